/*
 * Binds one kind of list row per adapter instance. The integer passed as viewType chooses the row
 * layout, through layoutFor while the superclass is built, and it also chooses the branch of
 * convert that casts each item to a bean type and fills the row's views. The type is fixed for the
 * whole adapter, so every item in the list must be the bean that branch expects, or the cast
 * throws ClassCastException. Some rows host a nested list, either another GameBoxTypedAdapter
 * (viewType 4 inside 3, 19 inside 18) or another adapter, and attach click listeners that carry
 * the adapter, holder or bean with an integer code. Holders are recycled, so the margin branches
 * write a value on every bind, and the tag rows hide all labels before showing some.
 */
package app.adapter

import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import util.DensityUtils
import app.gamedetail.callbacks.DeferredAction
import app.gamedetail.callbacks.ItemClickListener
import app.utils.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirebex.gamebox.R
import com.prirebex.gamebox.bean.AccountListBean
import com.prirebex.gamebox.bean.AccountTradeListBean
import com.prirebex.gamebox.bean.ClassificationGoodBean
import com.prirebex.gamebox.bean.CollectionListBean
import com.prirebex.gamebox.bean.CommentBean
import com.prirebex.gamebox.bean.CouponFreeListBean
import com.prirebex.gamebox.bean.FilterBean
import com.prirebex.gamebox.bean.GameBean
import com.prirebex.gamebox.bean.GoodBean
import com.prirebex.gamebox.bean.InvitePersonBean
import com.prirebex.gamebox.bean.MsgBean
import com.prirebex.gamebox.bean.MyCollectionGameBean
import com.prirebex.gamebox.bean.MyCollectionGlBean
import com.prirebex.gamebox.bean.MyCollectionXhBean
import com.prirebex.gamebox.bean.MyCouponBean
import com.prirebex.gamebox.bean.MyReportBean
import com.prirebex.gamebox.bean.NewGameFirstBean
import com.prirebex.gamebox.bean.RebateApplyBean
import com.prirebex.gamebox.bean.RechargeDetailBean
import com.prirebex.gamebox.bean.SaleGameListBean
import com.prirebex.gamebox.bean.SearchAccountTradeGameBean
import com.prirebex.gamebox.bean.SearchBean
import com.prirebex.gamebox.bean.ShopCommandBean
import com.prirebex.gamebox.bean.SpecialCardListBean
import com.prirebex.gamebox.bean.WorkOrderQuestionBean
import com.prirebex.gamebox.bean.WorkOrderTabBean
import java.text.SimpleDateFormat

/**
 * viewType stays fixed for the adapter's lifetime. The cast of data to MutableList<Any> does not
 * check element types, so a wrong element is only caught when convert casts that item.
 */
class GameBoxTypedAdapter(data: MutableList<out Any>, val viewType: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutFor(viewType), data as MutableList<Any>) {

