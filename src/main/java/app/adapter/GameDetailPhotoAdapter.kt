/*
 * Binds each game-detail photo into a list item. The photo's URL is loaded as a rounded image, and
 * the image's left and right margins are set from the item's position so the two outer ends get 15
 * dp and inner sides get 3 dp. A click listener is then attached. The one-argument constructor
 * fills color with "#ffffff".
 */
package app.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import util.DensityUtils
import app.utils.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirebex.gamebox.R
import com.prirebex.gamebox.bean.GameDetailBean

class GameDetailPhotoAdapter(
    list: MutableList<GameDetailBean.PhotoDTO>, var color: String
) :
    BaseQuickAdapter<GameDetailBean.PhotoDTO, BaseViewHolder>(
        R.layout.list_item_game_detail_info_pic, list
    ) {
    constructor(list: MutableList<GameDetailBean.PhotoDTO>) : this(list, "#ffffff")

    override fun convert(holder: BaseViewHolder, item: GameDetailBean.PhotoDTO) {
        // Asks RecyclerView not to recycle this holder's view.
        holder.setIsRecyclable(false)
        ImageUtils.loadRoundedImageWithSize(
            context, item.url,
            holder.itemView.findViewById<ImageView>(R.id.iv_item_game_detail_info_pic), 10
        )
        // Example with three photos: item 0 gets 15/3 dp, item 1 gets 3/3 dp and item 2 gets 3/15
        // dp, so neighbours sit 6 dp apart. The cast needs the image's layout params to be
        // LinearLayout params.
        if (holder.layoutPosition == 0) {
            (holder.itemView.findViewById<ImageView>(R.id.iv_item_game_detail_info_pic).layoutParams as LinearLayout.LayoutParams).leftMargin =
                DensityUtils.dpToPx(context, 15)
        } else {
            (holder.itemView.findViewById<ImageView>(R.id.iv_item_game_detail_info_pic).layoutParams as LinearLayout.LayoutParams).leftMargin =
                DensityUtils.dpToPx(context, 3)
        }
        // This check is separate from the left-margin check, so a lone photo is both first and
        // last and gets 15 dp on each side.
        if (holder.layoutPosition == (data.size - 1)) {
            (holder.itemView.findViewById<ImageView>(R.id.iv_item_game_detail_info_pic).layoutParams as LinearLayout.LayoutParams).rightMargin =
                DensityUtils.dpToPx(context, 15)
        } else {
            (holder.itemView.findViewById<ImageView>(R.id.iv_item_game_detail_info_pic).layoutParams as LinearLayout.LayoutParams).rightMargin =
                DensityUtils.dpToPx(context, 3)
        }
        // Clicks go to an ItemClickListener built from this adapter, the holder and code 29.
        holder.itemView.setOnClickListener(ItemClickListener(this, holder, 29))
    }
}
