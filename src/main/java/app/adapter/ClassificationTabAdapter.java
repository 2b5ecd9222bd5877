/*
 * Renders category tabs from ClassificationTabBean items. The bean's selected flag marks the
 * current tab: it selects the title and shows an indicator bar under it. Taps go to
 * ItemClickListener with the holder and code 3.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.ClassificationTabBean;

import java.util.List;

public final class ClassificationTabAdapter extends BaseQuickAdapter<ClassificationTabBean, BaseViewHolder> {
    public interface OnTabSelectListener {
        void onTabSelected(int position);
    }

    public OnTabSelectListener listener;

    public ClassificationTabAdapter(List<ClassificationTabBean> data) {
        super(R.layout.list_item_classification, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, ClassificationTabBean item) {
        ((TextView) helper.itemView.findViewById(R.id.tv_item_classification_title)).setText(item.getName());
        ((TextView) helper.itemView.findViewById(R.id.tv_item_classification_title)).setSelected(item.isSelected());
        // The indicator is switched with INVISIBLE rather than GONE, so it keeps its space. That
        // way a row's layout is the same whether it is selected or not.
        if (item.isSelected()) {
            helper.itemView.findViewById(R.id.view_item_classification_tab).setVisibility(View.VISIBLE);
        } else {
            helper.itemView.findViewById(R.id.view_item_classification_tab).setVisibility(View.INVISIBLE);
        }
        helper.itemView.setOnClickListener(new ItemClickListener(this, helper, 3));
    }
}