    /**
     * The base adapter calls this for every row it shows, including when it rebinds a recycled
     * holder. It branches on the adapter-wide viewType and never on the item itself, so showing a
     * different row kind needs a new adapter instance.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        when (viewType) {
            0 -> {
                val bean = item as SaleGameListBean
                ImageUtils.loadRoundedImageWithSize(context, bean.pic, holder.getView(R.id.iv_item_account_list_pic), 10)
                holder.setText(R.id.tv_item_account_list_name, bean.gamename)
            }
            1 -> {
                val bean = item as AccountListBean
                holder.setText(R.id.tv_item_account_select_name, bean.nickname)
                // The selected state is copied from the bean on every bind, so a recycled row does
                // not keep the previous item's checked look.
                holder.getView<TextView>(R.id.tv_item_account_select_cb).isSelected = bean.isSelect
                // hint is joined into a fixed label by string concatenation; if it were null,
                // Kotlin would print the text "null" in its place.
                holder.setText(R.id.tv_item_account_select_num, "累计充值" + bean.hint + "元")
                // A new listener is made on each bind, replacing the one left on the recycled row
                // by its previous item.
                holder.itemView.setOnClickListener(ItemClickListener(this, holder, 1))
            }
            2 -> {
                val dto = item as AccountTradeListBean.ListsDTO
                ImageUtils.loadImageWithSize(context, dto.pic1, holder.getView(R.id.iv_item_account_trade_pic), R.mipmap.default_img)
                holder.setText(R.id.tv_item_account_trade_name, dto.gamename)
                holder.setText(R.id.tv_item_account_trade_content, dto.title)
                holder.setText(R.id.tv_item_account_trade_time, dto.time)
                holder.setText(R.id.tv_item_account_trade_price, "¥" + dto.prices)
                holder.setText(R.id.tv_item_account_trade_price_old, "¥" + dto.hint)
                holder.setText(R.id.tv_item_account_trade_discount, dto.discount)
                // The strike-through bit is added to the existing paint flags.
                holder.getView<TextView>(R.id.tv_item_account_trade_price_old).paint.flags = holder.getView<TextView>(R.id.tv_item_account_trade_price_old).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                // Only the whole row is clickable here; it carries the DTO and code 2.
                holder.itemView.setOnClickListener(ItemClickListener(this, dto, 2))
            }
            3 -> {
                val dto = item as ClassificationGoodBean.DataDTO
                holder.setText(R.id.tv_item_classification_content2_type, dto.theme_name)
                // Every bind replaces both the layout manager and the adapter of the inner
                // four-column grid, so the grid shows this theme's games and not those of the row
                // the holder last showed.
                holder.getView<RecyclerView>(R.id.rv_item_collection_content2_list).layoutManager = GridLayoutManager(context, 4)
                // The inner adapter is this class with viewType 4, so every element of game_list
                // must be a GameListDTO; the list cast itself is unchecked.
                holder.getView<RecyclerView>(R.id.rv_item_collection_content2_list).adapter =
                    GameBoxTypedAdapter(dto.game_list as MutableList<Any>, 4)
            }
            4 -> {
                val dto = item as ClassificationGoodBean.DataDTO.GameListDTO
                ImageUtils.loadRoundedImage(context, dto.pic1, holder.getView(R.id.iv_item_classification_content2_list_head), 10)
                holder.setText(R.id.tv_item_classification_content2_list_name, dto.gamename)
                // Each game cell in the nested grid has its own listener with code 6.
                holder.itemView.setOnClickListener(ItemClickListener(this, dto, 6))
            }
            5 -> {
                val bean = item as GameBean
                // This cast assumes the row's parent is a LinearLayout; any other parent class
                // throws ClassCastException. The params object is changed in place.
                val layoutParams = holder.getView<RelativeLayout>(R.id.ll_item_command_qltj).layoutParams as LinearLayout.LayoutParams
                // Only the first row gets a left margin: position 0 gets 15 dp, position 1 and
                // later get 0. Writing 0 in the other case also clears a margin left behind on a
                // recycled holder.
                layoutParams.leftMargin = if (holder.layoutPosition == 0) DensityUtils.dpToPx(context, 15) else 0
                holder.setText(R.id.tv_item_command_qltj_tab, bean.game_tag)
                ImageUtils.loadRoundedImageWithSize(context, bean.pic5, holder.getView(R.id.iv_item_command_qltj_pic), 10)
                ImageUtils.loadRoundedImageWithSize(context, bean.pic1, holder.getView(R.id.iv_item_command_qltj_head), 5)
                holder.setText(R.id.tv_item_command_qltj_name, bean.gamename)
            }
            6 -> {
                val dto = item as CouponFreeListBean.ListsDTO
                // The coupons of one game scroll sideways in a nested list that is rebuilt on
                // every bind.
                holder.getView<RecyclerView>(R.id.rv_item_coupon_free).layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                holder.getView<RecyclerView>(R.id.rv_item_coupon_free).adapter = MultiItemAdapter(dto.deductions, 23)
                holder.setText(R.id.tv_item_coupon_free_name, dto.gamename)
                holder.setText(R.id.tv_item_coupon_free_type, dto.gamesize + "  " + dto.downloadnum)
                ImageUtils.loadRoundedImage(context, dto.pic1, holder.getView(R.id.iv_item_coupon_free_pic), 10)
                // All three tag labels are hidden first, then up to three are filled from fuli.
                // With two entries, labels 1 and 2 show them and label 3 stays INVISIBLE, so it
                // still takes up space. A null list leaves all three hidden, and entries past the
                // third are never shown.
                holder.getView<TextView>(R.id.tv_item_coupon_free_type_1).visibility = View.INVISIBLE
                holder.getView<TextView>(R.id.tv_item_coupon_free_type_2).visibility = View.INVISIBLE
                holder.getView<TextView>(R.id.tv_item_coupon_free_type_3).visibility = View.INVISIBLE
                if (dto.fuli != null) {
                    if (dto.fuli.size > 0) {
                        holder.getView<TextView>(R.id.tv_item_coupon_free_type_1).visibility = View.VISIBLE
                        holder.setText(R.id.tv_item_coupon_free_type_1, dto.fuli[0])
                    }
                    if (dto.fuli.size > 1) {
                        holder.getView<TextView>(R.id.tv_item_coupon_free_type_2).visibility = View.VISIBLE
                        holder.setText(R.id.tv_item_coupon_free_type_2, dto.fuli[1])
                    }
                    if (dto.fuli.size > 2) {
                        holder.getView<TextView>(R.id.tv_item_coupon_free_type_3).visibility = View.VISIBLE
                        holder.setText(R.id.tv_item_coupon_free_type_3, dto.fuli[2])
                    }
                }
                (holder.getView<RecyclerView>(R.id.rv_item_coupon_free).adapter as BaseQuickAdapter<*, *>).setOnItemClickListener(
                    ItemClickListener3(this, dto, 0))
                // The game block has its own listener with code 9, separate from the clicks on the
                // coupon list.
                holder.getView<LinearLayout>(R.id.ll_item_coupon_free_game).setOnClickListener(ItemClickListener(this, dto, 9))
            }
            7 -> {
                val bean = item as FilterBean
                holder.setText(R.id.tv_filter_name, bean.name)
                // The name's selected state and the marker below both follow bean.isSelect, so
                // they change together.
                holder.getView<TextView>(R.id.tv_filter_name).isSelected = bean.isSelect
                // The marker is removed from layout unless the filter is selected.
                holder.setGone(R.id.tv_filter_lab, !bean.isSelect)
            }
            8 -> {
                val dto = item as CollectionListBean.GameListDTO
                ImageUtils.loadRoundedImage(context, dto.pic1, holder.getView(R.id.iv_item_fun_play_head), 10)
                holder.setText(R.id.tv_item_fun_play_name, dto.gamename)
                // gametype and theme are joined with a single space in one label.
                holder.setText(R.id.tv_item_fun_play_type, dto.gametype + " " + dto.theme)
                // Unlike the coupon row, empty tag slots here are GONE, so they take no space. The
                // same rule of up to three tags applies.
                holder.getView<TextView>(R.id.tv_item_fun_play_type_1).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_item_fun_play_type_2).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_item_fun_play_type_3).visibility = View.GONE
                if (dto.fuli != null) {
                    if (dto.fuli.size > 0) {
                        holder.getView<TextView>(R.id.tv_item_fun_play_type_1).visibility = View.VISIBLE
                        holder.setText(R.id.tv_item_fun_play_type_1, dto.fuli[0])
                    }
                    if (dto.fuli.size > 1) {
                        holder.getView<TextView>(R.id.tv_item_fun_play_type_2).visibility = View.VISIBLE
                        holder.setText(R.id.tv_item_fun_play_type_2, dto.fuli[1])
                    }
                    if (dto.fuli.size > 2) {
                        holder.getView<TextView>(R.id.tv_item_fun_play_type_3).visibility = View.VISIBLE
                        holder.setText(R.id.tv_item_fun_play_type_3, dto.fuli[2])
                    }
                }
                // Code 10 marks a click on a game from this list.
                holder.itemView.setOnClickListener(ItemClickListener(this, dto, 10))
            }
            9 -> {
                val dto = item as GoodBean.ListDTO.PhotoDTO
                val layoutParams = holder.getView<ImageView>(R.id.iv_item_good_pic_pic).layoutParams as LinearLayout.LayoutParams
                // The first picture gets a 15 dp left margin and the rest get 0 dp. The 0 is still
                // converted through dpToPx so a recycled holder is reset.
                layoutParams.leftMargin = if (holder.layoutPosition == 0) DensityUtils.dpToPx(context, 15) else DensityUtils.dpToPx(context, 0)
                // A fixed fill-resize query for the OSS image service is appended to the URL. The
                // same default image serves as placeholder and error image, and the corner radius
                // is 10 dp converted to pixels.
                Glide.with(context).load(dto.url + "?x-oss-process=image/resize,m_fill,w_231,h_414")
                    .apply(RequestOptions().placeholder(R.mipmap.default_img).transform(RoundedCorners(DensityUtils.dpToPx(context, 10))).error(R.mipmap.default_img))
                    .into(holder.getView(R.id.iv_item_good_pic_pic))
            }
            10 -> {
                val dto = item as InvitePersonBean.ListsDTO
                holder.setText(R.id.tv_item_invite_person_name, dto.d_name)
                // The inviter's name and creation time are shown as given; no formatting is
                // applied.
                holder.setText(R.id.tv_item_invite_person_time, dto.create_time)
            }
            11 -> {
                val dto = item as MsgBean.ListsDTO
                val layoutParams = holder.getView<LinearLayout>(R.id.ll_item_msg).layoutParams as LinearLayout.LayoutParams
                // Only the first message gets a 15 dp top margin, and every other position is
                // reset to 0.
                layoutParams.topMargin = if (holder.layoutPosition == 0) DensityUtils.dpToPx(context, 15) else 0
                holder.setText(R.id.tv_item_msg_title, dto.title)
                holder.setText(R.id.tv_item_msg_time, dto.send_time)
                holder.setText(R.id.tv_item_msg_content, dto.content)
                // msg_type "1", "2" and "3" each pick one icon; any other value sets no icon in
                // this branch.
                if (dto.msg_type == "1") {
                    holder.setImageResource(R.id.iv_item_msg, R.mipmap.icon_msg_service)
                } else if (dto.msg_type == "2") {
                    holder.setImageResource(R.id.iv_item_msg, R.mipmap.icon_msg_system)
                } else if (dto.msg_type == "3") {
                    holder.setImageResource(R.id.iv_item_msg, R.mipmap.icon_msg_comment)
                }
                // A more_type of "9" hides both the divider and the "more" label; any other value
                // shows both.
                holder.setGone(R.id.view_item_msg_more, dto.more_type == "9")
                holder.setGone(R.id.tv_item_msg_more, dto.more_type == "9")
                // This constructor takes the bean first and the adapter second, unlike the calls
                // with codes 1 to 10.
                holder.itemView.setOnClickListener(ItemClickListener(dto, this, 13))
            }
            12 -> {
                val bean = item as MyCollectionGameBean
                ImageUtils.loadRoundedImageWithSize(context, bean.pic1, holder.getView(R.id.iv_item_my_collection_pic), 10)
                holder.setText(R.id.tv_item_my_collection_name, bean.gamename)
                // Type and theme are joined by a middle dot, and size and download count follow
                // after two spaces each.
                holder.setText(R.id.tv_item_my_collection_type, bean.gametype + "·" + bean.theme + "  " + bean.gamesize + "  " + bean.downloadnum)
                // isVis controls whether the selection marker is shown at all, and isSelected sets
                // its state.
                holder.setGone(R.id.tv_item_my_collection_game, !bean.isVis)
                holder.getView<TextView>(R.id.tv_item_my_collection_game).isSelected = bean.isSelected
                // The checks run in this order: a list with a single row gets its own background
                // before the position tests are reached. For a list of three rows, position 0 gets
                // the first drawable, position 1 gets plain white and position 2 gets the last-row
                // drawable.
                if (this.data.size == 1) {
                    holder.getView<LinearLayout>(R.id.ll_item_my_collection_game).setBackgroundResource(R.drawable.bg_white_round10_shape)
                } else if (holder.layoutPosition == 0) {
                    holder.getView<LinearLayout>(R.id.ll_item_my_collection_game).setBackgroundResource(R.drawable.bg_white_l_r_round10_shape)
                } else if (holder.layoutPosition != this.data.size - 1) {
                    holder.getView<LinearLayout>(R.id.ll_item_my_collection_game).setBackgroundColor(context.resources.getColor(R.color.white))
                } else {
                    holder.getView<LinearLayout>(R.id.ll_item_my_collection_game).setBackgroundResource(R.drawable.bg_white_l_r_2_round10_shape)
                }
                // The divider under a row is removed only on the last row, so with three rows it
                // shows under positions 0 and 1.
                holder.setGone(R.id.view_item_my_collection_game, holder.layoutPosition == this.data.size - 1)
                holder.itemView.setOnClickListener(ItemClickListener(bean, this, 14))
            }
            13 -> {
                val bean = item as MyCollectionGlBean
                holder.setGone(R.id.view_item_my_collection_good, holder.layoutPosition != this.data.size - 1)
                // As in the game collection row, isVis shows the selection marker and isSelected
                // drives its state.
                holder.setGone(R.id.tv_item_my_collection_good, !bean.isVis)
                holder.getView<TextView>(R.id.tv_item_my_collection_good).isSelected = bean.isSelected
                ImageUtils.loadRoundedImageWithSize(context, bean.thumb, holder.getView(R.id.iv_item_my_collection_good_pic), 10)
                holder.setText(R.id.tv_item_my_collection_good_title, bean.post_title)
                holder.setText(R.id.tv_item_my_collection_good_content, bean.post_excerpt)
                holder.setText(R.id.tv_item_my_collection_good_time, bean.post_date)
                holder.itemView.setOnClickListener(ItemClickListener(bean, this, 15))
            }
            14 -> {
                val bean = item as MyCollectionXhBean
                // The divider is hidden on the last row only.
                holder.setGone(R.id.view_item_my_collection_small, holder.layoutPosition == this.data.size - 1)
                holder.setGone(R.id.tv_item_my_collection_small, !bean.isVis)
                holder.getView<TextView>(R.id.tv_item_my_collection_small).isSelected = bean.isSelected
                ImageUtils.loadRoundedImageWithSize(context, bean.pic1, holder.getView(R.id.iv_item_my_collection_small_pic), 10)
                holder.setText(R.id.tv_item_my_collection_small_title, bean.gamename)
                holder.setText(R.id.tv_item_my_collection_small_content, bean.title)
                holder.setText(R.id.tv_item_my_collection_small_time, bean.time)
                holder.setText(R.id.tv_item_my_collection_small_price, bean.prices)
                holder.setText(R.id.tv_item_my_collection_small_old, bean.hint)
                // This is the same strike-through as the trade row. ORing the bit in again on a
                // rebind has no further effect because the bit is already set.
                holder.getView<TextView>(R.id.tv_item_my_collection_small_old).paint.flags = holder.getView<TextView>(R.id.tv_item_my_collection_small_old).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                holder.itemView.setOnClickListener(ItemClickListener(bean, this, 16))
            }
            15 -> {
                val dto = item as MyCouponBean.ListDTO
                holder.setText(R.id.tv_item_my_coupon_un_use_money, dto.reduce_number)
                // effective_start and effective_end are parsed as seconds and multiplied by 1000
                // to give the milliseconds that DateFormat.format takes as a Number. For example,
                // "86400" becomes 86400000 ms. A string that is not numeric throws
                // NumberFormatException from toLong. Both dates use the device's default time
                // zone.
                holder.setText(R.id.tv_item_my_coupon_un_use_time, "使用期限：" + SimpleDateFormat("yyyy.MM.dd").format(dto.effective_start.toLong() * 1000) + "-" + SimpleDateFormat("yyyy.MM.dd").format(dto.effective_end.toLong() * 1000))
                // fit_number is placed into a fixed label as the minimum amount at which the
                // coupon applies.
                holder.setText(R.id.tv_item_my_coupon_un_use_all, "满" + dto.fit_number + "可用")
                // A gid of "-1" shows the general coupon text; any other gid names the single game
                // the coupon applies to.
                holder.setText(R.id.tv_item_my_coupon_un_use_name, if (dto.gid == "-1") "通用券（部分游戏无法使用）" else "通用券 (适用于" + dto.gamename + ")")
            }
            16 -> {
                val dto = item as MyReportBean.ListsDTO
                // A null image list hides the grid. Otherwise the grid is shown with three columns
                // and a new adapter built from alarm_img.
                if (dto.alarm_img == null) {
                    holder.getView<RecyclerView>(R.id.rv_item_my_report_pic).visibility = View.GONE
                } else {
                    holder.getView<RecyclerView>(R.id.rv_item_my_report_pic).visibility = View.VISIBLE
                    holder.getView<RecyclerView>(R.id.rv_item_my_report_pic).layoutManager = GridLayoutManager(context, 3)
                    holder.getView<RecyclerView>(R.id.rv_item_my_report_pic).adapter = MultiTypeAdapter(dto.alarm_img, 5)
                }
                holder.setText(R.id.tv_item_my_report_name, dto.gamename)
                holder.setText(R.id.tv_item_my_report_pt, "举报平台：" + dto.platform)
                holder.setText(R.id.tv_item_my_report_zk, "首充折扣：" + dto.first)
                // The view id here lacks the "my_" part that the other ids in this row use, but it
                // is used as it stands.
                holder.setText(R.id.tv_item_report_xc, "续充折扣：" + dto.second)
            }
            17 -> {
                val bean = item as NewGameFirstBean
                // The nested list is set up only when lists is non-null. Nested scrolling and
                // focus in touch mode are turned off, so the inner list does not send nested
                // scrolls to its parent and does not take focus.
                if (bean.lists != null) {
                    holder.getView<RecyclerView>(R.id.rv_new_game_first_list).layoutManager = LinearLayoutManager(context)
                    holder.getView<RecyclerView>(R.id.rv_new_game_first_list).adapter = MultiTypeAdapter(bean.lists, 7)
                    holder.getView<RecyclerView>(R.id.rv_new_game_first_list).isNestedScrollingEnabled = false
                    holder.getView<RecyclerView>(R.id.rv_new_game_first_list).isFocusableInTouchMode = false
                }
                holder.setText(R.id.tv_item_new_game_first_list_time, bean.alias)
                val layoutParams = holder.getView<LinearLayout>(R.id.ll_item_new_game_first_list).layoutParams as LinearLayout.LayoutParams
                // Only the last row gets a 15 dp bottom margin; with five rows that is position 4.
                layoutParams.bottomMargin = if (holder.layoutPosition == this.data.size - 1) DensityUtils.dpToPx(context, 15) else DensityUtils.dpToPx(context, 0)
            }
            18 -> {
                val bean = item as RebateApplyBean
                holder.getView<RecyclerView>(R.id.rv_item_rebate_apply_list).layoutManager = LinearLayoutManager(context)
                // Each rebate group builds an inner list of this same class with viewType 19, so
                // bean.lists must hold RebateApplyBean.ListsDTO items.
                holder.getView<RecyclerView>(R.id.rv_item_rebate_apply_list).adapter = GameBoxTypedAdapter(bean.lists as MutableList<Any>, 19)
                holder.setText(R.id.tv_item_rebate_apply_time, bean.date)
                val layoutParams = holder.getView<LinearLayout>(R.id.ll_item_rebate_apply).layoutParams as LinearLayout.LayoutParams
                // As in case 17, only the last group gets a 15 dp bottom margin.
                layoutParams.bottomMargin = if (holder.layoutPosition == this.data.size - 1) DensityUtils.dpToPx(context, 15) else 0
            }
            19 -> {
                val dto = item as RebateApplyBean.ListsDTO
                ImageUtils.loadRoundedImageWithSize(context, dto.image, holder.getView(R.id.iv_item_rebate_apply_list_pic), 10)
                holder.setText(R.id.tv_item__rebate_apply_list_name, dto.gamename)
                holder.setText(R.id.tv_item_rebate_apply_list_money, "充值金额：" + dto.user_amount + "元")
                holder.setText(R.id.tv_item_rebate_apply_list_time, dto.date)
                // Only the apply button is clickable, not the whole row; it carries the DTO and
                // code 22.
                holder.getView<TextView>(R.id.tv_item_rebate_apply_list_apply).setOnClickListener(ItemClickListener(this, dto, 22))
            }
            20 -> {
                val dto = item as RechargeDetailBean.ListsDTO
                holder.setText(R.id.tv_item_recharge_detail_time, dto.time)
                holder.setText(R.id.tv_item_recharge_detail_money, dto.money)
                holder.setText(R.id.tv_item_recharge_detail_pay, dto.other)
                // The state text is shown as given; no mapping is applied to it.
                holder.setText(R.id.tv_item_recharge_detail_statue, dto.state)
            }
            21 -> {
                val bean = item as SearchAccountTradeGameBean
                ImageUtils.loadRoundedImageWithSize(context, bean.pic, holder.getView(R.id.iv_item_search_result_head), 10)
                // Cases 21 and 22 fill the same layout from two different bean types, which differ
                // only in their picture field.
                holder.setText(R.id.tv_item_search_result_name, bean.gamename)
            }
            22 -> {
                val bean = item as SearchBean
                ImageUtils.loadRoundedImageWithSize(context, bean.pic1, holder.getView(R.id.iv_item_search_result_head), 10)
                holder.setText(R.id.tv_item_search_result_name, bean.gamename)
            }
            23 -> {
                val s = item as String
                holder.setText(R.id.tv_item_share_name, s)
                // The icon depends on the position, not on the text: positions 0 to 3 each have
                // their own icon, and any later position reuses the icon of position 2.
                holder.setImageResource(R.id.iv_item_share, when (holder.layoutPosition) {
                    0 -> R.mipmap.icon_share_wx
                    1 -> R.mipmap.icon_share_wx_circle
                    2 -> R.mipmap.icon_share_qq
                    3 -> R.mipmap.icon_share_qq_zone
                    else -> R.mipmap.icon_share_qq
                })
            }
            // The remaining row kinds are bound in the private helpers below, which receive the
            // uncast item.
            24 -> bindShopCommand(holder, item)
            25 -> {
                val cdto = item as SpecialCardListBean.CDTO
                val layoutParams = holder.getView<LinearLayout>(R.id.ll_item_special_card_list).layoutParams as LinearLayout.LayoutParams
                // The first card gets a 14 dp left margin, and the other positions are reset to 0
                // dp.
                layoutParams.leftMargin = if (holder.layoutPosition == 0) DensityUtils.dpToPx(context, 14) else DensityUtils.dpToPx(context, 0)
                holder.setText(R.id.tv_item_special_card_list_name, cdto.card_name)
                // first_jinbi and second_jinbi are numbers placed inside fixed reward texts.
                holder.setText(R.id.tv_item_special_card_list_1, "开卡当天自动发放" + cdto.first_jinbi + "金币")
                holder.setText(R.id.tv_item_special_card_list_2, "每天可领" + cdto.second_jinbi + "金币")
                holder.setText(R.id.tv_item_special_card_list_price, cdto.price)
                // Only days values of "7" and "30" choose a card background in this step.
                when (cdto.days) {
                    "7" -> holder.getView<LinearLayout>(R.id.ll_item_special_card_list).setBackgroundResource(R.mipmap.bg_card_zk)
                    "30" -> holder.getView<LinearLayout>(R.id.ll_item_special_card_list).setBackgroundResource(R.mipmap.bg_card_yk)
                }
            }
            26 -> bindCommentReply(holder, item)
            27 -> bindWorkOrderContent(holder, item)
            28 -> bindWorkOrderQuestion(holder, item)
            else -> bindWorkOrderTab(holder, item)
        }
    }

    /**
     * This only has a meaning for the collection kinds 12, 13 and 14, and every kind not matched
     * here is read as 14. The list casts are unchecked, so an element of another type fails only
     * when its isSelected is read. An empty list returns true, because all holds vacuously.
     */
    fun isAllSelected(): Boolean {
        when (viewType) {
            12 -> return (this.data as MutableList<MyCollectionGameBean>).all { it.isSelected }
            13 -> return (this.data as MutableList<MyCollectionGlBean>).all { it.isSelected }
            else -> return (this.data as MutableList<MyCollectionXhBean>).all { it.isSelected }
        }
    }

