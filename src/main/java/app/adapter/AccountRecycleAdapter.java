/*
 * Binds each AccountRecycleBean to one row of list_item_account_list. The game picture is loaded
 * with rounded corners, the game name is shown, and the select text gets a click listener that
 * holds this adapter and the row's bean.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.AccountRecycleBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.utils.ImageUtils;

public final class AccountRecycleAdapter extends BaseQuickAdapter {
    public AccountRecycleAdapter(List<AccountRecycleBean> list) {
        super(R.layout.list_item_account_list, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object o) {
        // Rows are typed only by this cast, so the list given to the constructor must hold
        // AccountRecycleBean items.
        AccountRecycleBean accountRecycleBean = (AccountRecycleBean) o;
        ImageUtils.loadRoundedImageWithSize(getContext(), accountRecycleBean.getPic1(), (ImageView) baseViewHolder.itemView.findViewById(R.id.iv_item_account_list_pic), 10);
        ((TextView) baseViewHolder.itemView.findViewById(R.id.tv_item_account_list_name)).setText(accountRecycleBean.getGamename());
        ((TextView) baseViewHolder.itemView.findViewById(R.id.tv_item_account_list_select)).setOnClickListener(new ItemClickListener(this, accountRecycleBean, 0));
    }
}
