package app.adapter;

import android.widget.TextView;

import listener.ViewClickListener;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.BuyNumBean;

import java.util.List;

/**
 * Rows of BuyNumBean. The selected look follows each bean's isSelected().
 */
public final class BuyNumAdapter extends e3.c_2<BuyNumBean, BaseViewHolder> {
    public interface OnNumSelectListener {
        public void onNumSelected(int selectedNum);
    }

    public OnNumSelectListener listener;

    public BuyNumAdapter(List<BuyNumBean> data) {
        super(R.layout.list_item_olg_buy_num, data);
    }

    @Override
    public final void d(BaseViewHolder helper, BuyNumBean item) {
        ((TextView) helper.itemView.findViewById(R.id.tv_item_olg_buy_num)).setText(item.getNum());
        ((TextView) helper.itemView.findViewById(R.id.tv_item_olg_buy_num)).setSelected(item.isSelected());
        ((TextView) helper.itemView.findViewById(R.id.tv_item_olg_buy_num)).setOnClickListener(new ViewClickListener(this, helper, 20));
    }
}
