/*
 * Shows many unrelated list screens through one RecyclerView adapter, where the constructor's
 * viewType fixes both the row layout and the bean type each row is cast to. viewType is read
 * twice: once when the layout id is passed to BaseQuickAdapter, and again on every convert call to
 * choose the binding branch, so one instance shows a single kind of row. convert fills texts and
 * images, and it resets visibility, margins, colors and backgrounds that a recycled row may carry
 * over from an earlier item. It then attaches click listeners that carry the adapter, the item or
 * holder, and a numeric code. viewTypes 13 and 14 share bindSearchHot, and viewType 20 also
 * registers a child click id in init, so its download button reports through the base adapter's
 * child-click callback rather than through convert.
 */
package app.adapter

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.gamedetail.callbacks.ItemClickListener
import util.DensityUtils
import app.utils.ImageUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirebex.gamebox.R
import com.prirebex.gamebox.bean.CommandAdBean
import com.prirebex.gamebox.bean.MyDownloadBean
import com.prirebex.gamebox.bean.MyFlGameBean
import com.prirebex.gamebox.bean.MyFlOfficialBean
import com.prirebex.gamebox.bean.MyLbBean
import com.prirebex.gamebox.bean.NewGameAppointmentBean
import com.prirebex.gamebox.bean.NewGameFirstBean
import com.prirebex.gamebox.bean.OlgDetailNowBean
import com.prirebex.gamebox.bean.RankBean
import com.prirebex.gamebox.bean.RebateRecordBean
import com.prirebex.gamebox.bean.RechargeNumBean
import com.prirebex.gamebox.bean.SearchBean
import com.prirebex.gamebox.bean.SearchHotBean
import com.prirebex.gamebox.bean.SearchVoucherGameBean
import com.prirebex.gamebox.bean.ServerBean
import com.prirebex.gamebox.bean.SpecialCardListBean
import com.prirebex.gamebox.bean.SuperUContentBean
import com.prirebex.gamebox.bean.TopicListBean
import com.prirebex.gamebox.bean.TradeRecordBean
import com.prirebex.gamebox.bean.VoucherMyBean
import com.prirebex.gamebox.bean.WorkOrderQuestionBean
import com.prirebex.gamebox.bean.WorkOrderSearchBean

/**
 * viewType 0 and any value outside 1..24 take the else layout list_item_my_download_update, which
 * is the layout convert's branch 0 expects. viewTypes 12 and 15 share the search result layout,
 * and 13 and 14 share the hot-search layout. The incoming list is cast to MutableList<Any> so the
 * base class can hold it whatever its declared element type. Each element must still be the bean
 * that convert's branch for this viewType casts to.
 */
