/*
 * Click listener for the server report screen. Type 0 closes the screen, and any other type opens
 * the user report screen when a user id is known. With no user id, the login screen is started for
 * a result instead, and the report screen is not opened on that click.
 */
package app.listener;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.ui.activity.LoginActivity;
import com.prirebex.gamebox.ui.activity.ServerReportActivity;
import com.prirebex.gamebox.ui.activity.ServerReportUserActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ServerReportClickListener implements View.OnClickListener {
    public final int type;
    public final ServerReportActivity activity;

    public ServerReportClickListener(ServerReportActivity serverReportActivity, int type) {
        this.type = type;
        this.activity = serverReportActivity;
    }

    @Override
    public final void onClick(View view) {
        // Any type other than 0 behaves like the report button.
        switch (this.type) {
            case 0:
                Activity activity = this.activity;
                ServerReportActivity.Companion companion = ServerReportActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            default:
                ServerReportActivity serverReportActivity = this.activity;
                ServerReportActivity.Companion companion2 = ServerReportActivity.companion;
                Intrinsics.checkNotNullParameter(serverReportActivity, "this$0");
                Objects.requireNonNull(AppApplication.Companion);
                // isEmpty also counts a null id as missing. 10010 is the request code the activity
                // receives back along with the login result.
                if (TextUtils.isEmpty(AppApplication.userId)) {
                    serverReportActivity.startActivityForResult(new Intent(serverReportActivity, LoginActivity.class), 10010);
                } else {
                    serverReportActivity.startActivity(new Intent(serverReportActivity, ServerReportUserActivity.class));
                }
                break;
        }
    }
}