    /**
     * Fills the same layout as case 2 from a ShopCommandBean. In addition, it sets side margins on
     * the card based on position.
     */
    private fun bindShopCommand(holder: BaseViewHolder, item: Any) {
        val bean = item as ShopCommandBean
        ImageUtils.loadImageWithSize(context, bean.pic1, holder.getView(R.id.iv_item_account_trade_pic), R.mipmap.default_img)
        val cornerParams = holder.getView<CardView>(R.id.cv_item_account_trade).layoutParams as LinearLayout.LayoutParams
        // Odd positions get 11 dp on the left and 3 dp on the right, and even positions get the
        // reverse. Position 1 gets 11/3 and position 2 gets 3/11, so neighbouring cards alternate
        // their wider side.
        if (holder.layoutPosition % 2 == 1) {
            cornerParams.leftMargin = DensityUtils.dpToPx(context, 11)
            cornerParams.rightMargin = DensityUtils.dpToPx(context, 3)
        } else {
            cornerParams.leftMargin = DensityUtils.dpToPx(context, 3)
            cornerParams.rightMargin = DensityUtils.dpToPx(context, 11)
        }
        holder.setText(R.id.tv_item_account_trade_name, bean.gamename)
        holder.setText(R.id.tv_item_account_trade_content, bean.title)
        holder.setText(R.id.tv_item_account_trade_time, bean.time)
        holder.setText(R.id.tv_item_account_trade_price, "¥" + bean.prices)
        holder.setText(R.id.tv_item_account_trade_price_old, "¥" + bean.hint)
        holder.setText(R.id.tv_item_account_trade_discount, bean.discount)
        holder.getView<TextView>(R.id.tv_item_account_trade_price_old).paint.flags = holder.getView<TextView>(R.id.tv_item_account_trade_price_old).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // The click code 24 tells this row apart from the trade row's code 2, even though both use
        // the same layout.
        holder.itemView.setOnClickListener(ItemClickListener(this, bean, 24))
    }

