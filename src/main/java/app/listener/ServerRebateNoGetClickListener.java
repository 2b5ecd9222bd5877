/*
 * Handles clicks for ServerRebateNoGetActivity, with three behaviours picked by the int action.
 * Action 0 opens SearchGameActivity for a result under request code 100. Action 1 shows a
 * DateSelectDialog as an XPopup. Any other value opens the image picker with the activity's
 * selected picture paths. The date dialog is given a DateSelectListener bound to the same
 * activity.
 */
package app.listener;

import android.graphics.Color;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import app.emulator.PermissionUtils;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.SearchGameActivity;
import com.prirebex.gamebox.ui.activity.ServerRebateNoGetActivity;
import com.prirebex.gamebox.view.dialog.DateSelectDialog;
import com.lxj.xpopup.core.BasePopupView;

public final class ServerRebateNoGetClickListener implements View.OnClickListener {
    // selects which of the activity's views this listener serves
    public final int action;
    public final ServerRebateNoGetActivity host;

    public ServerRebateNoGetClickListener(ServerRebateNoGetActivity serverRebateNoGetActivity, int i) {
        this.action = i;
        this.host = serverRebateNoGetActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ServerRebateNoGetActivity serverRebateNoGetActivity = this.host;
                int i = ServerRebateNoGetActivity.defaultValue;
                Intrinsics.checkNotNullParameter(serverRebateNoGetActivity, "this$0");
                serverRebateNoGetActivity.startActivityForResult(new Intent(serverRebateNoGetActivity, SearchGameActivity.class), 100);
                return;
            case 1:
                ServerRebateNoGetActivity context = this.host;
                int i2 = ServerRebateNoGetActivity.defaultValue;
                Intrinsics.checkNotNullParameter(context, "this$0");
                com.lxj.xpopup.XPopup.Builder popupBuilder = new com.lxj.xpopup.XPopup.Builder(context);
                // Options go on the builder's PopupInfo before asCustom: black navigation bar, no
                // shadow behind, and the popup destroyed when dismissed. Since a new
                // DateSelectDialog is created here, each click builds a fresh dialog.
                com.lxj.xpopup.core.PopupInfo popupOptions = popupBuilder.popupInfo;
                popupOptions.navigationBarColor = Color.BLACK;
                popupOptions.hasShadowBg = Boolean.FALSE;
                popupBuilder.isDestroyOnDismiss(true);
                // Every click creates a new DateSelectListener bound to this activity for the
                // dialog.
                BasePopupView popup = new DateSelectDialog(context, new DateSelectListener(context));
                popupBuilder.asCustom(popup);
                popup.show();
                return;
            default:
                ServerRebateNoGetActivity serverRebateNoGetActivity2 = this.host;
                int i3 = ServerRebateNoGetActivity.defaultValue;
                Intrinsics.checkNotNullParameter(serverRebateNoGetActivity2, "this$0");
                PermissionUtils.openImagePicker(serverRebateNoGetActivity2, serverRebateNoGetActivity2.getSelectedPicPaths(), 3);
                return;
        }
    }
}
