/*
 * Binds GoodBean.ListDTO rows in one of two layouts, chosen by the view type each item reports.
 * Type 0 shows a single cover image loaded with Glide; any other type shows a horizontal strip of
 * the item's photos through a nested adapter. Both share the logo, title, type and content text.
 * Both send row clicks to ItemClickListener with this adapter and the item, while photo taps in
 * the strip go to ItemClickListener3.
 */
package app.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirebex.gamebox.R
import com.prirebex.gamebox.bean.GoodBean
import app.utils.ImageUtils
import app.gamedetail.callbacks.ItemClickListener
import util.DensityUtils

class GoodAdapter(data: MutableList<GoodBean.ListDTO>) :
    BaseMultiItemQuickAdapter<GoodBean.ListDTO, BaseViewHolder>(
        data
    ) {

    /**
     * Registers a layout for view types 0 and 1 only; BaseMultiItemQuickAdapter then inflates the
     * layout that matches the type each item reports.
     */
    init {
        this.addItemType(0, R.layout.list_item_good)
        this.addItemType(1, R.layout.list_item_good1)
    }

    override fun convert(holder: BaseViewHolder, item: GoodBean.ListDTO) {
        item.run {
            ImageUtils.loadRoundedImage(
                context, this.pic1,
                holder.itemView.findViewById(R.id.iv_item_good_logo),
                10
            )
            holder.itemView.findViewById<TextView>(R.id.tv_item_good_title).text =
                this.gamename
            holder.itemView.findViewById<TextView>(R.id.tv_item_good_type).text =
                this.typeword
            holder.itemView.findViewById<TextView>(R.id.tv_item_good_content).text =
                this.content

            if (holder.itemViewType == 0) {
                // Rounded cover with default image, resized by the image server
                val options = RequestOptions()
                    .placeholder(R.mipmap.default_img)
                    .apply(RequestOptions().transform(RoundedCorners(DensityUtils.dp2px(context, 10))))
                    .error(R.mipmap.default_img)
                // The query suffix asks the image host for a fill-mode resize to 720 px width.
                // Glide then applies the placeholder, corners of 10 dp converted to pixels, and
                // the error image if the load fails.
                Glide.with(context)
                    .load(this.pic4 + "?x-oss-process=image/resize,m_fill,w_720")
                    .apply(options)
                    .into(holder.itemView.findViewById<ImageView>(R.id.iv_item_good_pic))
            } else {
                // A new layout manager and a new GameBoxTypedAdapter over this.photo are created
                // on every bind, so a recycled row never keeps the previous item's photos or click
                // target.
                holder.itemView.findViewById<RecyclerView>(R.id.rv_item_good_pic).layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)


                holder.itemView.findViewById<RecyclerView>(R.id.rv_item_good_pic).adapter =
                    GameBoxTypedAdapter(
                        this.photo, 9
                    )

                (holder.itemView.findViewById<RecyclerView>(R.id.rv_item_good_pic).adapter as BaseQuickAdapter<*, *>).setOnItemClickListener(
                    ItemClickListener3(this@GoodAdapter, this, 1)
                )
            }
            // Set on each bind, replacing the earlier listener, so a recycled row's click refers
            // to the item it now shows.
            holder.itemView.setOnClickListener(
                ItemClickListener(
                    this@GoodAdapter,
                    this,
                    12
                )
            )
        }


    }
}
