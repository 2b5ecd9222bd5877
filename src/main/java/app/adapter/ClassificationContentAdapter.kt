/*
 * Binds each game entry of a classification list into a row with two rounded images, the name, a
 * type/theme/size line, a divider, an action label and a discount badge. The adapter-wide
 * downloadState picks the action label and badge for every row, so set it before rows are bound.
 * Rows already on screen keep their old labels until they are bound again. Each row's click goes
 * to an ItemClickListener built from this adapter, the row's item and the constant 6.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import util.DensityUtils
import app.utils.ImageUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirebex.gamebox.R
import com.prirebex.gamebox.bean.ClassificationTypeBean.ListsDTO

class ClassificationContentAdapter(data: MutableList<ListsDTO>) : BaseQuickAdapter<ListsDTO, BaseViewHolder>(
    R.layout.list_item_classification_content, data
) {
    //下载状态
    var downloadState = 0//0:下载，1:折扣，2:秒开

    /**
     * Runs for each row the list binds. View holders are recycled, so every branch below sets
     * visibility together with text or margin, and nothing from the item a row showed before
     * carries over.
     */
    override fun convert(viewHolder: BaseViewHolder, any: ListsDTO) {
        val content = any as ListsDTO
        ImageUtils.loadRoundedImage(
            context,
            content.pic1,
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_item_classification_head),
            10
        )
        ImageUtils.loadRoundedImageWithSize(
            context,
            content.pic3,
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_item_classification_content_pic),
            10
        )
        viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_name).text =
            content.gamename
        // With gametype RPG, theme Fantasy and gamesize 1.2G, this reads RPG · Fantasy  |  1.2G.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_type).text =
            content.gametype + " · " + content.theme + "  |  " + content.gamesize
        // Only the last row hides its divider and gives it a 10dp bottom margin, which leaves
        // space under the list; with 5 items, the row at position 4 takes this branch.
        if (viewHolder.layoutPosition == data.size - 1) {
            viewHolder.itemView.findViewById<View>(R.id.view_item_classification_content).visibility =
                View.INVISIBLE
            val layoutParams =
                viewHolder.itemView.findViewById<View>(R.id.view_item_classification_content).layoutParams as LinearLayout.LayoutParams
            layoutParams.bottomMargin = DensityUtils.dpToPx(context,10)
        } else {
            // Other rows restore the visible divider and the zero margin, which a recycled last
            // row may have changed.
            viewHolder.itemView.findViewById<View>(R.id.view_item_classification_content).visibility =
                View.VISIBLE
            val layoutParams =
                viewHolder.itemView.findViewById<View>(R.id.view_item_classification_content).layoutParams as LinearLayout.LayoutParams
            layoutParams.bottomMargin = 0
        }
        // Modes other than 0, 1 and 2 reach the else branch and look the same as mode 0.
        when (downloadState) {
            0 -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_down).text =
                    "下载"
                viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_dis).visibility =
                    View.GONE
            }

            1 -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_down).text =
                    "下载"
                if (!TextUtils.isEmpty(content.discount)) {
                    // The discount is a fraction of full price, so a value of 1 or more means no
                    // reduction and hides the badge, as an empty or null value does.
                    if (content.discount.toFloat() >= 1) {
                        viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_dis).visibility =
                            View.GONE
                    } else {
                        viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_dis).visibility =
                            View.VISIBLE
                        // The fraction times ten gives the 折 notation with one decimal: 0.85
                        // becomes 8.5折 and 0.3 becomes 3.0折.
                        viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_dis).text =
                            String.format("%.1f", content.discount.toFloat() * 10) + "折"
                    }
                } else {
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_dis).visibility =
                        View.GONE
                }
            }

            2 -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_down).text =
                    "秒开"
                viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_dis).visibility =
                    View.GONE
            }

            else -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_down).text =
                    "下载"
                viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_dis).visibility =
                    View.GONE
            }
        }
        //添加点击事件
        viewHolder.itemView.setOnClickListener(
            ItemClickListener(
                this@ClassificationContentAdapter,
                content,
                6
            )
        )
    }
}
