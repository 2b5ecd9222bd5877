/*
 * Handles four actions of the shop-detail screen, picked by the constructor index. Index 0 closes
 * the screen. Index 1 shows a buy-notice popup to logged-in users. Index 2 opens the account-sale
 * edit screen for the current transaction. Any other index opens the game detail screen for the
 * current game.
 */
package app.listener;

import android.graphics.Color;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.ui.activity.AccountSaleInputModifyActivity;
import com.prirebex.gamebox.ui.activity.GameDetailActivity;
import com.prirebex.gamebox.ui.activity.LoginActivity;
import com.prirebex.gamebox.ui.activity.ShopDetailActivity;
import com.prirebex.gamebox.view.dialog.BuyNoticeDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.XPopup;

public final class ShopDetailClickListener2 implements View.OnClickListener {
    public final int index;
    public final ShopDetailActivity activity;

    public ShopDetailClickListener2(ShopDetailActivity shopDetailActivity, int index) {
        this.index = index;
        this.activity = shopDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ShopDetailActivity shopDetailActivity = this.activity;
                shopDetailActivity.finish();
                return;
            case 1:
                ShopDetailActivity shopDetailActivity2 = this.activity;
                // With an empty or null userId, the login screen is started with request code
                // 10010 and the popup is skipped, so the user must click again after logging in.
                if (TextUtils.isEmpty(AppApplication.userId)) {
                    shopDetailActivity2.startActivityForResult(new Intent(shopDetailActivity2, LoginActivity.class), 10010);
                    return;
                }
                // These fields must be set before asCustom, which hands them to the dialog: black
                // navigation bar and dismiss on outside touch or back press. The dialog reports
                // through a ShopBuyTypeListener bound to this activity.
                XPopup.Builder popupBuilder = new XPopup.Builder(shopDetailActivity2);
                popupBuilder.popupInfo.navigationBarColor = Color.BLACK;
                popupBuilder.popupInfo.isDismissOnTouchOutside = popupBuilder.popupInfo.isDismissOnBackPressed = Boolean.TRUE;
                BasePopupView dialog = new BuyNoticeDialog(shopDetailActivity2, new ShopBuyTypeListener(shopDetailActivity2));
                popupBuilder.asCustom(dialog);
                dialog.show();
                return;
            case 2:
                ShopDetailActivity shopDetailActivity3 = this.activity;
                // The transaction id travels under the extra key "tid", which the edit screen must
                // read with the same key; it is read from the activity at click time.
                String str = shopDetailActivity3.getTransactionId();
                Intent intent = new Intent(shopDetailActivity3, AccountSaleInputModifyActivity.class);
                intent.putExtra("tid", str);
                shopDetailActivity3.startActivity(intent);
                return;
            default:
                ShopDetailActivity shopDetailActivity4 = this.activity;
                // Likewise the game id goes under "gid", read from the activity when the click
                // happens, so it reflects the game the screen holds then.
                String str2 = shopDetailActivity4.getCurrentGameId();
                Intent intent2 = new Intent(shopDetailActivity4, GameDetailActivity.class);
                intent2.putExtra("gid", str2);
                shopDetailActivity4.startActivity(intent2);
                return;
        }
    }
}
