/*
 * Handles clicks for ServerLoginActivity, chosen by the int action. Action 0 closes the screen.
 * Any other value opens ServerLoginRoleLossActivity, but only after a login check. Without a
 * stored user id, LoginActivity is started for a result instead and this click does nothing more.
 */
package app.listener;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.ui.activity.LoginActivity;
import com.prirebex.gamebox.ui.activity.ServerLoginActivity;
import com.prirebex.gamebox.ui.activity.ServerLoginRoleLossActivity;

import java.util.Objects;

public final class ServerLoginClickListener implements View.OnClickListener {
    // selects which of the activity's views this listener serves
    public final int action;
    public final ServerLoginActivity host;

    public ServerLoginClickListener(ServerLoginActivity serverLoginActivity, int i) {
        this.action = i;
        this.host = serverLoginActivity;
    }

    @Override
    public final void onClick(View view) {
        // loggedIn is cleared only when login is launched, which keeps the two outcomes of the
        // check exclusive.
        int loggedIn = 1;
        switch (this.action) {
            case 0:
                Activity activity = host;
                ServerLoginActivity.Companion companion = ServerLoginActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                ServerLoginActivity activity2 = host;
                ServerLoginActivity.Companion companion2 = ServerLoginActivity.companion;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Objects.requireNonNull(AppApplication.Companion);
                // not logged in: ask for login first
                if (TextUtils.isEmpty(AppApplication.userId)) {
                    // Request code 10010 identifies this launch in the activity's result callback.
                    activity2.startActivityForResult(new Intent(activity2, LoginActivity.class), 10010);
                    loggedIn = 0;
                }
                if (loggedIn != 0) {
                    activity2.startActivity(new Intent(activity2, ServerLoginRoleLossActivity.class));
                    return;
                }
                return;
        }
    }
}
