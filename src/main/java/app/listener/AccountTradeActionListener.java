/*
 * Routes clicks on the account trade screen to one of four actions, chosen by the integer given at
 * construction. Action 0 closes the activity, 1 opens the trade record screen, 2 shows the buy
 * notice dialog, and any other value opens the work order screen. Actions 1 and 2 first check
 * AppApplication.userId. When it is empty, they start LoginActivity for a result with request code
 * 10010 instead, and the intended screen or dialog is not shown on that click.
 */
package app.listener;

import android.graphics.Color;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.ui.activity.AccountTradeActivity;
import com.prirebex.gamebox.ui.activity.LoginActivity;
import com.prirebex.gamebox.ui.activity.TradeRecordActivity;
import com.prirebex.gamebox.ui.activity.WorkOrderActivity;
import com.prirebex.gamebox.view.dialog.BuyNoticeDialog;
import listeners.AccountTradeBuyNoticeListener;

public final class AccountTradeActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Every value other than 0, 1 and 2 falls to the work order
     * case.
     */
    public final int action;
    public final AccountTradeActivity activity;

    public AccountTradeActionListener(AccountTradeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                AccountTradeActivity this$0 = this.activity;
                AccountTradeActivity.Companion companion = AccountTradeActivity.Companion;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            case 1:
                this$0 = this.activity;
                companion = AccountTradeActivity.Companion;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                boolean isLogin = true;
                // TextUtils.isEmpty treats a null user id the same as an empty one. The login
                // screen replaces the trade record screen rather than preceding it, so the user
                // must click again after logging in.
                if (TextUtils.isEmpty(AppApplication.userId)) {
                    isLogin = false;
                    this$0.startActivityForResult(new Intent(this$0, LoginActivity.class), 10010);
                }
                if (isLogin) {
                    this$0.startActivity(new Intent(this$0, TradeRecordActivity.class));
                }
                return;
            case 2:
                this$0 = this.activity;
                companion = AccountTradeActivity.Companion;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                boolean isLogin2 = true;
                if (TextUtils.isEmpty(AppApplication.userId)) {
                    isLogin2 = false;
                    this$0.startActivityForResult(new Intent(this$0, LoginActivity.class), 10010);
                }
                if (isLogin2) {
                    // The builder's popupInfo is configured before asCustom attaches the dialog.
                    // The dialog gets a black navigation bar and closes on an outside touch or the
                    // back key.
                    com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(this$0);
                    com.lxj.xpopup.core.PopupInfo options = builder.popupInfo;
                    options.navigationBarColor = Color.BLACK;
                    options.isDismissOnTouchOutside = options.isDismissOnBackPressed = Boolean.TRUE;

                    BuyNoticeDialog dialog = new BuyNoticeDialog(this$0, new AccountTradeBuyNoticeListener(this$0));
                    builder.asCustom(dialog);
                    dialog.show();
                }
                return;
            default:
                this$0 = this.activity;
                companion = AccountTradeActivity.Companion;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.startActivity(new Intent(this$0, WorkOrderActivity.class));
        }
    }
}
