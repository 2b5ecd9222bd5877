/*
 * Handles clicks on the ServerPayOrderFailActivity screen. Type 0 starts SearchGameActivity for a
 * result with request code 100. Any other type opens the image picker with the screen's selected
 * paths and a limit of 3, whereas the account-sale screens allow 9.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.prirebex.gamebox.ui.activity.SearchGameActivity;
import com.prirebex.gamebox.ui.activity.ServerPayOrderFailActivity;

import kotlin.jvm.internal.Intrinsics;
import app.emulator.PermissionUtils;

public final class ServerPayFailClickListener implements View.OnClickListener {
    public final int type;

    public final ServerPayOrderFailActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ComponentActivity activity = this.activity;
                int defaultValue = ServerPayOrderFailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // What the search screen returns reaches this activity's onActivityResult under
                // request code 100.
                activity.startActivityForResult(new Intent(activity, SearchGameActivity.class), 100);
                return;
            default:
                ServerPayOrderFailActivity activity2 = this.activity;
                int defaultValue2 = ServerPayOrderFailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // getSelectedPaths() is called when the click happens, so the picker gets the
                // selection as it stands at that moment.
                PermissionUtils.openImagePicker(activity2, activity2.getSelectedPaths(), 3);
                return;
        }
    }

    public ServerPayFailClickListener(ServerPayOrderFailActivity serverPayOrderFailActivity, int type) {
        this.type = type;
        this.activity = serverPayOrderFailActivity;
    }
}
