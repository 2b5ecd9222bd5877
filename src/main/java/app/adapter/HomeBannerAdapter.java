/*
 * Feeds the home page banner carousel. Each page shows only the entry's slide picture, loaded with
 * the large-image helper, and a tap passes the adapter, the entry and the code 3 to the imported
 * callbacks ItemClickListener.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.gamedetail.callbacks.ItemClickListener;
import app.utils.ImageUtils;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.CommandBannerBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public final class HomeBannerAdapter extends BannerAdapter<CommandBannerBean, HomeBannerAdapter.HomeBannerViewHolder> {
    public Context context;

    /**
     * The context is kept for image loading, and the list becomes the banner's data.
     */
    public HomeBannerAdapter(Context context2,List<CommandBannerBean> list) {
        super(list);
        this.context = context2;
    }

    public static final class HomeBannerViewHolder extends RecyclerView.ViewHolder {
        public HomeBannerViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public HomeBannerViewHolder onCreateHolder(ViewGroup viewGroup, int i) {
        return new HomeBannerViewHolder(BannerUtils.getView(viewGroup, R.layout.view_banner_home));
    }

    @Override
    public void onBindView(HomeBannerViewHolder homeBannerViewHolder, CommandBannerBean commandBannerBean, int i, int i2) {
        // No text or tags are bound, so the page layout needs only this one image view.
        ImageUtils.loadLargeImage(this.context, commandBannerBean.getSlide_pic(), (ImageView) homeBannerViewHolder.itemView.findViewById(R.id.iv_view_banner_home));
        homeBannerViewHolder.itemView.setOnClickListener(new ItemClickListener(this, commandBannerBean, 3));
    }
}
