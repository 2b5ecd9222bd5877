/*
 * Handles three kinds of click on the prop loss screen, chosen by type. Type 0 closes the screen,
 * type 1 shows a centred tip dialog, and any other type opens the image picker. The activity
 * supplies both the Context and the list of paths already picked.
 */
package listeners;

import android.graphics.Color;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;

import app.emulator.PermissionUtils;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.ServerPropLossPropActivity;
import com.prirebex.gamebox.view.dialog.CenterTipDialog;
import com.lxj.xpopup.core.BasePopupView;


public final class ServerPropLossPropClickListener implements View.OnClickListener {
    // 0: close, 1: show the tip dialog, otherwise: pick images
    public final int type;
    public final ServerPropLossPropActivity activity;

    public ServerPropLossPropClickListener(ServerPropLossPropActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Only 0 and 1 are matched. Any other value, such as 2, falls to the default branch and
        // opens the picker.
        switch (this.type) {
            case 0: {
                Activity closingActivity = activity;
                int placeholder = ServerPropLossPropActivity.defaultValue;
                Intrinsics.checkNotNullParameter(closingActivity, "this$0");
                closingActivity.finish();
                break;
            }
            case 1: {
                ServerPropLossPropActivity propActivity = activity;
                int placeholder = ServerPropLossPropActivity.defaultValue;
                Intrinsics.checkNotNullParameter(propActivity, "this$0");
                com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(propActivity);
                com.lxj.xpopup.core.PopupInfo popupInfo = builder.popupInfo;
                // The tip dialog gets a black navigation bar and closes on an outside tap or the
                // back key. asCustom runs before show so that these settings reach the dialog.
                popupInfo.navigationBarColor = Color.BLACK;
                popupInfo.isDismissOnTouchOutside = Boolean.valueOf(true);
                popupInfo.isDismissOnBackPressed = Boolean.valueOf(true);
                BasePopupView tipDialog = new CenterTipDialog(propActivity);
                builder.asCustom(tipDialog);
                tipDialog.show();
                break;
            }
            default: {
                ServerPropLossPropActivity propActivity = activity;
                int placeholder = ServerPropLossPropActivity.defaultValue;
                Intrinsics.checkNotNullParameter(propActivity, "this$0");
                // The activity's current picked paths are passed to the picker along with the
                // value 3.
                PermissionUtils.openImagePicker(propActivity, propActivity.getSelectedPicPaths(), 3);
            }
        }

    }
}
