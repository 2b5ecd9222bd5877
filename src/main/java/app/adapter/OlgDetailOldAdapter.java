/*
 * Lists past prize rounds, each with the winner's avatar and name, the round number, the count
 * bought and the win time. It implements LoadMoreModule so BaseQuickAdapter can attach paging.
 * Each bind shows or hides the row divider based on the row's position.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.utils.ImageUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.OlgDetailOldBean;

import java.util.List;

public final class OlgDetailOldAdapter extends BaseQuickAdapter<OlgDetailOldBean.ListDTO, BaseViewHolder> implements LoadMoreModule {
    public OlgDetailOldAdapter(List<OlgDetailOldBean.ListDTO> data) {
        super(R.layout.list_item_olg_detail_old, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, OlgDetailOldBean.ListDTO item) {
        // Hides the divider on the last data row only. With five items, position 4 loses it and
        // positions 0 to 3 keep it.
        if (holder.getLayoutPosition() == getData().size() - 1) {
            holder.itemView.findViewById(R.id.view_item_olg_detail_old).setVisibility(View.GONE);
        } else {
            holder.itemView.findViewById(R.id.view_item_olg_detail_old).setVisibility(View.VISIBLE);
        }
        ImageUtils.loadGifImage(getContext(), item.getAvatar(), (ImageView) holder.itemView.findViewById(R.id.iv_item_olg_detail_old_img), R.mipmap.default_head_boy);
        ((TextView) holder.itemView.findViewById(R.id.tv_item_olg_detail_old_title)).setText(item.getPool_aid() + "期");
        ((TextView) holder.itemView.findViewById(R.id.tv_item_olg_detail_old_user)).setText("获奖用户：" + item.getUser_login());
        ((TextView) holder.itemView.findViewById(R.id.tv_item_olg_detail_old_num)).setText("购买了" + ((Object) item.getNumber()) + '注');
        ((TextView) holder.itemView.findViewById(R.id.tv_item_olg_detail_old_time)).setText("中奖时间：" + item.getLuck_time());
    }

    /**
     * Has no logic of its own and returns the default of LoadMoreModule.addLoadMoreModule.
     */
    @Override
    public final BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseAdapter);
    }
}
