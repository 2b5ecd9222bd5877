/*
 * Handles three buttons of the server-pay order screen, picked by the constructor index. Index 0
 * closes the screen. Index 1 shows a centred tip popup through XPopup. Any other index opens the
 * image picker with the screen's selected paths and 3 as the third argument.
 */
package app.listener;

import android.graphics.Color;
import android.view.View;

import app.emulator.PermissionUtils;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.ServerPayOrderNoGetActivity;
import com.prirebex.gamebox.view.dialog.CenterTipDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.XPopup;

public final class ServerPayOrderClickListener implements View.OnClickListener {
    public final int index;
    public final ServerPayOrderNoGetActivity activity;

    public ServerPayOrderClickListener(ServerPayOrderNoGetActivity serverPayOrderNoGetActivity, int index) {
        this.index = index;
        this.activity = serverPayOrderNoGetActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ServerPayOrderNoGetActivity serverPayOrderNoGetActivity = this.activity;
                serverPayOrderNoGetActivity.finish();
                return;
            case 1:
                ServerPayOrderNoGetActivity serverPayOrderNoGetActivity2 = this.activity;
                // The builder's popupInfo is filled first because asCustom hands those settings to
                // the dialog. With them the popup gets a black navigation bar and closes on an
                // outside touch or a back press. show() is then called on the dialog itself.
                XPopup.Builder popupBuilder = new XPopup.Builder(serverPayOrderNoGetActivity2);
                popupBuilder.popupInfo.navigationBarColor = Color.BLACK;
                popupBuilder.popupInfo.isDismissOnTouchOutside = popupBuilder.popupInfo.isDismissOnBackPressed = Boolean.TRUE;
                BasePopupView dialog = new CenterTipDialog(serverPayOrderNoGetActivity2);
                popupBuilder.asCustom(dialog);
                dialog.show();
                return;
            default:
                ServerPayOrderNoGetActivity serverPayOrderNoGetActivity3 = this.activity;
                PermissionUtils.openImagePicker(serverPayOrderNoGetActivity3, serverPayOrderNoGetActivity3.getSelectedPaths(), 3);
                return;
        }
    }
}
