/*
 * Reacts to the sort filter dialog on the account trade screen. A picked entry becomes the order
 * value and the label text, and the trade list is reloaded from its first page. Each close of the
 * dialog resets the label colour.
 */
package listeners;

import kotlin.jvm.internal.Ref;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.FilterBean;
import com.prirebex.gamebox.ui.activity.AccountTradeActivity;
import com.prirebex.gamebox.view.dialog.FilterDialog;

import java.util.ArrayList;

public final class AccountTradeFilterListener implements FilterDialog.OnFilterClickListener {
    public final AccountTradeActivity activity;
    /**
     * The list is read from element at click time, so it is whatever the holder points to when the
     * user taps.
     */
    public final Ref.ObjectRef<ArrayList<FilterBean>> filterHolder;

    @Override
    public final void onFilterSelected(int index) {
        // index serves both as the value stored in order and as the position in the
        // filterHolder list, so it must be within that list's range.
        this.activity.setOrder(String.valueOf(index));
        ((TextView) activity.findViewById(R.id.tv_account_trade_order_price)).setText(filterHolder.element.get(index).getName());
        // page goes back to 1 before loadTradeList, so the newly sorted list starts from the top
        // instead of the page last loaded.
        this.activity.page = 1;
        this.activity.loadTradeList();
    }

    public AccountTradeFilterListener(AccountTradeActivity activity, Ref.ObjectRef<ArrayList<FilterBean>> filterHolder) {
        this.activity = activity;
        this.filterHolder = filterHolder;
    }

    @Override
    public final void onDismiss() {
        ((TextView) activity.findViewById(R.id.tv_account_trade_order_price)).setTextColor(activity.getResources().getColor(R.color.color_333));
    }
}
