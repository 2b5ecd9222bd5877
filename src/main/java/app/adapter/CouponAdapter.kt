/*
 * Binds one coupon row per list entry. Each entry is cast to GameDetailDiscountBean, and its
 * reduce and fit amounts, its validity window, its claim state and the adapter's gameName fill the
 * row's texts, colours and backgrounds. The claim area gets a fresh ItemClickListener2, built from
 * the bean, the adapter and the holder, on every bind.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirebex.gamebox.R
import com.prirebex.gamebox.bean.GameDetailDiscountBean
import java.text.SimpleDateFormat
import util.DensityUtils

/**
 * The incoming list is cast to MutableList<Any?> so the base adapter can hold it. Every element
 * must still be a GameDetailDiscountBean, or convert throws ClassCastException. gameName is read
 * only at bind time, so changing it affects only rows bound afterwards.
 */
class CouponAdapter(data: MutableList<out Any?>, var gameName: String) : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.list_item_coupon, data as MutableList<Any?>) {

    override fun convert(holder: BaseViewHolder, `object`: Any?) {
        val bean = `object` as GameDetailDiscountBean
        holder.itemView.findViewById<TextView>(R.id.tv_item_coupon_num).text = bean.reduce_number
        holder.itemView.findViewById<TextView>(R.id.tv_item_coupon_all).text = "满${bean.fit_number}元可用"
        holder.itemView.findViewById<TextView>(R.id.tv_item_coupon_game_name).text = "仅限$gameName"
        // start_time and end_time are numeric strings in seconds. Multiplying by 1000 gives the
        // milliseconds SimpleDateFormat expects, so 86400 becomes 86400000. A non-numeric string
        // throws NumberFormatException.
        val start = SimpleDateFormat("yyyy.MM.dd").format(bean.start_time.toLong() * 1000)
        val end = SimpleDateFormat("yyyy.MM.dd").format(bean.end_time.toLong() * 1000)
        holder.itemView.findViewById<TextView>(R.id.tv_item_coupon_time).text = "$start"+"至"+"$end"
        // Only the row at the last data position gets a bottom margin from dpToPx(context, 10).
        // The else branch resets it to 0 because row views are reused and would otherwise keep the
        // margin.
        if (holder.layoutPosition == data.size - 1) {
            val gameLayoutParams = holder.itemView.findViewById<LinearLayout>(R.id.ll_item_coupon_game).layoutParams as LinearLayout.LayoutParams
            gameLayoutParams.bottomMargin = DensityUtils.dpToPx(context, 10)
        } else {
            val gameLayoutParams = holder.itemView.findViewById<LinearLayout>(R.id.ll_item_coupon_game).layoutParams as LinearLayout.LayoutParams
            gameLayoutParams.bottomMargin = 0
        }
        // An is_have of 1 shows the claimed look, with grey text and the bg_coupon_num_un
        // background. Any other value shows the claim-now look.
        if (bean.is_have == 1) {
            holder.itemView.findViewById<TextView>(R.id.tv_item_coupon_get).text = "已领取"
            holder.itemView.findViewById<TextView>(R.id.tv_item_coupon_get)
                    .setTextColor(context.resources.getColor(R.color.color_b5b5b5))
            holder.itemView.findViewById<LinearLayout>(R.id.ll_item_coupon_num)
                    .setBackgroundResource(R.mipmap.bg_coupon_num_un)
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_item_coupon_get).text = "立即领取"
            holder.itemView.findViewById<TextView>(R.id.tv_item_coupon_get)
                    .setTextColor(context.resources.getColor(R.color.color_C03119))
            holder.itemView.findViewById<LinearLayout>(R.id.ll_item_coupon_num)
                    .setBackgroundResource(R.mipmap.bg_coupon_num)
        }
        holder.itemView.findViewById<LinearLayout>(R.id.ll_item_coupon_get).setOnClickListener(
                ItemClickListener2(bean, this, holder))  //设置监听
    }
}
