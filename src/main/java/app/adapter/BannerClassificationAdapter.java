/*
 * Binds ClassificationGoodBean.TopThreeDTO entries to the pages of a youth banner carousel.
 * onCreateHolder inflates view_banner_classification into a bare BannerViewHolder. onBindView then
 * fills that page by looking up each child view by id, so the holder keeps no view references of
 * its own. Both image loads go through ImageUtils with the stored context.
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

public final class BannerClassificationAdapter extends BannerAdapter<ClassificationGoodBean.TopThreeDTO, BannerClassificationAdapter.BannerViewHolder> {
    /**
     * Context passed to ImageUtils for every image load. It is set once in the constructor.
     */
    public Context context;

    public BannerClassificationAdapter(Context context, List<ClassificationGoodBean.TopThreeDTO> data) {
        super(data);
        this.context = context;
    }

    @Override
    public BannerClassificationAdapter.BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = BannerUtils.getView(parent, R.layout.view_banner_classification);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerClassificationAdapter.BannerViewHolder holder, ClassificationGoodBean.TopThreeDTO data, int position, int size) {
        // The large picture comes from pic3 and falls back to default_img. pic1 feeds the small
        // head thumbnail on the next line.
        ImageUtils.loadImageWithSize(context, data.getPic3(), (ImageView) holder.itemView.findViewById(R.id.iv_view_banner_classification), R.mipmap.default_img);
        ImageUtils.loadSmallThumbnail(context, data.getPic1(), (ImageView) holder.itemView.findViewById(R.id.iv_banner_classification_head));
        ((TextView) holder.itemView.findViewById(R.id.tv_banner_classification_title)).setText(data.getGamename());
        ((TextView) holder.itemView.findViewById(R.id.tv_banner_classification_type)).setText(data.getGametype() + "·" + data.getTheme() + "  |  " + data.getGamesize());
        ((TextView) holder.itemView.findViewById(R.id.tv_banner_classification_dis)).setVisibility(View.GONE);
        // Banner taps go to ItemClickListener with type code 5 and the page's data.
        holder.itemView.setOnClickListener(new ItemClickListener(this, data, 5));
    }

    /**
     * Has no fields. onBindView finds child views through itemView on each bind.
     */
    public static final class BannerViewHolder extends RecyclerView.ViewHolder {
        public BannerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
