/*
 * Handles clicks for ServerRebateNoExchangeActivity. Action 0 opens SearchGameActivity for a
 * result under request code 100. Any other action value opens the image picker with the activity's
 * selected picture paths.
 */
package app.listener;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import app.emulator.PermissionUtils;

import com.prirebex.gamebox.ui.activity.SearchGameActivity;
import com.prirebex.gamebox.ui.activity.ServerRebateNoExchangeActivity;

public final class ServerRebateNoExchangeClickListener implements View.OnClickListener {
    // selects which of the activity's views this listener serves
    public final int action;
    public final ServerRebateNoExchangeActivity host;

    public ServerRebateNoExchangeClickListener(ServerRebateNoExchangeActivity serverRebateNoExchangeActivity, int i) {
        this.action = i;
        this.host = serverRebateNoExchangeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ServerRebateNoExchangeActivity serverRebateNoExchangeActivity = this.host;
                int i = ServerRebateNoExchangeActivity.defaultValue;
                Intrinsics.checkNotNullParameter(serverRebateNoExchangeActivity, "this$0");
                // The result returns to this activity with request code 100, so its result handler
                // can take the chosen game.
                serverRebateNoExchangeActivity.startActivityForResult(new Intent(serverRebateNoExchangeActivity, SearchGameActivity.class), 100);
                return;
            default:
                ServerRebateNoExchangeActivity serverRebateNoExchangeActivity2 = this.host;
                int i2 = ServerRebateNoExchangeActivity.defaultValue;
                Intrinsics.checkNotNullParameter(serverRebateNoExchangeActivity2, "this$0");
                // getSelectedPicPaths is read at click time, so the picker receives the list as it
                // stands now, together with the constant 3.
                PermissionUtils.openImagePicker(serverRebateNoExchangeActivity2, serverRebateNoExchangeActivity2.getSelectedPicPaths(), 3);
                return;
        }
    }
}
