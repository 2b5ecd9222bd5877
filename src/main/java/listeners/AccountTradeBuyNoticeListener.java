/*
 * Opens the account sale input screen once the user confirms the buy notice dialog on the account
 * trade screen. The activity passed to the constructor serves as the Context for that launch, and
 * it must not be null or the check throws before anything starts.
 */
package listeners;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import com.prirebex.gamebox.ui.activity.AccountSaleInputActivity;
import com.prirebex.gamebox.ui.activity.AccountTradeActivity;
import com.prirebex.gamebox.view.dialog.BuyNoticeDialog;


public final class AccountTradeBuyNoticeListener implements BuyNoticeDialog.OnBuyNoticeConfirmListener {
    public final AccountTradeActivity activity;

    public AccountTradeBuyNoticeListener(AccountTradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        AccountSaleInputActivity.Companion companion = AccountSaleInputActivity.Companion;
        Context context = activity;
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(new Intent(context, AccountSaleInputActivity.class));
    }
}
