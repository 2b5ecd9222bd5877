/*
 * Feeds a banner carousel of top classification games from the older bean type, binding the same
 * picture, head, name and type line as the other classification banner. It takes no type, so the
 * button always reads 下载 and the discount badge is always hidden.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gamedetail.callbacks.ItemClickListener;
import app.utils.ImageUtils;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.ClassificationGoodBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public final class ClassificationV2BannerAdapter extends BannerAdapter<ClassificationGoodBean.TopThreeDTO, ClassificationV2BannerAdapter.ClassificationV2ViewHolder> {
    /**
     * Used only for image loading.
     */
    public Context context;
    public static final class ClassificationV2ViewHolder extends RecyclerView.ViewHolder {
        public ClassificationV2ViewHolder(View view) {
            super(view);
        }
    }

    public ClassificationV2BannerAdapter(Context context2, List<ClassificationGoodBean.TopThreeDTO> list) {
        super(list);

        this.context = context2;
    }

    @Override
    public ClassificationV2ViewHolder onCreateHolder(ViewGroup viewGroup, int i) {
        View inflate = BannerUtils.getView(viewGroup, R.layout.view_banner_classification_v2);
        // Uses its own v2 page layout, which must contain every view id looked up in onBindView.
        return new ClassificationV2ViewHolder(inflate);
    }

    @Override
    public void onBindView(ClassificationV2ViewHolder classificationV2ViewHolder, ClassificationGoodBean.TopThreeDTO topThreeDTO, int i, int i2) {
        ImageUtils.loadImageWithSize(this.context, topThreeDTO.getPic3(), (ImageView) classificationV2ViewHolder.itemView.findViewById(R.id.iv_view_banner_classification), R.mipmap.default_img);
        ImageUtils.loadSmallThumbnail(this.context, topThreeDTO.getPic1(), (ImageView) classificationV2ViewHolder.itemView.findViewById(R.id.iv_banner_classification_head));

        ((TextView) classificationV2ViewHolder.itemView.findViewById(R.id.tv_banner_classification_title)).setText(topThreeDTO.getGamename());
        ((TextView) classificationV2ViewHolder.itemView.findViewById(R.id.tv_banner_classification_type)).setText(topThreeDTO.getGametype() + "·" + topThreeDTO.getTheme() + "  |  " + topThreeDTO.getGamesize());
        ((TextView) classificationV2ViewHolder.itemView.findViewById(R.id.tv_banner_classification_down)).setText("下载");
        ((TextView) classificationV2ViewHolder.itemView.findViewById(R.id.tv_banner_classification_dis)).setVisibility(View.GONE);

        // The imported callbacks ItemClickListener handles the tap with code 4, while the other
        // classification banner uses this package's listener with code 2.
        classificationV2ViewHolder.itemView.setOnClickListener(new ItemClickListener(this, topThreeDTO, 4));
    }
}
