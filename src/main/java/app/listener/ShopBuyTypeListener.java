/*
 * Runs when the buy notice on the shop detail screen is confirmed, and opens a BuyTypeDialog built
 * from the activity's transaction data. It reads price, title and description from the detail's
 * transaction info and the id from getTransactionId. The dialog is then shown with a black
 * navigation bar and closes on an outside touch or the back key.
 */
package app.listener;

import android.graphics.Color;
import kotlin.jvm.internal.Intrinsics;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.ShopDetailBean;
import com.prirebex.gamebox.ui.activity.ShopDetailActivity;
import com.prirebex.gamebox.view.dialog.BuyNoticeDialog;
import com.prirebex.gamebox.view.dialog.BuyTypeDialog;

public final class ShopBuyTypeListener implements BuyNoticeDialog.OnBuyNoticeConfirmListener {
    public final ShopDetailActivity activity;

    public ShopBuyTypeListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        ShopDetailActivity this$0 = this.activity;

        String price;
        String transactionId;
        String title;
        String desc;
        com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(this$0);
        com.lxj.xpopup.core.PopupInfo options = builder.popupInfo;
        options.navigationBarColor = Color.BLACK;
        options.isDismissOnTouchOutside = options.isDismissOnBackPressed = Boolean.TRUE;

        // Every value read from the detail must be present, otherwise this throws
        ShopDetailBean detail = this.activity.getDetail();
        // getDetail is called again for each field. A null detail or transaction info becomes a
        // null value, which checkNotNull rejects with a NullPointerException before any dialog is
        // shown.
        ShopDetailBean.TransactionInfoDTO info = detail != null ? detail.getTransaction_info() : null;
        price = info != null ? info.getPrices() : null;
        Intrinsics.checkNotNull(price);
        // transactionId is read without a null check.
        transactionId = this.activity.getTransactionId();
        detail = this.activity.getDetail();
        info = detail != null ? detail.getTransaction_info() : null;
        title = info != null ? info.getTitle() : null;
        Intrinsics.checkNotNull(title);
        detail = this.activity.getDetail();
        info = detail != null ? detail.getTransaction_info() : null;
        desc = info != null ? info.getDescribe() : null;
        Intrinsics.checkNotNull(desc);

        BuyTypeDialog dialog = new BuyTypeDialog(this$0, price, transactionId, title, desc);
        builder.asCustom(dialog);
        dialog.show();
    }
}
