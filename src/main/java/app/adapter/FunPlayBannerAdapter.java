/*
 * Feeds a banner carousel where each page pairs a slide picture with a summary of its game: a
 * rounded head, the name, the type and theme, and up to three tags from the game's fuli list.
 * Every field except the slide picture is read through getGame_info, so an entry with no game info
 * fails while binding.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.utils.ImageUtils;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.CommandBannerBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public final class FunPlayBannerAdapter extends BannerAdapter<CommandBannerBean, FunPlayBannerAdapter.FunPlayViewHolder> {
    public Context context;

    public FunPlayBannerAdapter(Context context2,List<CommandBannerBean> list) {
        super(list);
        this.context = context2;
    }

    public static final class FunPlayViewHolder extends RecyclerView.ViewHolder {
        public FunPlayViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public FunPlayViewHolder onCreateHolder(ViewGroup viewGroup, int i) {
        // Each page is inflated from the game-play banner layout through BannerUtils, and that
        // layout must hold every id looked up below.
        return new FunPlayViewHolder(BannerUtils.getView(viewGroup, R.layout.item_banner_game_play));
    }

    @Override
    public void onBindView(FunPlayViewHolder funPlayViewHolder, CommandBannerBean commandBannerBean, int i, int i2) {
        ImageUtils.loadImageWithSize(this.context, commandBannerBean.getSlide_pic(), (ImageView) funPlayViewHolder.itemView.findViewById(R.id.img_game_pic), R.mipmap.default_img);
        ImageUtils.loadRoundedImage(this.context, commandBannerBean.getGame_info().getPic1(), (ImageView) funPlayViewHolder.itemView.findViewById(R.id.iv_item_fun_play_head), 10);
        ((TextView) funPlayViewHolder.itemView.findViewById(R.id.tv_item_fun_play_name)).setText(commandBannerBean.getGame_info().getGamename());
        ((TextView) funPlayViewHolder.itemView.findViewById(R.id.tv_item_fun_play_type)).setText(commandBannerBean.getGame_info().getGametype() + " " + commandBannerBean.getGame_info().getTheme());
        ((TextView) funPlayViewHolder.itemView.findViewById(R.id.tv_item_fun_play_type_1)).setVisibility(8);
        ((TextView) funPlayViewHolder.itemView.findViewById(R.id.tv_item_fun_play_type_2)).setVisibility(8);
        ((TextView) funPlayViewHolder.itemView.findViewById(R.id.tv_item_fun_play_type_3)).setVisibility(8);
        // The three tags were first set to 8, which is View.GONE, so stale tags from a recycled
        // page vanish and leave no gap; a null list keeps them all gone.
        if (commandBannerBean.getGame_info().getFuli() != null) {
            // Tags fill in order, so a list of one shows only the first, and entries past the
            // third are never shown; each element is cast to CharSequence.
            if (commandBannerBean.getGame_info().getFuli().size() > 0) {
                ((TextView) funPlayViewHolder.itemView.findViewById(R.id.tv_item_fun_play_type_1)).setVisibility(View.VISIBLE);
                ((TextView) funPlayViewHolder.itemView.findViewById(R.id.tv_item_fun_play_type_1)).setText((CharSequence) commandBannerBean.getGame_info().getFuli().get(0));
            }
            if (commandBannerBean.getGame_info().getFuli().size() > 1) {
                ((TextView) funPlayViewHolder.itemView.findViewById(R.id.tv_item_fun_play_type_2)).setVisibility(View.VISIBLE);
                ((TextView) funPlayViewHolder.itemView.findViewById(R.id.tv_item_fun_play_type_2)).setText((CharSequence) commandBannerBean.getGame_info().getFuli().get(1));
            }
            if (commandBannerBean.getGame_info().getFuli().size() > 2) {
                ((TextView) funPlayViewHolder.itemView.findViewById(R.id.tv_item_fun_play_type_3)).setVisibility(View.VISIBLE);
                ((TextView) funPlayViewHolder.itemView.findViewById(R.id.tv_item_fun_play_type_3)).setText((CharSequence) commandBannerBean.getGame_info().getFuli().get(2));
            }
        }
        // No import names ItemClickListener here, so it resolves to the class in this package; the
        // tap passes the code 1.
        funPlayViewHolder.itemView.setOnClickListener(new ItemClickListener(this, commandBannerBean, 1));
    }
}
