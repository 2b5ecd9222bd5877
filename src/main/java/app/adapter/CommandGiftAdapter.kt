/*
 * Binds each CommandGiftBean.ListsDTO into the list_item_command_gift row. It shows reduce_number
 * as the amount and places fit_number inside a minimum-spend label. Only the row at position 0
 * gets a left margin.
 */
package app.adapter

import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirebex.gamebox.R
import com.prirebex.gamebox.bean.CommandGiftBean

class CommandGiftAdapter(data: MutableList<CommandGiftBean.ListsDTO>) :
    BaseQuickAdapter<CommandGiftBean.ListsDTO, BaseViewHolder>(
        R.layout.list_item_command_gift,
        data
    ) {

    override fun convert(
        holder: BaseViewHolder,
        item: CommandGiftBean.ListsDTO
    ) {
        item.run {
            // Both branches write the margin because holders are recycled. A holder first bound at
            // position 0 would otherwise keep its 50 px margin when it is reused for a later row.
            if (holder.layoutPosition == 0) {
                (holder.itemView.findViewById<LinearLayout>(R.id.ll_item_command_gift).layoutParams as LinearLayout.LayoutParams).run {
                    this.leftMargin = 50
                }
            } else {
                (holder.itemView.findViewById<LinearLayout>(R.id.ll_item_command_gift).layoutParams as LinearLayout.LayoutParams).run {
                    this.leftMargin = 0
                }
            }

            holder.itemView.findViewById<TextView>(R.id.tv_item_command_gift_money).text =
                this.reduce_number
            holder.itemView.findViewById<TextView>(R.id.tv_item_command_gift_full).text =
                "满${this.fit_number}元可用"
        }


    }
}
