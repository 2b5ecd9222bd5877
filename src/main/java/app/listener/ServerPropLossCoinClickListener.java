/*
 * Handles clicks on the server prop loss coin form. Action 0 closes the activity, action 1 shows a
 * CenterTipDialog, and any other value opens the image picker. The picker receives the activity's
 * selectedPicPaths list together with the value 3, so the list lives on the activity rather than
 * in this listener.
 */
package app.listener;

import android.graphics.Color;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.ServerPropLossCoinActivity;
import com.prirebex.gamebox.view.dialog.CenterTipDialog;

import app.emulator.PermissionUtils;

public final class ServerPropLossCoinClickListener implements View.OnClickListener {
    public final int action;
    public final ServerPropLossCoinActivity activity;

    public ServerPropLossCoinClickListener(ServerPropLossCoinActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                ServerPropLossCoinActivity this$0 = this.activity;
                int i = ServerPropLossCoinActivity.defaultValue;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            case 1:
                this$0 = this.activity;
                i = ServerPropLossCoinActivity.defaultValue;

                Intrinsics.checkNotNullParameter(this$0, "this$0");

                // Popup options are set before asCustom attaches the dialog: a black navigation
                // bar and dismissal on an outside touch or the back key.
                com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(this$0);
                com.lxj.xpopup.core.PopupInfo options = builder.popupInfo;
                options.navigationBarColor = Color.BLACK;
                options.isDismissOnTouchOutside = options.isDismissOnBackPressed = Boolean.TRUE;

                // The tip dialog is built from the activity alone and takes no data from the form.
                CenterTipDialog dialog = new CenterTipDialog(this$0);
                builder.asCustom(dialog);
                dialog.show();
                return;
            default:
                this$0 = this.activity;
                i = ServerPropLossCoinActivity.defaultValue;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                PermissionUtils.openImagePicker(this$0, this$0.selectedPicPaths, 3);
        }
    }
}
