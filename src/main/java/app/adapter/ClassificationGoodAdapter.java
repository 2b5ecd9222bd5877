/*
 * Lists the games in a category, one row per ClassificationGoodBean2.ListDTO. Each row shows an
 * icon, a name, a type line, up to three welfare tags and an action label. A single downloadState
 * shared by the whole adapter decides, for every row, whether the label reads 下载 or 秒开 and whether
 * a discount can appear. Each bind first resets the optional views and then fills them, so values
 * from a recycled row never carry over.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.gamedetail.callbacks.ItemClickListener;
import app.utils.ImageUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.ClassificationGoodBean2;

import java.util.List;

public final class ClassificationGoodAdapter extends BaseQuickAdapter<ClassificationGoodBean2.ListDTO, BaseViewHolder> {

    /**
     * Mode shared by all rows. Values 0, 1 and 2 are handled in convert, and any other value falls
     * back to the mode 0 look. It is read only while binding, so rows already on screen keep their
     * old label until they are bound again.
     */
    public int downloadState;

    public ClassificationGoodAdapter(List<ClassificationGoodBean2.ListDTO> data) {
        super(R.layout.list_item_classification_good, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, ClassificationGoodBean2.ListDTO item) {
        // The icon is drawn through ImageUtils.loadRoundedImage with a rounding value of 10.
        ImageUtils.loadRoundedImage(getContext(), item.getPic1(), (ImageView) helper.itemView.findViewById(R.id.iv_item_classification_head), 10);
        ((TextView) helper.itemView.findViewById(R.id.tv_item_classification_content_name)).setText(item.getGamename());
        ((TextView) helper.itemView.findViewById(R.id.tv_item_classification_content_type)).setText(item.getGametype() + "·" + item.getTheme() + "  " + item.getGamesize());
        ((TextView) helper.itemView.findViewById(R.id.tv_item_classification_content_type_1)).setVisibility(View.GONE);
        ((TextView) helper.itemView.findViewById(R.id.tv_item_classification_content_type_2)).setVisibility(View.GONE);
        ((TextView) helper.itemView.findViewById(R.id.tv_item_classification_content_type_3)).setVisibility(View.GONE);
        // A null fuli list leaves all tags hidden, and entries after the third are ignored. For
        // example, a list of two shows tags 1 and 2 and keeps tag 3 gone.
        if (item.getFuli() != null) {
            if (item.getFuli().size() > 0) {
                ((TextView) helper.itemView.findViewById(R.id.tv_item_classification_content_type_1)).setVisibility(View.VISIBLE);
                ((TextView) helper.itemView.findViewById(R.id.tv_item_classification_content_type_1)).setText(item.getFuli().get(0));
            }
            if (item.getFuli().size() > 1) {
                ((TextView) helper.itemView.findViewById(R.id.tv_item_classification_content_type_2)).setVisibility(View.VISIBLE);
                ((TextView) helper.itemView.findViewById(R.id.tv_item_classification_content_type_2)).setText(item.getFuli().get(1));
            }
            if (item.getFuli().size() > 2) {
                ((TextView) helper.itemView.findViewById(R.id.tv_item_classification_content_type_3)).setVisibility(View.VISIBLE);
                ((TextView) helper.itemView.findViewById(R.id.tv_item_classification_content_type_3)).setText(item.getFuli().get(2));
            }
        }
        // Chooses the action label and the discount view for each mode. Only mode 1 can show the
        // discount.
        switch (downloadState) {
            case 0:
                ((TextView) helper.itemView.findViewById(R.id.tv_item_classification_content_down)).setText("下载");
                ((TextView) helper.itemView.findViewById(R.id.tv_item_classification_content_dis)).setVisibility(View.GONE);
                break;
            case 1:
                ((TextView) helper.itemView.findViewById(R.id.tv_item_classification_content_down)).setText("下载");
                // The discount is a fraction string, shown only when it is below 1. "0.65" becomes
                // 6.5 and reads "6.5折", while "1" or an empty value hides the view. A value that
                // is not a number makes parseFloat throw NumberFormatException.
                if (!TextUtils.isEmpty(item.getDiscount()) && !(Float.parseFloat(item.getDiscount()) >= 1)) {
                    ((TextView) helper.itemView.findViewById(R.id.tv_item_classification_content_dis)).setVisibility(View.VISIBLE);
                    ((TextView) helper.itemView.findViewById(R.id.tv_item_classification_content_dis)).setText(String.format("%.1f", Float.parseFloat(item.getDiscount()) * 10) + "折");
                } else {
                    ((TextView) helper.itemView.findViewById(R.id.tv_item_classification_content_dis)).setVisibility(View.GONE);
                }
                break;
            // Mode 2 changes the label to 秒开 and keeps the discount hidden.
            case 2:
                ((TextView) helper.itemView.findViewById(R.id.tv_item_classification_content_down)).setText("秒开");
                ((TextView) helper.itemView.findViewById(R.id.tv_item_classification_content_dis)).setVisibility(View.GONE);
                break;
            default:
                ((TextView) helper.itemView.findViewById(R.id.tv_item_classification_content_down)).setText("下载");
                ((TextView) helper.itemView.findViewById(R.id.tv_item_classification_content_dis)).setVisibility(View.GONE);
        }

        // Row taps go to ItemClickListener with type code 7 and the item.
        helper.itemView.setOnClickListener(new ItemClickListener(this, item, 7));
    }
}
