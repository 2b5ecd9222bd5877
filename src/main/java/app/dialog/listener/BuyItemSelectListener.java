/*
 * When the user picks a quantity in the buy dialog's list, shows that entry's number in the
 * dialog's item text view and clears the dialog's first-load flag.
 */
package app.dialog.listener;

import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.view.dialog.OLGBuyDialog;

import app.adapter.BuyNumAdapter;

public final class BuyItemSelectListener implements BuyNumAdapter.OnNumSelectListener {
    public final OLGBuyDialog dialog;

    @Override
    public final void onNumSelected(final int position) {
        ((TextView) this.dialog.findViewById(R.id.tv_dialog_olg_buy_item)).setText(this.dialog.getBuyNumList().get(position).getNum());
        this.dialog.setFirstLoad(false);
    }

    public BuyItemSelectListener(OLGBuyDialog dialog) {
        this.dialog = dialog;
    }
}
