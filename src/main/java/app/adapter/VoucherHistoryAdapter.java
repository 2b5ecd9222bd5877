/*
 * Lists voucher history entries, one list_item_voucher_history row per
 * VoucherHistoryBean.ListsDTO. Each row shows the voucher amount, which game it is for and the
 * coins spent. Load-more support comes from the LoadMoreModule interface.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.VoucherHistoryBean;

import java.util.List;

public final class VoucherHistoryAdapter extends BaseQuickAdapter implements LoadMoreModule {
    public VoucherHistoryAdapter(List<VoucherHistoryBean.ListsDTO> list) {
        super(R.layout.list_item_voucher_history, list);
    }

    @Override
    public final BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Only delegates to the interface's default implementation.
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object o) {
        VoucherHistoryBean.ListsDTO listsDTO = (VoucherHistoryBean.ListsDTO) o;
        ((TextView) baseViewHolder.itemView.findViewById(R.id.tv_item_voucher_history_title)).setText(listsDTO.getGet_djq() + "元代金券");
        // An empty or null game name shows 该游戏已下架 instead of the name followed by 专用券. The title
        // and cost lines just wrap the raw values: get_djq "10" shows as "10元代金券" and pay_coin 100
        // as "-100金币".
        if (TextUtils.isEmpty(listsDTO.getGamename())) {
            ((TextView) baseViewHolder.itemView.findViewById(R.id.tv_item_voucher_history_type)).setText("该游戏已下架");
        } else {
            ((TextView) baseViewHolder.itemView.findViewById(R.id.tv_item_voucher_history_type)).setText(listsDTO.getGamename() + "专用券");
        }
        ((TextView) baseViewHolder.itemView.findViewById(R.id.tv_item_voucher_history_gold)).setText("-" + listsDTO.getPay_coin() + "金币");
    }
}