    private fun bindCommentReply(holder: BaseViewHolder, item: Any) {
        val listscomments = item as CommentBean.CDTO.ListsDTO.listscomments
        holder.setText(R.id.tv_item_video_comment_reply_name, listscomments.full_name)
        holder.setText(R.id.tv_item_video_comment_reply_content, listscomments.content)
        // The avatar goes through the GIF loader, and the default boy head is used when no image
        // is available.
        ImageUtils.loadGifImage(context, listscomments.avatar, holder.getView(R.id.iv_item_video_comment_reply_head), R.mipmap.default_head_boy)
    }

    private fun bindWorkOrderContent(holder: BaseViewHolder, item: Any) {
        val dto = item as WorkOrderQuestionBean.QuestionDTO
        // Numbering starts at 1 from the position, so position 0 shows "1." followed by the
        // question.
        holder.setText(R.id.tv_item_work_order_content, (holder.layoutPosition + 1).toString() + "." + dto.question)
    }

    private fun bindWorkOrderQuestion(holder: BaseViewHolder, item: Any) {
        val bean = item as WorkOrderQuestionBean
        holder.setText(R.id.tv_item_work_order_question_title, bean.cate_name)
        // Each bind replaces the nested question list's layout manager and adapter.
        holder.getView<RecyclerView>(R.id.rv_item_work_order_question).layoutManager = LinearLayoutManager(context)
        holder.getView<RecyclerView>(R.id.rv_item_work_order_question).adapter = MultiTypeAdapter(bean.question, 23)
        // post puts the action on the view's message queue, so it runs after this bind returns and
        // after the new adapter above is in place.
        holder.getView<RecyclerView>(R.id.rv_item_work_order_question).post(DeferredAction(holder, 1))
    }

