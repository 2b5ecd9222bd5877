/*
 * Handles three clicks on the "no role" form. Mode 0 closes the activity, mode 1 shows a centred
 * tip dialog through XPopup, and any other mode opens the image picker with the activity's
 * selected paths and the value 3. The dialog branch builds its popup options on the builder and
 * then attaches the dialog, so these options apply to this dialog.
 */
package app.listener;

import android.graphics.Color;
import android.app.Activity;
import android.view.View;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.ServerLoginRoleNoActivity;
import com.prirebex.gamebox.view.dialog.CenterTipDialog;
import com.lxj.xpopup.core.BasePopupView;

import kotlin.jvm.internal.Intrinsics;
import app.emulator.PermissionUtils;

public final class ServerLoginRoleNoClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int mode;
    public final ServerLoginRoleNoActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        switch (this.mode) {
            case 0: {
                Activity serverLoginRoleNoActivity = this.activity;
                int code = ServerLoginRoleNoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(serverLoginRoleNoActivity, "this$0");
                // Closes the form with no other state change.
                serverLoginRoleNoActivity.finish();
                return;
            }
            case 1: {
                ServerLoginRoleNoActivity serverLoginRoleNoActivity = this.activity;
                int code = ServerLoginRoleNoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(serverLoginRoleNoActivity, "this$0");
                com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(serverLoginRoleNoActivity);
                com.lxj.xpopup.core.PopupInfo popupOptions = builder.popupInfo;
                // The popup uses a black navigation bar and closes on an outside touch or on Back.
                popupOptions.navigationBarColor = Color.BLACK;
                popupOptions.isDismissOnTouchOutside = popupOptions.isDismissOnBackPressed = Boolean.TRUE;
                BasePopupView centerTipDialog = new CenterTipDialog(serverLoginRoleNoActivity);
                // asCustom attaches the builder's options to the dialog, and show then displays
                // it.
                builder.asCustom(centerTipDialog);
                centerTipDialog.show();
                return;
            }
            default: {
                ServerLoginRoleNoActivity serverLoginRoleNoActivity = this.activity;
                int code = ServerLoginRoleNoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(serverLoginRoleNoActivity, "this$0");
                // Passes the current selection, so the picker can start from images already
                // chosen.
                PermissionUtils.openImagePicker(serverLoginRoleNoActivity, serverLoginRoleNoActivity.getSelectedPaths(), 3);
                return;
            }
        }
    }

    /**
     * mode and activity are stored as given. Values other than 0 and 1 open the picker.
     */
    public ServerLoginRoleNoClickListener(ServerLoginRoleNoActivity serverLoginRoleNoActivity, int i) {
        this.mode = i;
        this.activity = serverLoginRoleNoActivity;
    }
}
