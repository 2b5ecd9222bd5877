/*
 * Handles two buttons of the server prop-loss screen: index 0 closes it, and any other index opens
 * the prop screen, but only when a user id is set.
 */
package app.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.ui.activity.LoginActivity;
import com.prirebex.gamebox.ui.activity.ServerPropLossActivity;
import com.prirebex.gamebox.ui.activity.ServerPropLossPropActivity;

public final class ServerPropLossClickListener implements View.OnClickListener {
    public final int index;
    public final ServerPropLossActivity activity;

    public ServerPropLossClickListener(ServerPropLossActivity serverPropLossActivity, int index) {
        this.index = index;
        this.activity = serverPropLossActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ServerPropLossActivity serverPropLossActivity = this.activity;
                serverPropLossActivity.finish();
                return;
            default:
                ServerPropLossActivity serverPropLossActivity2 = this.activity;
                // An empty or null userId means logged out. The login screen is then started with
                // request code 10010 for the activity's onActivityResult, and the prop screen is
                // not opened on this click.
                if (TextUtils.isEmpty(AppApplication.userId)) {
                    serverPropLossActivity2.startActivityForResult(new Intent(serverPropLossActivity2, LoginActivity.class), 10010);
                    return;
                } else {
                    serverPropLossActivity2.startActivity(new Intent(serverPropLossActivity2, ServerPropLossPropActivity.class));
                    return;
                }
        }
    }
}
