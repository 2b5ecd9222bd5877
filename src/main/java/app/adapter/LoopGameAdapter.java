/*
 * Drives a RecyclerView that seems endless by reporting Integer.MAX_VALUE items and folding every
 * position back onto the game list with a modulo. Each cell shows a rounded game picture and its
 * name. A tap goes through GameClickListener, which reads this adapter's games and context fields
 * directly.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import util.DensityUtils;
import app.utils.ImageUtils;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.GameBean;

import java.util.List;

public final class LoopGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with GameClickListener, and it must not be empty when a cell is tapped.
     */
    public List<GameBean> games;
    public Context context;

    public LoopGameAdapter(List<GameBean> games, Context cc) {
        this.games = games;
        this.context = cc;
        notifyDataSetChanged();
    }

    public final class LoopViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;

        public LoopViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_item_command_new1_iv);
            title = itemView.findViewById(R.id.tvitemnew);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cellItems = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_command_new1, parent, false);
        LoopViewHolder viewHolder = new LoopViewHolder(cellItems);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_, final int position) {
        LoopViewHolder holder = (LoopViewHolder) holder_;
        holder.itemView.setTag(holder_);
        // With an empty list nothing is bound, but the click listener below is still attached.
        if (games.size() > 0) {
            // For example, five games and position 12 give index 2.
            int realPosition = position % games.size();
            String pic = games.get(realPosition).getPic1();

            holder.title.setText(games.get(realPosition).getGamename());

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.image.getLayoutParams();
            // Only adapter position 1 gets a -40dp left margin; every other cell resets to 0,
            // because reused holders would otherwise keep the shifted margin.
            if (position==1) layoutParams.setMargins(DensityUtils.dpToPx(this.context,-40), 0, 0, 0);
            else layoutParams.setMargins(0, 0, 0, 0);
            holder.image.setLayoutParams(layoutParams);

            // 绑定图片
            if (context != null && !((Activity)context).isFinishing()) {
                // The context must be an Activity, since it is cast before isFinishing is checked;
                // loading is skipped once that Activity is finishing.
                ImageUtils.loadRoundedImage(context, pic, holder.image,10);
            }
        }

        holder.itemView.setOnClickListener(new GameClickListener(this, position));
    }

    // Effectively endless so the items can loop
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }
}
