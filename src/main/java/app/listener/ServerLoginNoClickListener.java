/*
 * Click listener for the server login screen, with three behaviors chosen by the constructor's
 * type. Type 0 closes the screen and type 1 shows a centered tip dialog. Any other type opens the
 * image picker for the activity's picture path list with the value 3, where the account recycle
 * screens pass 9.
 */
package app.listener;

import android.graphics.Color;
import android.app.Activity;
import android.view.View;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.ServerLoginNoActivity;
import com.prirebex.gamebox.view.dialog.CenterTipDialog;

import app.emulator.PermissionUtils;
import kotlin.jvm.internal.Intrinsics;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.PopupInfo;

public final class ServerLoginNoClickListener implements View.OnClickListener {
    public final int type;
    public final ServerLoginNoActivity activity;

    public ServerLoginNoClickListener(ServerLoginNoActivity serverLoginNoActivity, int type) {
        this.type = type;
        this.activity = serverLoginNoActivity;
    }

    @Override
    public final void onClick(View view) {
        // Any type above 1 also reaches the picker branch.
        switch (this.type) {
            case 0:
                Activity activity = this.activity;
                int backFlag = ServerLoginNoActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            case 1:
                ServerLoginNoActivity serverLoginNoActivity = this.activity;
                int tipFlag = ServerLoginNoActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(serverLoginNoActivity, "this$0");
                XPopup.Builder popupBuilder = new XPopup.Builder(serverLoginNoActivity);
                PopupInfo popupOptions = popupBuilder.popupInfo;
                popupOptions.navigationBarColor = Color.BLACK;
                // A single Boolean.TRUE sets both options, so the tip closes on a tap outside it
                // or on the back key. The navigation bar behind it is drawn black.
                Boolean valueOf = Boolean.TRUE;
                popupOptions.isDismissOnTouchOutside = valueOf;
                popupOptions.isDismissOnBackPressed = valueOf;
                CenterTipDialog centerTipDialog = new CenterTipDialog(serverLoginNoActivity);
                // The options are set on popupInfo before asCustom attaches the dialog, and show()
                // runs last.
                popupBuilder.asCustom(centerTipDialog);
                centerTipDialog.show();
                break;
            default:
                ServerLoginNoActivity pickerActivity = this.activity;
                int pickerFlag = ServerLoginNoActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(pickerActivity, "this$0");
                PermissionUtils.openImagePicker(pickerActivity, pickerActivity.getPicPaths(), 3);
                break;
        }
    }
}
