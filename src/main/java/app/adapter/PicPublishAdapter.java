/*
 * Shows the picked pictures in a grid, followed by one add tile while there are fewer than
 * maxCount pictures. getItemCount and getItemViewType together decide whether the last slot is the
 * add tile (type 0) or a picture (type 1), and onCreateViewHolder inflates the matching layout.
 * Picture tiles get preview and delete listeners holding their position, and the add tile gets a
 * ClickRouter. The field keeps the list passed in, so every count and bind reads its current
 * contents.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.gamebox.R;

import java.util.List;

import app.utils.ImageUtils;

public final class PicPublishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public OnPicActionListener actionListener;
    public Context context;
    public List<String> pics;
    public int maxCount;

    public PicPublishAdapter(Context context, List<String> data, int maxCount) {
        super();
        this.context = context;
        this.pics = data;
        this.maxCount = maxCount;
    }

    @Override
    public int getItemCount() {
        // 未达上限时末尾多显示一个添加按钮
        int count = Math.min(pics.size() + 1, maxCount);
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // 最后一个为添加按钮
        return (pics.size() < maxCount && position == pics.size()) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EmptyPicViewHolder) {
            ((LinearLayout) holder.itemView.findViewById(R.id.iv_item_pic_empty)).setOnClickListener(
                    new ClickRouter(this, 1));
        } else if (holder instanceof PicViewHolder) {
            // position indexes pics directly, which works because the add tile, when present,
            // always comes after every picture.
            String imageUrl = pics.get(position);
            ImageUtils.loadImageWithSize(context, imageUrl,
                    (ImageView) holder.itemView.findViewById(R.id.iv_item_pic_img),
                    R.mipmap.img_default);
            ((ImageView) holder.itemView.findViewById(R.id.iv_item_pic_img)).setOnClickListener(
                    new ImagePreviewClickListener(this, position));
            ((ImageView) holder.itemView.findViewById(R.id.iv_item_pic_del)).setOnClickListener(
                    new PositionClickListener(this, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.grid_item_pic_empty, parent,
                    false);
            return new EmptyPicViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.grid_item_pic_publish, parent,
                    false);
            return new PicViewHolder(view);
        }
    }

    public static final class EmptyPicViewHolder extends RecyclerView.ViewHolder {
        public EmptyPicViewHolder(View view) {
            super(view);
        }
    }


    public static final class PicViewHolder extends RecyclerView.ViewHolder {
        public PicViewHolder(View view) {
            super(view);
        }
    }


    public interface OnPicActionListener {
        void onDeletePic(int position);

        void onAddPic(int position);
    }
}
