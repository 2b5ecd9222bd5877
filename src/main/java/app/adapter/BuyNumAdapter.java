/*
 * Shows purchasable number options as selectable text chips, one per BuyNumBean. Each item's
 * selected flag drives the TextView's selected state. A tap on the text goes to ItemClickListener
 * with code 20, together with the holder rather than the item.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.widget.TextView;

import app.gamedetail.callbacks.ItemClickListener;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.BuyNumBean;

import java.util.List;

public final class BuyNumAdapter extends BaseQuickAdapter<BuyNumBean, BaseViewHolder> {
    public interface OnNumSelectListener {
        public void onNumSelected(int selectedNum);
    }

    public OnNumSelectListener listener;

    public BuyNumAdapter(List<BuyNumBean> data) {
        super(R.layout.list_item_olg_buy_num, data);
    }

    /**
     * Selection is not changed here; it only mirrors BuyNumBean.isSelected. A new choice appears
     * once the bean is updated and the row is bound again.
     */
    @Override
    public final void convert(BaseViewHolder helper, BuyNumBean item) {
        ((TextView) helper.itemView.findViewById(R.id.tv_item_olg_buy_num)).setText(item.getNum());
        ((TextView) helper.itemView.findViewById(R.id.tv_item_olg_buy_num)).setSelected(item.isSelected());
        ((TextView) helper.itemView.findViewById(R.id.tv_item_olg_buy_num)).setOnClickListener(new ItemClickListener(this, helper, 20));
    }
}
