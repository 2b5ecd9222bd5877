/*
 * Handles two kinds of click on the server-pay order screen. Type 0 closes the screen. Every other
 * type opens ServerPayOrderFailActivity, but only when AppApplication.userId is non-empty.
 * Otherwise it starts LoginActivity with request code 10010, and the fail screen does not open on
 * that click.
 */
package app.listener;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.ui.activity.LoginActivity;
import com.prirebex.gamebox.ui.activity.ServerPayOrderActivity;
import com.prirebex.gamebox.ui.activity.ServerPayOrderFailActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ServerPayClickListener implements View.OnClickListener {
    public final int type;

    public final ServerPayOrderActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Activity activity = this.activity;
                ServerPayOrderActivity.Companion companion = ServerPayOrderActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                ServerPayOrderActivity activity2 = this.activity;
                ServerPayOrderActivity.Companion companion2 = ServerPayOrderActivity.companion;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Objects.requireNonNull(AppApplication.Companion);
                boolean empty = TextUtils.isEmpty(AppApplication.userId);
                boolean loggedIn = true;
                // For example, a userId of "" or null starts login and returns, while a userId of
                // "42" skips login and opens the fail screen.
                if (empty) {
                    activity2.startActivityForResult(new Intent(activity2, LoginActivity.class), 10010);
                    loggedIn = false;
                }
                if (loggedIn) {
                    // Started without asking for a result, so nothing from that screen comes back
                    // to this one.
                    activity2.startActivity(new Intent(activity2, ServerPayOrderFailActivity.class));
                    return;
                }
                return;
        }
    }

    public ServerPayClickListener(ServerPayOrderActivity serverPayOrderActivity, int type) {
        this.type = type;
        this.activity = serverPayOrderActivity;
    }
}
