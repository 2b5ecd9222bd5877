package app.listener;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.ui.activity.AccountRecycleActivity;
import com.prirebex.gamebox.ui.activity.AccountTradeActivity;
import com.prirebex.gamebox.ui.activity.LoginActivity;
import com.prirebex.gamebox.ui.activity.SearchAccountTradeGameActivity;

public final class AccountTradeClickListener implements View.OnClickListener {
    public final int action;
    public final AccountTradeActivity activity;

    public AccountTradeClickListener(AccountTradeActivity activity, int action) {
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
                // Emptying gid removes the game filter. The label, its color and the delete icon
                // are then put back to their unfiltered look (游戏筛选 in color_333).
                this$0.gid = "";
                ((TextView) this$0.findViewById(R.id.tv_account_trade_search)).setText("游戏筛选");
                ((TextView) this$0.findViewById(R.id.tv_account_trade_search)).setTextColor(this$0.getResources().getColor(R.color.color_333));
                ((ImageView) this$0.findViewById(R.id.iv_account_trade_game_del)).setVisibility(View.INVISIBLE);
                // The page is reset before loadTradeList, so the reload starts from page 1 instead
                // of the page reached under the old filter.
                this$0.page = 1;
                this$0.loadTradeList();
                return;
            case 1:
                this$0 = this.activity;
                companion = AccountTradeActivity.Companion;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                boolean isLogin = true;
                if (TextUtils.isEmpty(AppApplication.userId)) {
                    isLogin = false;
                    this$0.startActivityForResult(new Intent(this$0, LoginActivity.class), 10010);
                }
                if (isLogin) {
                    this$0.startActivity(new Intent(this$0, AccountRecycleActivity.class));
                }
                return;
            case 2:
                this$0 = this.activity;
                companion = AccountTradeActivity.Companion;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.startActivityForResult(new Intent(this$0, SearchAccountTradeGameActivity.class), 100);
                return;
            default:
                this$0 = this.activity;
                companion = AccountTradeActivity.Companion;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                TextView tv_account_trade_order_sale = this$0.findViewById(R.id.tv_account_trade_order_sale);
                String str;
                // Intrinsics.areEqual returns false for null, so any value other than "0", null
                // included, switches to "0". Example: sell "0" becomes "1" and the label reads
                // 最新成交; a second click restores "0" and 最新出售.
                if (Intrinsics.areEqual(this$0.sell, "0")) {
                    this$0.sell = "1";
                    str = "最新成交";
                } else {
                    this$0.sell = "0";
                    str = "最新出售";
                }
                tv_account_trade_order_sale.setText(str);
                this$0.page = 1;
                this$0.loadTradeList();
        }
    }
}
