/*
 * Handles the two buttons on the server account screen, picked by type. Type 0 opens a QQ chat
 * with the stored service QQ number, or asks the presenter for customer service details when no
 * number is held. Any other type opens the phone screen, but sends a user without a user id to
 * login first.
 */
package listeners;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.contact.QqHelper;

import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.ui.activity.LoginActivity;
import com.prirebex.gamebox.ui.activity.ServerAccountActivity;
import com.prirebex.gamebox.ui.activity.ServerAccountPhoneActivity;


import java.util.Objects;

public final class ServerAccountClickListener implements View.OnClickListener {
    public final int type;
    public final ServerAccountActivity activity;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ServerAccountActivity serverActivity = activity;
                ServerAccountActivity.Companion companion = ServerAccountActivity.Companion;
                Intrinsics.checkNotNullParameter(serverActivity, "this$0");
                // When serverQq is empty or null, requestCustomerService is called instead of
                // opening a chat, so no chat opens on this click.
                if (TextUtils.isEmpty(serverActivity.serverQq)) {
                    serverActivity.presenter.requestCustomerService();
                } else {
                    QqHelper.openChat(serverActivity, serverActivity.serverQq);
                }
                break;
            }
            default: {
                ServerAccountActivity serverActivity = activity;
                ServerAccountActivity.Companion companion = ServerAccountActivity.Companion;
                Intrinsics.checkNotNullParameter(serverActivity, "this$0");
                boolean loggedIn = true;
                Objects.requireNonNull(AppApplication.Companion);
                // With no user id, login starts with request code 10010 and loggedIn turns false,
                // which skips the phone screen on this click.
                if (TextUtils.isEmpty(AppApplication.userId)) {
                    Intent loginIntent = new Intent(serverActivity, LoginActivity.class);
                    serverActivity.startActivityForResult(loginIntent, 10010);
                    loggedIn = false;
                }

                if (loggedIn) {
                    serverActivity.startActivity(new Intent(serverActivity, ServerAccountPhoneActivity.class));
                }
            }
        }
    }

    public ServerAccountClickListener(ServerAccountActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
