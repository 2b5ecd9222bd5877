/*
 * Feeds a banner carousel of top classification games, binding a wide picture, a small head image,
 * the name and a type line into each page. The button text and the discount badge follow the type
 * given at construction. The type is fixed per adapter, so every page in one banner follows the
 * same rule.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.utils.ImageUtils;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.ClassificationGoodBean2;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.Arrays;
import java.util.List;

public final class ClassificationBannerAdapter extends BannerAdapter<ClassificationGoodBean2.TopThreeDTO, ClassificationBannerAdapter.ClassificationViewHolder> {
    public Context context;
    /**
     * 1 shows a discount badge when the discount is below 1; 2 hides the badge and labels the
     * button 秒开; any other value hides it and labels the button 下载.
     */
    public int type;

    public static final class ClassificationViewHolder extends RecyclerView.ViewHolder {
        public ClassificationViewHolder(View view) {
            super(view);
        }
    }

    public ClassificationBannerAdapter(Context context2, List<ClassificationGoodBean2.TopThreeDTO> list, int i) {
        super(list);

        this.context = context2;
        this.type = i;
    }

    @Override
    public ClassificationViewHolder onCreateHolder(ViewGroup viewGroup, int i) {
        View inflate = BannerUtils.getView(viewGroup, R.layout.view_banner_classification);
        return new ClassificationViewHolder(inflate);
    }

    @Override
    public void onBindView(ClassificationViewHolder classificationViewHolder, ClassificationGoodBean2.TopThreeDTO topThreeDTO, int i, int i2) {
        ImageUtils.loadImageWithSize(this.context, topThreeDTO.getPic3(), (ImageView) classificationViewHolder.itemView.findViewById(R.id.iv_view_banner_classification), R.mipmap.default_img);
        ImageUtils.loadSmallThumbnail(this.context, topThreeDTO.getPic1(), (ImageView) classificationViewHolder.itemView.findViewById(R.id.iv_banner_classification_head));

        ((TextView) classificationViewHolder.itemView.findViewById(R.id.tv_banner_classification_title)).setText(topThreeDTO.getGamename());
        ((TextView) classificationViewHolder.itemView.findViewById(R.id.tv_banner_classification_type)).setText(topThreeDTO.getGametype() + "·" + topThreeDTO.getTheme() + "  |  " + topThreeDTO.getGamesize());

        // The label starts as 下载 and only type 2 replaces it, so type 1 and every other type keep
        // it.
        String str = "下载";
        // For type 1 the discount string decides the badge: empty text or 1.0 and above hides it,
        // and anything lower is multiplied by 10 and shown with one decimal, so "0.85" becomes
        // 8.5折. Non-numeric text makes parseFloat throw NumberFormatException.
        if (this.type != 1) {
            if (this.type != 2) {
                ((TextView) classificationViewHolder.itemView.findViewById(R.id.tv_banner_classification_dis)).setVisibility(View.GONE);
            } else {
                ((TextView) classificationViewHolder.itemView.findViewById(R.id.tv_banner_classification_dis)).setVisibility(View.GONE);
                str = "秒开";
            }
        } else if (TextUtils.isEmpty(topThreeDTO.getDiscount())) {
            ((TextView) classificationViewHolder.itemView.findViewById(R.id.tv_banner_classification_dis)).setVisibility(View.GONE);
        } else if (Float.parseFloat(topThreeDTO.getDiscount()) >= 1.0f) {
            ((TextView) classificationViewHolder.itemView.findViewById(R.id.tv_banner_classification_dis)).setVisibility(View.GONE);
        } else {
            ((TextView) classificationViewHolder.itemView.findViewById(R.id.tv_banner_classification_dis)).setVisibility(View.VISIBLE);
            ((TextView) classificationViewHolder.itemView.findViewById(R.id.tv_banner_classification_dis)).setText(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(Float.parseFloat(topThreeDTO.getDiscount()) * 10)}, 1)) + "折");
        }
        ((TextView) classificationViewHolder.itemView.findViewById(R.id.tv_banner_classification_down)).setText(str);

        // No import names ItemClickListener here, so it resolves to the class of that name in this
        // package; it gets this adapter, the item and the code 2.
        classificationViewHolder.itemView.setOnClickListener(new ItemClickListener(this, topThreeDTO, 2));
    }
}