    /**
     * Every viewType not matched in convert, including 29, ends up here.
     */
    private fun bindWorkOrderTab(holder: BaseViewHolder, item: Any) {
        val bean = item as WorkOrderTabBean
        // Selection shows the underline view and makes the text bold; otherwise the underline
        // stays INVISIBLE, keeping its space, and the text is normal.
        if (bean.isSelect) {
            holder.getView<View>(R.id.view_item_work_order_tab).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_item_work_order_tab).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            holder.getView<View>(R.id.view_item_work_order_tab).visibility = View.INVISIBLE
            holder.getView<TextView>(R.id.tv_item_work_order_tab).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        holder.setText(R.id.tv_item_work_order_tab, bean.name)
    }
}

/**
 * This must be a top-level function, because it runs as an argument to the superclass constructor
 * before the adapter instance exists. Kinds 21 and 22 share one layout, and so do kinds 2 and 24.
 * Any value outside 0 to 29 falls back to the account list layout.
 */
private fun layoutFor(viewType: Int): Int = when (viewType) {
    0 -> R.layout.list_item_account_list
    1 -> R.layout.list_item_account_select
    2 -> R.layout.list_item_account_trade
    3 -> R.layout.list_item_classification_content2
    4 -> R.layout.list_item_classification_content2_list
    5 -> R.layout.list_item_command_qltj
    6 -> R.layout.list_item_coupon_free
    7 -> R.layout.list_item_filter
    8 -> R.layout.list_item_fun_play
    9 -> R.layout.list_item_good_pic
    10 -> R.layout.list_item_invite_person
    11 -> R.layout.list_item_msg
    12 -> R.layout.list_item_my_collection_game
    13 -> R.layout.list_item_my_collection_good
    14 -> R.layout.list_item_my_collection_small
    15 -> R.layout.list_item_my_coupon_un_use
    16 -> R.layout.list_item_my_report
    17 -> R.layout.list_item_new_game_first_list
    18 -> R.layout.list_item_rebate_apply
    19 -> R.layout.list_item_rebate_apply_list
    20 -> R.layout.list_item_recharge_detail
    21 -> R.layout.list_item_search_result
    22 -> R.layout.list_item_search_result
    23 -> R.layout.list_item_share
    24 -> R.layout.list_item_account_trade
    25 -> R.layout.list_item_special_card_list
    26 -> R.layout.list_item_video_comment_reply
    27 -> R.layout.list_item_work_order_content
    28 -> R.layout.list_item_work_order_question
    29 -> R.layout.list_item_work_order_tab
    else -> R.layout.list_item_account_list
}