class MultiTypeAdapter(data: MutableList<out Any>, val viewType: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(
        when (viewType) {
            /**
             * Each entry here must match the convert branch for the same viewType, because convert
             * looks up view ids that exist only in the matching layout. Entry 24 pairs with
             * convert's else branch, not with a numbered branch.
             */
            1 -> R.layout.list_item_my_download_update_like
            2 -> R.layout.list_item_my_fl_official
            3 -> R.layout.list_item_my_fl_game
            4 -> R.layout.list_item_my_lb
            5 -> R.layout.list_item_my_report_pic
            6 -> R.layout.list_item_new_game_appointment_list
            7 -> R.layout.list_item_new_game_first
            8 -> R.layout.list_item_olg_detail_now
            9 -> R.layout.list_item_rank
            10 -> R.layout.list_item_rebate_record
            11 -> R.layout.list_item_recharge_num
            12 -> R.layout.list_item_search_result
            13 -> R.layout.list_item_search_hot
            14 -> R.layout.list_item_search_hot
            15 -> R.layout.list_item_search_result
            16 -> R.layout.list_item_server
            17 -> R.layout.list_item_special_card_buy
            18 -> R.layout.list_item_super_u_content
            19 -> R.layout.list_item_topic_list
            20 -> R.layout.list_item_trade_record
            21 -> R.layout.list_item_voucher_my
            22 -> R.layout.list_item_work_order_item
            23 -> R.layout.list_item_work_order_question_content
            24 -> R.layout.list_item_work_order_search
            else -> R.layout.list_item_my_download_update
        }, data as MutableList<Any>
    ) {

    // Only trade-record rows (viewType 20) register tv_item_trade_record_down as a child click
    // view. BaseQuickAdapter then reports taps on that view through its item-child-click callback,
    // which is why branch 20 in convert sets no listener of its own on it.
    init {
        if (viewType == 20)
            addChildClickViewIds(R.id.tv_item_trade_record_down)
    }

    // BaseQuickAdapter calls this for every bind, including a rebind of a recycled holder. Each
    // branch therefore sets every visibility, margin, color and background it ever changes, in
    // both directions, or a row would keep what the previous item left behind. The cast at the top
    // of each branch throws ClassCastException when the list holds a bean other than the one this
    // viewType expects.
    override fun convert(holder: BaseViewHolder, item: Any) {
        when (viewType) {
            0 -> {
                val listsDTO = item as MyDownloadBean.UpdateGamesDTO
                // The first row gets a 7 dp top margin and every other row gets 0, so space
                // appears only above the list. The explicit 0 clears a margin that a recycled
                // holder got while it sat at position 0. With a single item, position 0 is also
                // data.size - 1, so the row gets both the top and the bottom margin.
                if (holder.layoutPosition == 0) {
                    val layoutParams =
                        holder.itemView.findViewById<LinearLayout>(R.id.ll_item_my_download_update).layoutParams as LinearLayout.LayoutParams
                    //设置布局参数
                    layoutParams.topMargin = DensityUtils.dpToPx(context, 7)
                } else {
                    val layoutParams =
                        holder.itemView.findViewById<LinearLayout>(R.id.ll_item_my_download_update).layoutParams as LinearLayout.LayoutParams
                    //设置布局参数
                    layoutParams.topMargin = 0
                }
                // No local name shadows data in this branch, so this is the adapter's list. With 5
                // items only position 4 gets the 7 dp bottom margin, and positions 0 to 3 are
                // reset to 0.
                if (holder.layoutPosition == data.size - 1) {
                    val layoutParams =
                        holder.itemView.findViewById<LinearLayout>(R.id.ll_item_my_download_update).layoutParams as LinearLayout.LayoutParams
                    //设置布局参数
                    layoutParams.bottomMargin = DensityUtils.dpToPx(context, 7)
                } else {
                    val layoutParams =
                        holder.itemView.findViewById<LinearLayout>(R.id.ll_item_my_download_update).layoutParams as LinearLayout.LayoutParams
                    //设置布局参数
                    layoutParams.bottomMargin = 0
                }
                // The same three-step shape (image, name, click) recurs in most branches below,
                // with 10 as the last argument to the ImageUtils loader.
                ImageUtils.loadRoundedImageWithSize(
                    context,
                    listsDTO.pic1,
                    holder.itemView.findViewById(R.id.iv_item_my_download_update_head),
                    10
                )
                holder.itemView.findViewById<TextView>(R.id.tv_item_my_download_update_name)
                    .setText(listsDTO.gamename)
            }

            1 -> {
                val listsDTO = item as MyDownloadBean.YourLikeDTO
                ImageUtils.loadRoundedImageWithSize(
                    context,
                    listsDTO.pic1,
                    holder.itemView.findViewById(R.id.iv_item_my_download_like_head),
                    10
                )
                holder.itemView.findViewById<TextView>(R.id.tv_item_my_download_like_name)
                    .setText(listsDTO.gamename)
                // The click listener carries the adapter, the bean and code 3. Each
                // ItemClickListener4 call in this adapter passes a different code, so the code
                // alone identifies the branch that built the listener.
                holder.itemView.setOnClickListener(
                    ItemClickListener4(
                        this,
                        listsDTO,
                        3
                    )
                )
            }

            2 -> {
                val listsDTO = item as MyFlOfficialBean.ListsDTO
                // The top connector is hidden only on the first row. INVISIBLE keeps its space in
                // the layout, so the first row lines up with the others. Other rows set VISIBLE
                // again in case the holder was last bound at position 0.
                if (holder.layoutPosition == 0) {
                    holder.itemView.findViewById<View>(R.id.view_item_my_fl_official_top)
                        .setVisibility(View.INVISIBLE)
                } else {
                    holder.itemView.findViewById<View>(R.id.view_item_my_fl_official_top)
                        .setVisibility(View.VISIBLE)
                }
                ImageUtils.loadRoundedImageWithSize(
                    context,
                    listsDTO.pic1,
                    holder.itemView.findViewById(R.id.iv_item_my_fl_official_pic),
                    10
                )
                holder.itemView.findViewById<TextView>(R.id.tv_item_my_fl_official_time)
                    .setText(listsDTO.post_date)
                holder.itemView.findViewById<TextView>(R.id.tv_item_my_fl_official_title)
                    .setText(listsDTO.post_title)
                // this@MultiTypeAdapter is the same reference as the plain this used in branch 1.
                // Here the code is 4.
                holder.itemView.setOnClickListener(
                    ItemClickListener4(
                        this@MultiTypeAdapter,
                        listsDTO,
                        4
                    )
                )
            }

            // The gift-game rows bind image, title, excerpt and date straight from the bean and
            // pass code 5 on click.
            3 -> {
                val listsDTO = item as MyFlGameBean.ListsDTO
                ImageUtils.loadRoundedImageWithSize(
                    context,
                    listsDTO.pic1,
                    holder.itemView.findViewById(R.id.iv_item_my_fl_game_pic),
                    10
                )
                holder.itemView.findViewById<TextView>(R.id.tv_item_my_fl_game_title)
                    .setText(listsDTO.post_title)
                holder.itemView.findViewById<TextView>(R.id.tv_item_my_fl_game_content)
                    .setText(listsDTO.post_excerpt)
                holder.itemView.findViewById<TextView>(R.id.tv_item_my_fl_game_time)
                    .setText(listsDTO.post_date)
                holder.itemView.setOnClickListener(
                    ItemClickListener4(
                        this@MultiTypeAdapter,
                        listsDTO,
                        5
                    )
                )
            }

            4 -> {
                val listsDTO = item as MyLbBean.ListsDTO
                // The divider under each gift row is GONE only on the last row, which also removes
                // its space. Every other row resets it to VISIBLE for recycled holders.
                if (holder.layoutPosition == data.size - 1) {
                    holder.itemView.findViewById<View>(R.id.view_item_my_lb)
                        .setVisibility(View.GONE)
                } else {
                    holder.itemView.findViewById<View>(R.id.view_item_my_lb)
                        .setVisibility(View.VISIBLE)
                }
                // The game name and the gift name are concatenated with no separator between them.
                holder.itemView.findViewById<TextView>(R.id.tv_item_my_lb_title)
                    .setText(listsDTO.gamename + listsDTO.name)
                // card_info is placed after a fixed label inside a string template.
                holder.itemView.findViewById<TextView>(R.id.tv_item_my_lb_code)
                    .setText("礼包码:  ${listsDTO.card_info}")
                holder.itemView.findViewById<TextView>(R.id.tv_item_my_lb_time)
                    .setText(listsDTO.time)
                // Gift rows click with code 6.
                holder.itemView.setOnClickListener(
                    ItemClickListener4(
                        this@MultiTypeAdapter,
                        listsDTO,
                        6
                    )
                )
            }

            5 -> {
                // For viewType 5 the list holds plain strings that are passed straight to the
                // image loader, not beans.
                val listsDTO = item as String
                ImageUtils.loadImageWithSize(
                    context,
                    listsDTO,
                    holder.itemView.findViewById(R.id.iv_item_my_report_pic),
                    R.mipmap.default_img
                )
                // This uses ItemClickListener rather than ItemClickListener4 and passes the holder
                // instead of the item, with code 18.
                holder.itemView.setOnClickListener(
                    ItemClickListener(
                        this@MultiTypeAdapter,
                        holder,
                        18
                    )
                )
            }

            6 -> {
                // Each item of viewType 6 is a group that holds its own list, shown in a
                // RecyclerView nested inside the row.
                val rankBean = item as NewGameAppointmentBean
                // Every bind installs a new LinearLayoutManager and a new AppointmentAdapter over
                // rankBean.list. A recycled row therefore never shows the inner list of the item
                // it held before.
                holder.itemView.findViewById<RecyclerView>(R.id.rv_item_new_game_appointment_list)
                    .setLayoutManager(LinearLayoutManager(context))
                holder.itemView.findViewById<RecyclerView>(R.id.rv_item_new_game_appointment_list)
                    .setAdapter(AppointmentAdapter(rankBean.list))
                // Nested scrolling is turned off so the inner list does not scroll on its own
                // inside the outer list. The next call stops it from taking focus in touch mode.
                holder.itemView.findViewById<RecyclerView>(R.id.rv_item_new_game_appointment_list)
                    .isNestedScrollingEnabled = false;
                holder.itemView.findViewById<RecyclerView>(R.id.rv_item_new_game_appointment_list)
                    .setFocusableInTouchMode(false)
                holder.itemView.findViewById<TextView>(R.id.tv_item_new_game_appointment_list_time)
                    .setText(DensityUtils.formatTime(rankBean.time))
                // Only the last group gets a 15 dp bottom margin. dpToPx(context, 0) in the else
                // branch resets a margin that a recycled holder may carry from the end of the
                // list.
                if (holder.layoutPosition == data.size - 1) {
                    val layoutParams =
                        holder.itemView.findViewById<LinearLayout>(R.id.ll_item_new_game_appointment_list).layoutParams as LinearLayout.LayoutParams
                    //设置布局参数
                    layoutParams.bottomMargin = DensityUtils.dpToPx(context, 15)
                } else {
                    val layoutParams =
                        holder.itemView.findViewById<LinearLayout>(R.id.ll_item_new_game_appointment_list).layoutParams as LinearLayout.LayoutParams
                    //设置布局参数
                    layoutParams.bottomMargin = DensityUtils.dpToPx(context, 0)
                }
            }

            7 -> {
                // New-game rows show the name, a joined type line, the icon and up to three tags.
                val listsDTO = item as NewGameFirstBean.ListsDTO
                holder.itemView.findViewById<TextView>(R.id.tv_item_new_game_first_name)
                    .setText(listsDTO.gamename)
                // The type line joins gametype and theme with a middle dot, then adds gamesize and
                // downloadnum, each after two spaces.
                holder.itemView.findViewById<TextView>(R.id.tv_item_new_game_first_type)
                    .setText(listsDTO.gametype + "·" + listsDTO.theme + "  " + listsDTO.gamesize + "  " + listsDTO.downloadnum)
                ImageUtils.loadRoundedImage(
                    context,
                    listsDTO.pic1,
                    holder.itemView.findViewById(R.id.iv_item_new_game_first_head),
                    10
                )
                // All three tag views are first made INVISIBLE, then shown one per entry of fuli,
                // up to three, and entries past the third are ignored. For fuli = ["a", "b"], tags
                // 1 and 2 show and tag 3 stays invisible. A null or empty fuli leaves all three
                // invisible, and INVISIBLE keeps the tag row's spacing the same for any count.
                holder.itemView.findViewById<TextView>(R.id.tv_item_new_game_first_type_1)
                    .setVisibility(View.INVISIBLE)
                holder.itemView.findViewById<TextView>(R.id.tv_item_new_game_first_type_2)
                    .setVisibility(View.INVISIBLE)
                holder.itemView.findViewById<TextView>(R.id.tv_item_new_game_first_type_3)
                    .setVisibility(View.INVISIBLE)
                if (listsDTO.fuli != null) {
                    if (listsDTO.fuli.size > 0) {
                        holder.itemView.findViewById<TextView>(R.id.tv_item_new_game_first_type_1)
                            .setVisibility(View.VISIBLE)
                        holder.itemView.findViewById<TextView>(R.id.tv_item_new_game_first_type_1)
                            .text = listsDTO.fuli[0]
                    }
                    if (listsDTO.fuli.size > 1) {
                        holder.itemView.findViewById<TextView>(R.id.tv_item_new_game_first_type_2)
                            .setVisibility(View.VISIBLE)
                        holder.itemView.findViewById<TextView>(R.id.tv_item_new_game_first_type_2)
                            .text = listsDTO.fuli[1]
                    }
                    if (listsDTO.fuli.size > 2) {
                        holder.itemView.findViewById<TextView>(R.id.tv_item_new_game_first_type_3)
                            .setVisibility(View.VISIBLE)
                        holder.itemView.findViewById<TextView>(R.id.tv_item_new_game_first_type_3)
                            .text = listsDTO.fuli[2]
                    }
                }
                // New-game rows click with code 8.
                holder.itemView.setOnClickListener(
                    ItemClickListener4(
                        this@MultiTypeAdapter,
                        listsDTO,
                        8
                    )
                )
            }

            8 -> {
                val listsDTO = item as OlgDetailNowBean.ListDTO
                // The bottom divider is GONE on the last row only, and every other row is reset to
                // VISIBLE.
                if (holder.layoutPosition == data.size - 1) {
                    holder.itemView.findViewById<View>(R.id.view_item_olg_detail_now)
                        .setVisibility(View.GONE)
                } else {
                    holder.itemView.findViewById<View>(R.id.view_item_olg_detail_now)
                        .setVisibility(View.VISIBLE)
                }
                // The avatar goes through loadGifImage, with R.mipmap.default_head_boy as the
                // drawable argument.
                ImageUtils.loadGifImage(
                    context,
                    listsDTO.user_avatar,
                    holder.itemView.findViewById(R.id.iv_item_olg_detail_now_img),
                    R.mipmap.default_head_boy
                )
                holder.itemView.findViewById<TextView>(R.id.tv_item_olg_detail_now_name)
                    .setText(listsDTO.user_login)
                // number is placed inside a fixed label through a string template.
                holder.itemView.findViewById<TextView>(R.id.tv_item_olg_detail_now_num)
                    .setText("购买${listsDTO.number}个夺宝码")
                holder.itemView.findViewById<TextView>(R.id.tv_item_olg_detail_now_time)
                    .setText(listsDTO.create_time)
            }

            9 -> {
                // Rank rows bind like new-game rows, adding a discount label that can be hidden.
                val listsDTO = item as RankBean.ListsDTO
                ImageUtils.loadRoundedImage(
                    context,
                    listsDTO.pic1,
                    holder.itemView.findViewById(R.id.iv_item_rank_head),
                    5
                )
                holder.itemView.findViewById<TextView>(R.id.tv_item_rank_name)
                    .setText(listsDTO.gamename)
                holder.itemView.findViewById<TextView>(R.id.tv_item_rank_type)
                    .setText(listsDTO.typeword)
                // TextUtils.isEmpty is true for both null and "", so a missing discount hides the
                // label with GONE and frees its space. Otherwise the label is shown and filled,
                // and the VISIBLE call undoes an earlier GONE on a recycled holder.
                if (TextUtils.isEmpty(listsDTO.box_discount)) {
                    holder.itemView.findViewById<TextView>(R.id.tv_item_rank_lab)
                        .setVisibility(View.GONE)
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_item_rank_lab)
                        .setVisibility(View.VISIBLE)
                    holder.itemView.findViewById<TextView>(R.id.tv_item_rank_lab)
                        .setText(listsDTO.box_discount)
                }
                // Same three-tag scheme as viewType 7, applied to the rank layout's ids: reset all
                // three to INVISIBLE, then show one tag per fuli entry, up to three.
                holder.itemView.findViewById<TextView>(R.id.tv_item_rank_type_1)
                    .setVisibility(View.INVISIBLE)
                holder.itemView.findViewById<TextView>(R.id.tv_item_rank_type_2)
                    .setVisibility(View.INVISIBLE)
                holder.itemView.findViewById<TextView>(R.id.tv_item_rank_type_3)
                    .setVisibility(View.INVISIBLE)
                if (listsDTO.fuli != null) {
                    if (listsDTO.fuli.size > 0) {
                        holder.itemView.findViewById<TextView>(R.id.tv_item_rank_type_1)
                            .setVisibility(View.VISIBLE)
                        holder.itemView.findViewById<TextView>(R.id.tv_item_rank_type_1).setText(
                            listsDTO.fuli[0]
                        )
                    }
                    if (listsDTO.fuli.size > 1) {
                        holder.itemView.findViewById<TextView>(R.id.tv_item_rank_type_2)
                            .setVisibility(View.VISIBLE)
                        holder.itemView.findViewById<TextView>(R.id.tv_item_rank_type_2).setText(
                            listsDTO.fuli[1]
                        )
                    }
                    if (listsDTO.fuli.size > 2) {
                        holder.itemView.findViewById<TextView>(R.id.tv_item_rank_type_3)
                            .setVisibility(View.VISIBLE)
                        holder.itemView.findViewById<TextView>(R.id.tv_item_rank_type_3).setText(
                            listsDTO.fuli[2]
                        )
                    }
                }
                // Rank rows click with code 9.
                holder.itemView.setOnClickListener(
                    ItemClickListener4(
                        this@MultiTypeAdapter,
                        listsDTO,
                        9
                    )
                )
            }

            10 -> {
                // Rebate records bind image, texts, a colored state line and two action views that
                // depend on state.
                val rebateRecordBean = item as RebateRecordBean
                ImageUtils.loadRoundedImageWithSize(
                    context,
                    rebateRecordBean.image,
                    holder.itemView.findViewById(R.id.iv_item_rebate_record_pic),
                    10
                )
                holder.itemView.findViewById<TextView>(R.id.tv_item_rebate_record_name)
                    .setText(rebateRecordBean.gamename)
                holder.itemView.findViewById<TextView>(R.id.tv_item_rebate_record_money)
                    .setText(rebateRecordBean.money)
                holder.itemView.findViewById<TextView>(R.id.tv_item_rebate_record_time)
                    .setText(rebateRecordBean.time)
                holder.itemView.findViewById<TextView>(R.id.tv_item_rebate_record_content)
                    .setText(rebateRecordBean.ext_pt)
                // Both action views are hidden first. The state when below shows modify again only
                // for "-1" and copy only for "1", so a recycled row never keeps a button from an
                // earlier state.
                holder.itemView.findViewById<TextView>(R.id.tv_item_rebate_record_modify)
                    .setVisibility(View.GONE)
                holder.itemView.findViewById<TextView>(R.id.tv_item_rebate_record_copy)
                    .setVisibility(View.GONE)
                // The when expression sets colors and visibility as side effects and yields the
                // state text. "1" and "2" share the same color. Any other state shows the resubmit
                // text in the layout's own text color.
                val stateView = holder.itemView.findViewById<TextView>(R.id.tv_item_rebate_record_state)
                // The view's original text colors are stored in a tag keyed by its own id, and
                // only when no tag exists yet. The capture therefore runs before any setTextColor
                // on this view, and later binds of the recycled view keep that first value. The
                // else branch reads this tag back and casts it to ColorStateList.
                if (stateView.getTag(R.id.tv_item_rebate_record_state) == null)
                    stateView.setTag(R.id.tv_item_rebate_record_state, stateView.textColors)
                holder.itemView.findViewById<TextView>(R.id.tv_item_rebate_record_state)
                    .setText(when (rebateRecordBean.state) {
                        "-1" -> {
                            // State "-1" is the only state that shows the modify view again.
                            holder.itemView.findViewById<TextView>(R.id.tv_item_rebate_record_modify)
                                .setVisibility(View.VISIBLE)
                            holder.itemView.findViewById<TextView>(R.id.tv_item_rebate_record_state)
                                .setTextColor(context.resources.getColor(R.color.color_FE5005))
                            "被驳回"
                        }

                        "0" -> {
                            holder.itemView.findViewById<TextView>(R.id.tv_item_rebate_record_state)
                                .setTextColor(context.resources.getColor(R.color.color_FAA725))
                            "审核中"
                        }

                        "1" -> {
                            // State "1" is the only state that shows the copy view again.
                            holder.itemView.findViewById<TextView>(R.id.tv_item_rebate_record_copy)
                                .setVisibility(View.VISIBLE)
                            holder.itemView.findViewById<TextView>(R.id.tv_item_rebate_record_state)
                                .setTextColor(context.resources.getColor(R.color.color_429868))
                            "申请成功"
                        }

                        "2" -> {
                            holder.itemView.findViewById<TextView>(R.id.tv_item_rebate_record_state)
                                .setTextColor(context.resources.getColor(R.color.color_429868))
                            "处理中"
                        }

                        else -> {
                            stateView.setTextColor(stateView.getTag(R.id.tv_item_rebate_record_state) as ColorStateList)
                            "被驳回,请重新申请"
                        }
                    })
                // The listeners on modify and copy are set on every bind, even while the view is
                // GONE. A GONE view receives no taps, so only a button that is shown can fire.
                // Modify uses ItemClickListener with code 23, and copy uses ItemClickListener4
                // with code 10.
                holder.itemView.findViewById<TextView>(R.id.tv_item_rebate_record_modify)
                    .setOnClickListener(
                        ItemClickListener(
                            this@MultiTypeAdapter,
                            rebateRecordBean,
                            23
                        )
                    )
                holder.itemView.findViewById<TextView>(R.id.tv_item_rebate_record_copy)
                    .setOnClickListener(
                        ItemClickListener4(
                            this@MultiTypeAdapter,
                            rebateRecordBean,
                            10
                        )
                    )
            }

            11 -> {
                // This local data shadows the adapter's data property inside the branch, as it
                // also does in branches 12 to 15. Any data.size written here would read the bean,
                // not the list.
                val data = item as RechargeNumBean
                // isSelect decides the check icon. GONE removes the icon from the layout when the
                // item is not selected, and VISIBLE restores it for a recycled holder.
                if (data.isSelect) {
                    holder.itemView.findViewById<ImageView>(R.id.iv_item_recharge_num)
                        .setVisibility(View.VISIBLE)
                } else {
                    holder.itemView.findViewById<ImageView>(R.id.iv_item_recharge_num)
                        .setVisibility(View.GONE)
                }
                // num is converted with toString before it is shown.
                holder.itemView.findViewById<TextView>(R.id.tv_item_recharge_num)
                    .setText(data.num.toString())
            }

            12 -> {
                val data = item as SearchBean
                // Search result rows get only an image and a name, with no click listener set
                // here.
                ImageUtils.loadRoundedImageWithSize(
                    context,
                    data.pic1,
                    holder.itemView.findViewById(R.id.iv_item_search_result_head),
                    10
                )
                holder.itemView.findViewById<TextView>(R.id.tv_item_search_result_name)
                    .setText(data.gamename)
            }

            13 -> {
                val data = item as SearchHotBean
                // Both hot-search viewTypes go through bindSearchHot, which differs between them
                // only in the click code.
                bindSearchHot(holder, data)
            }

            14 -> {
                val data = item as SearchHotBean
                bindSearchHot(holder, data)
            }

            15 -> {
                // viewType 15 reuses the search result layout and its view ids with a different
                // bean, also with no click listener.
                val data = item as SearchVoucherGameBean
                ImageUtils.loadRoundedImageWithSize(
                    context,
                    data.pic1,
                    holder.itemView.findViewById(R.id.iv_item_search_result_head),
                    10
                )
                holder.itemView.findViewById<TextView>(R.id.tv_item_search_result_name)
                    .setText(data.gamename)
            }

            16 -> {
                val listsDTO = item as ServerBean.ListDTO
                // The top connector is INVISIBLE only on the first row, so it keeps its space.
                // Every other row is reset to VISIBLE.
                if (holder.layoutPosition == 0) {
                    holder.itemView.findViewById<View>(R.id.view_item_server_top)
                        .setVisibility(View.INVISIBLE)
                } else {
                    holder.itemView.findViewById<View>(R.id.view_item_server_top)
                        .setVisibility(View.VISIBLE)
                }
                holder.itemView.findViewById<TextView>(R.id.tv_item_server_time)
                    .setText(listsDTO.start_time)
                holder.itemView.findViewById<TextView>(R.id.tv_item_server_name)
                    .setText(listsDTO.gamename)
                // The server name and servestop are joined with four spaces.
                holder.itemView.findViewById<TextView>(R.id.tv_item_server_type)
                    .setText(listsDTO.servername + "    " + listsDTO.servestop)
                ImageUtils.loadRoundedImage(
                    context,
                    listsDTO.pic,
                    holder.itemView.findViewById(R.id.iv_item_server_head),
                    10
                )
                // Same three-tag reset-then-show scheme as viewTypes 7 and 9, using fuli from the
                // server bean.
                holder.itemView.findViewById<TextView>(R.id.tv_item_server_type_1)
                    .setVisibility(View.INVISIBLE)
                holder.itemView.findViewById<TextView>(R.id.tv_item_server_type_2)
                    .setVisibility(View.INVISIBLE)
                holder.itemView.findViewById<TextView>(R.id.tv_item_server_type_3)
                    .setVisibility(View.INVISIBLE)
                if (listsDTO.fuli != null) {
                    if (listsDTO.fuli.size > 0) {
                        holder.itemView.findViewById<TextView>(R.id.tv_item_server_type_1)
                            .setVisibility(View.VISIBLE)
                        holder.itemView.findViewById<TextView>(R.id.tv_item_server_type_1)
                            .setText(
                                listsDTO.fuli[0]
                            )
                    }
                    if (listsDTO.fuli.size > 1) {
                        holder.itemView.findViewById<TextView>(R.id.tv_item_server_type_2)
                            .setVisibility(View.VISIBLE)
                        holder.itemView.findViewById<TextView>(R.id.tv_item_server_type_2).setText(
                            listsDTO.fuli[1]
                        )
                    }
                    if (listsDTO.fuli.size > 2) {
                        holder.itemView.findViewById<TextView>(R.id.tv_item_server_type_3)
                            .setVisibility(View.VISIBLE)
                        holder.itemView.findViewById<TextView>(R.id.tv_item_server_type_3).setText(
                            listsDTO.fuli[2]
                        )
                    }
                }
                // Only the game block ll_item_server_game is clickable here, not the whole row,
                // and it uses code 13.
                holder.itemView.findViewById<LinearLayout>(R.id.ll_item_server_game)
                    .setOnClickListener(
                        ItemClickListener4(
                            this@MultiTypeAdapter,
                            listsDTO,
                            13
                        )
                    )
            }

            17 -> {
                // Card rows show the name, two reward lines built from first_jinbi and
                // second_jinbi, the price and a selection mark.
                val cardDTO = item as SpecialCardListBean.CDTO
                holder.itemView.findViewById<TextView>(R.id.tv_item_special_buy_title)
                    .setText(cardDTO.card_name)
                holder.itemView.findViewById<TextView>(R.id.tv_item_special_card_list_buy_1)
                    .setText("开卡当天自动发放${cardDTO.first_jinbi}金币")
                holder.itemView.findViewById<TextView>(R.id.tv_item_special_card_list_buy_2)
                    .setText("每天可领${cardDTO.second_jinbi}金币")
                holder.itemView.findViewById<TextView>(R.id.tv_item_special_buy_price)
                    .setText(cardDTO.price)
                // The check view's selected state follows isSelect on each bind, so a recycled
                // holder never keeps an earlier item's choice.
                holder.itemView.findViewById<TextView>(R.id.tv_item_special_card_buy_cb)
                    .setSelected(cardDTO.isSelect)
                // The extra label is shown only under the last card and hidden with GONE on every
                // other row.
                if (holder.layoutPosition == data.size - 1) {
                    holder.itemView.findViewById<TextView>(R.id.tv_item_special_card_buy_lab)
                        .setVisibility(View.VISIBLE)
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_item_special_card_buy_lab)
                        .setVisibility(View.GONE)
                }
                // Only "7" and "30" pick a background. Any other days value gets the layout's own
                // background back.
                val cardView = holder.itemView.findViewById<LinearLayout>(R.id.ll_item_special_card_list_buy)
                // The original background is captured once per view, in a tag keyed by the
                // layout's id. It is wrapped in a one-element array because the background may be
                // null, while a null tag is what marks "not captured yet". The array lets a null
                // background be stored and later restored without being captured again on each
                // bind.
                if (cardView.getTag(R.id.ll_item_special_card_list_buy) == null)
                    cardView.setTag(R.id.ll_item_special_card_list_buy, arrayOf(cardView.background))
                // days is compared as a string, so only the exact values match. For example, "07"
                // or a null days falls to else.
                when (cardDTO.days) {
                    "7" -> {
                        holder.itemView.findViewById<LinearLayout>(R.id.ll_item_special_card_list_buy)
                            .setBackgroundResource(R.mipmap.bg_card_zk)
                    }

                    "30" -> {
                        holder.itemView.findViewById<LinearLayout>(R.id.ll_item_special_card_list_buy)
                            .setBackgroundResource(R.mipmap.bg_card_yk)
                    }

                    else -> {
                        // Element 0 of the stored array may be null, hence the cast to Drawable?.
                        // Setting it back undoes a bg_card_zk or bg_card_yk that an earlier item
                        // left on the recycled view.
                        cardView.background = (cardView.getTag(R.id.ll_item_special_card_list_buy) as Array<*>)[0] as Drawable?
                    }
                }
            }

            18 -> {
                val listsDTO = item as SuperUContentBean
                holder.itemView.findViewById<TextView>(R.id.tv_item_super_u_content_title)
                    .setText(listsDTO.title)
                holder.itemView.findViewById<TextView>(R.id.tv_item_super_u_content_num)
                    .setText(listsDTO.num)
                holder.itemView.findViewById<TextView>(R.id.tv_item_super_u_content_type)
                    .setText(listsDTO.type)
                // content is placed inside a fixed text through a string template.
                holder.itemView.findViewById<TextView>(R.id.tv_item_super_u_content_content)
                    .setText("返${listsDTO.content}平台币")
                val select = listsDTO.isSelect
                // The selection icon follows isSelect on every bind: VISIBLE when true, GONE
                // otherwise.
                holder.itemView.findViewById<ImageView>(R.id.iv_item_super_u_content)
                    .setVisibility(if (select) View.VISIBLE else View.GONE)
            }

            19 -> {
                val listsDTO = item as TopicListBean.PostsBean
                // Topic rows bind title, picture, author and date, with no click listener set
                // here.
                holder.itemView.findViewById<TextView>(R.id.tv_item_topic_list_title)
                    .setText(listsDTO.post_title)
                ImageUtils.loadRoundedImageWithSize(
                    context,
                    listsDTO.pic1,
                    holder.itemView.findViewById(R.id.tv_item_topic_list_pic),
                    10
                )
                holder.itemView.findViewById<TextView>(R.id.tv_item_topic_list_reword)
                    .setText(listsDTO.author)
                holder.itemView.findViewById<TextView>(R.id.tv_item_topic_list_time)
                    .setText(listsDTO.post_date)
            }

            20 -> {
                val listsDTO = item as TradeRecordBean.ListsDTO
                // Trade records show status_str as text, while status below decides which action
                // views appear.
                holder.itemView.findViewById<TextView>(R.id.tv_item_trade_record_state)
                    .setText(listsDTO.status_str)
                ImageUtils.loadRoundedImageWithSize(
                    context,
                    listsDTO.pic,
                    holder.itemView.findViewById(R.id.iv_item_trade_record_pic),
                    10
                )
                holder.itemView.findViewById<TextView>(R.id.tv_item_trade_record_name)
                    .setText(listsDTO.gamename)
                holder.itemView.findViewById<TextView>(R.id.tv_item_trade_record_content)
                    .setText(listsDTO.title)
                holder.itemView.findViewById<TextView>(R.id.tv_item_trade_record_time)
                    .setText(listsDTO.time)
                holder.itemView.findViewById<TextView>(R.id.tv_item_trade_record_price)
                    .setText(listsDTO.prices)
                // status is compared as a string. "-2" shows modify only. "-1" shows modify, down
                // and the type view. "0" shows modify and down. "1" shows down only. "2" or "3"
                // shows tip only. Any other status changes no visibility, so the four views keep
                // what the layout or an earlier bind of this holder set.
                if (listsDTO.status == "-2") {
                    holder.itemView.findViewById<TextView>(R.id.tv_item_trade_record_modify)
                        .setVisibility(View.VISIBLE)
                    holder.itemView.findViewById<TextView>(R.id.tv_item_trade_record_down)
                        .setVisibility(View.GONE)
                    holder.itemView.findViewById<TextView>(R.id.tv_item_trade_record_tip)
                        .setVisibility(View.GONE)
                    // The type view is hidden with INVISIBLE in every case except "-1", so its
                    // space stays reserved and the row does not shift.
                    holder.itemView.findViewById<TextView>(R.id.tv_item_trade_record_type)
                        .setVisibility(View.INVISIBLE)
                } else if (listsDTO.status == "-1") {
                    holder.itemView.findViewById<TextView>(R.id.tv_item_trade_record_modify)
                        .setVisibility(View.VISIBLE)
                    holder.itemView.findViewById<TextView>(R.id.tv_item_trade_record_down)
                        .setVisibility(View.VISIBLE)
                    holder.itemView.findViewById<TextView>(R.id.tv_item_trade_record_tip)
                        .setVisibility(View.GONE)
                    holder.itemView.findViewById<TextView>(R.id.tv_item_trade_record_type)
                        .setVisibility(View.VISIBLE)
                    // Only "-1" fills the type view, wrapping auditing_remark in full-width
                    // parentheses.
                    holder.itemView.findViewById<TextView>(R.id.tv_item_trade_record_type)
                        .setText("（" + listsDTO.auditing_remark + "）")
                } else if (listsDTO.status == "0") {
                    holder.itemView.findViewById<TextView>(R.id.tv_item_trade_record_modify)
                        .setVisibility(View.VISIBLE)
                    holder.itemView.findViewById<TextView>(R.id.tv_item_trade_record_down)
                        .setVisibility(View.VISIBLE)
                    holder.itemView.findViewById<TextView>(R.id.tv_item_trade_record_tip)
                        .setVisibility(View.GONE)
                    holder.itemView.findViewById<TextView>(R.id.tv_item_trade_record_type)
                        .setVisibility(View.INVISIBLE)
                } else if (listsDTO.status == "1") {
                    holder.itemView.findViewById<TextView>(R.id.tv_item_trade_record_modify)
                        .setVisibility(View.GONE)
                    holder.itemView.findViewById<TextView>(R.id.tv_item_trade_record_down)
                        .setVisibility(View.VISIBLE)
                    holder.itemView.findViewById<TextView>(R.id.tv_item_trade_record_tip)
                        .setVisibility(View.GONE)
                    holder.itemView.findViewById<TextView>(R.id.tv_item_trade_record_type)
                        .setVisibility(View.INVISIBLE)
                } else if (listsDTO.status == "2" || listsDTO.status == "3") {
                    holder.itemView.findViewById<TextView>(R.id.tv_item_trade_record_modify)
                        .setVisibility(View.GONE)
                    holder.itemView.findViewById<TextView>(R.id.tv_item_trade_record_down)
                        .setVisibility(View.GONE)
                    holder.itemView.findViewById<TextView>(R.id.tv_item_trade_record_tip)
                        .setVisibility(View.VISIBLE)
                    holder.itemView.findViewById<TextView>(R.id.tv_item_trade_record_type)
                        .setVisibility(View.INVISIBLE)
                }
                // There are three click targets set here: modify goes to ItemClickListener4 with
                // code 15, the whole row to ItemClickListener with code 26, and tip to ClickRouter
                // with the adapter and 2. The down view is left to the child-click route
                // registered in init.
                holder.itemView.findViewById<TextView>(R.id.tv_item_trade_record_modify)
                    .setOnClickListener(
                        ItemClickListener4(
                            this@MultiTypeAdapter,
                            listsDTO,
                            15
                        )
                    )
                holder.itemView.setOnClickListener(
                    ItemClickListener(
                        this@MultiTypeAdapter,
                        listsDTO,
                        26
                    )
                )
                // ClickRouter gets only the adapter and a code, not the item, unlike the other
                // listeners in this branch.
                holder.itemView.findViewById<TextView>(R.id.tv_item_trade_record_tip)
                    .setOnClickListener(ClickRouter(this@MultiTypeAdapter, 2))
            }

            21 -> {
                val listsDTO = item as VoucherMyBean.ListsDTO
                holder.itemView.findViewById<TextView>(R.id.tv_item_voucher_my_money)
                    .setText(listsDTO.money)
                // gamename follows a fixed prefix inside a string template, and the row clicks
                // with code 17.
                holder.itemView.findViewById<TextView>(R.id.tv_item_voucher_my_name)
                    .setText("适用游戏: ${listsDTO.gamename}")
                holder.itemView.setOnClickListener(
                    ItemClickListener4(
                        this@MultiTypeAdapter,
                        listsDTO,
                        17
                    )
                )
            }

            22 -> {
                val commandAdBean = item as CommandAdBean
                // imageId goes through setImageResource, so it is a resource id, unlike the image
                // fields the other branches pass to ImageUtils.
                holder.itemView.findViewById<ImageView>(R.id.iv_item_work_order_top_pic)
                    .setImageResource(commandAdBean.imageId)
                holder.itemView.findViewById<TextView>(R.id.tv_item_work_order_top_name)
                    .setText(commandAdBean.title)
                // Unlike the other ItemClickListener4 calls, this one passes the holder first and
                // the adapter second, with code 18 and no bean.
                holder.itemView.setOnClickListener(
                    ItemClickListener4(
                        holder,
                        this@MultiTypeAdapter,
                        18
                    )
                )
            }

            23 -> {
                val listsDTO = item as WorkOrderQuestionBean.QuestionDTO
                // Question rows only show the question and the answer, with no click listener.
                holder.itemView.findViewById<TextView>(R.id.tv_item_work_order_question_content_title)
                    .setText(listsDTO.question)
                holder.itemView.findViewById<TextView>(R.id.tv_item_work_order_question_content_content)
                    .setText(listsDTO.answer)
            }

            else -> {
                // This branch is reached for viewType 24, whose layout is the work-order search
                // item. The type line and the title line both show listsDTO.title, and the first
                // adds a fixed prefix.
                val listsDTO = item as WorkOrderSearchBean.ListDTO
                holder.itemView.findViewById<TextView>(R.id.tv_item_work_order_search_type)
                    .setText("工单类型：" + listsDTO.title)
                holder.itemView.findViewById<TextView>(R.id.tv_item_work_order_search_title)
                    .setText(listsDTO.title)
                holder.itemView.findViewById<TextView>(R.id.tv_item_work_order_search_time)
                    .setText(listsDTO.add_time)
                holder.itemView.findViewById<TextView>(R.id.tv_item_work_order_search_no)
                    .setText(listsDTO.order_id)
                holder.itemView.findViewById<TextView>(R.id.tv_item_work_order_search_status)
                    .setText(listsDTO.status_str)
                // The selected state is true for every status except "1", and it is set on each
                // bind, so recycled holders get the right value.
                holder.itemView.findViewById<TextView>(R.id.tv_item_work_order_search_status)
                    .setSelected(listsDTO.status != "1");
                // Work-order rows click with code 19.
                holder.itemView.setOnClickListener(
                    ItemClickListener4(
                        this@MultiTypeAdapter,
                        listsDTO,
                        19
                    )
                )
            }
        }
    }

    // Binds a hot-search row for viewTypes 13 and 14. Both branches fill the same image and name
    // views and differ only in the click code: 11 for viewType 13 and 12 otherwise. The method
    // reads the adapter's own viewType, not the caller's, so calling it on an adapter of any other
    // viewType takes the else branch with code 12.
    fun bindSearchHot(holder: BaseViewHolder, data: SearchHotBean) {
        when (viewType) {
            13 -> {
                ImageUtils.loadRoundedImageWithSize(
                    context,
                    data.pic1,
                    holder.itemView.findViewById(R.id.iv_item_search_hot_head),
                    10
                )
                holder.itemView.findViewById<TextView>(R.id.tv_item_search_hot_name)
                    .setText(data.gamename)
                // Code 11 marks taps from the viewType 13 list.
                holder.itemView.setOnClickListener(
                    ItemClickListener4(
                        this@MultiTypeAdapter,
                        data,
                        11
                    )
                )
            }

            else -> {
                ImageUtils.loadRoundedImageWithSize(
                    context,
                    data.pic1,
                    holder.itemView.findViewById(R.id.iv_item_search_hot_head),
                    10
                )
                holder.itemView.findViewById<TextView>(R.id.tv_item_search_hot_name)
                    .setText(data.gamename)
                // Code 12 marks taps from any viewType other than 13, which in convert means only
                // 14.
                holder.itemView.setOnClickListener(
                    ItemClickListener4(
                        this@MultiTypeAdapter,
                        data,
                        12
                    )
                )
            }
        }
    }

}
