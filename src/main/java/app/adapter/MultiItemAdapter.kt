/*
 * Binds many kinds of list rows through one RecyclerView adapter class, where each instance is
 * fixed to a single viewType given at construction. The companion's getLayoutId maps that viewType
 * to the one layout every row inflates. init registers child-click view ids for the matching row
 * kinds. convert switches on the same viewType, casts each item to its bean type and fills the
 * views, handing the game-like kinds to bindGame, bindCollectionItem, bindCollectionList and
 * bindCommandAd. Because the type belongs to the adapter and not to each item, every element of
 * data must be the bean its viewType expects, or the cast throws ClassCastException. Rows are
 * reused, so branches reset the visibility, margins or width they touch before applying the item's
 * values.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import util.DensityUtils
import app.utils.ImageUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirebex.gamebox.R
import com.prirebex.gamebox.bean.ClassificationGoodBean
import com.prirebex.gamebox.bean.CollectionItemBean
import com.prirebex.gamebox.bean.CollectionListBean
import com.prirebex.gamebox.bean.CommandAdBean
import com.prirebex.gamebox.bean.CommandHdDetailBean
import com.prirebex.gamebox.bean.CommandHotBean
import com.prirebex.gamebox.bean.CouponFreeListBean
import com.prirebex.gamebox.bean.DiscountBean
import com.prirebex.gamebox.bean.GameBean
import com.prirebex.gamebox.bean.GameDetailDiscountBean
import com.prirebex.gamebox.bean.GoldRecordBean
import com.prirebex.gamebox.bean.GoodHeadBean
import com.prirebex.gamebox.bean.InviteDetailBean
import com.prirebex.gamebox.bean.MyCouponBean
import com.prirebex.gamebox.bean.QwbkBean
import com.prirebex.gamebox.bean.RecycleRecordBean
import com.prirebex.gamebox.view.dkvideo.TikTokListView
import java.text.SimpleDateFormat

/**
 * The incoming list is cast unchecked to MutableList<Any> to satisfy the base class, and
 * getLayoutId runs once for the whole instance. Every row therefore shares one layout, and a
 * viewType with no case of its own falls to the else layout.
 */
class MultiItemAdapter(data: MutableList<out Any>, val viewType: Int) : BaseQuickAdapter<Any, BaseViewHolder>(getLayoutId(viewType), data as MutableList<Any>) {



    /**
     * Registers views whose clicks go to the base adapter's child-click listener. when takes the
     * first matching branch, so 10 is caught before the 1..29 range. The other values in 1..29
     * register nothing, while 0, negatives and anything above 29 register the three recycle record
     * buttons.
     */
    init {
        when (viewType) {
            10 -> {

                // Only the video view of the viewType-10 row is a child-click target; the clicks
                // on the rest of that row are wired in bindGame.
                addChildClickViewIds(R.id.vv_item_command_cg)
            }

            in 1..29 -> {

            }

            else -> {
                // These ids are looked up in the recycle record layout, which getLayoutId also
                // returns for every viewType outside 1..29.
                addChildClickViewIds(
                    R.id.tv_item_account_recycle_record_down,
                    R.id.tv_item_account_recycle_record_modify,
                    R.id.tv_item_account_recycle_record_sh
                )
            }
        }
    }

    /**
     * getLayoutId lives here because the superclass constructor call needs the layout id before
     * any instance member exists.
     */
    companion object {
        /**
         * Some layouts serve several viewTypes; for example 3, 4 and 5 all use the collection
         * card, and the bind code tells them apart by viewType. Any value not listed, 0 included,
         * gets the recycle record layout.
         */
        private fun getLayoutId(viewType: Int): Int {
            return when (viewType) {
                1 -> R.layout.list_item_classification_content2
                2 -> R.layout.list_item_classification_content2_list
                3, 4, 5 -> R.layout.list_item_collection_card
                6, 7 -> R.layout.list_item_collection_list
                8, 9 -> R.layout.list_item_command_ad
                10 -> R.layout.list_item_command_cg
                11 -> R.layout.list_item_command_h5
                12 -> R.layout.list_item_command_hbjp_v2
                13, 14 -> R.layout.list_item_command_hbjp_v3
                15 -> R.layout.list_item_command_hd_detail
                16 -> R.layout.list_item_command_hot
                // 17 and 19 share this layout while 18 has its own. Both the 17 and 19 bind paths
                // resize ll_item_command_fresh, so this layout is expected to contain that view.
                17, 19 -> R.layout.list_item_command_fresh
                18 -> R.layout.list_item_command_fresh_v2
                20 -> R.layout.list_item_command_jjkf
                21 -> R.layout.list_item_command_qwbk
                22 -> R.layout.list_item_command_zxsj
                23 -> R.layout.list_item_coupon_free_list
                24 -> R.layout.list_item_discount_content
                25 -> R.layout.list_item_game_detail_coupon
                26 -> R.layout.list_item_gold_record
                27 -> R.layout.list_item_good_head
                28 -> R.layout.list_item_invite_detail
                29 -> R.layout.list_item_my_coupon_expire
                else -> R.layout.list_item__account_recycle_record
            }
        }
    }

    /** A large or bigger screen (tablet class) gets narrower coupon margins. */
    private fun isLargeScreen(): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    /**
     * Called by the base adapter for each bound row. Types 3, 14 and 19 go to bindCollectionItem.
     * Types 4, 5, 10–13, 17, 18, 20 and 22 go to bindGame. Types 6 and 7 go to bindCollectionList,
     * and 8 and 9 go to bindCommandAd. The rest are bound inline, and 29 plus any type not listed
     * reaches the final else as a coupon item.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {

        when (viewType) {
            // Recycle record row: an image and five text fields, then a status-driven choice of
            // which of the three action buttons and the state label appear.
            0 -> {
                (item as RecycleRecordBean.ListsDTO).let {
                    ImageUtils.loadRoundedImageWithSize(
                        context,
                        it.gamepic,
                        holder.itemView.findViewById(R.id.iv_item_account_recycle_record_pic),
                        10
                    )
                    // Each text comes straight from the bean with no formatting; price is shown as
                    // the string it arrives in.
                    holder.itemView.findViewById<TextView>(R.id.tv_item_account_recycle_record_time).text = it.time
                    holder.itemView.findViewById<TextView>(R.id.tv_item_account_recycle_record_name).text = it.gamename
                    holder.itemView.findViewById<TextView>(R.id.tv_item_account_recycle_record_content).text = it.describe
                    holder.itemView.findViewById<TextView>(R.id.tv_item_account_recycle_record_account).text = it.nickname
                    holder.itemView.findViewById<TextView>(R.id.tv_item_account_recycle_record_price).text = it.prices

                    // status is compared as a string with Kotlin ==, so a null status misses every
                    // literal and ends in the last else. "2" and "4" hide all three buttons and
                    // show the state label, each with its own fixed text.
                    if (it.status == "2") {
                        holder.itemView.findViewById<TextView>(R.id.tv_item_account_recycle_record_down).visibility =
                            View.GONE
                        holder.itemView.findViewById<TextView>(R.id.tv_item_account_recycle_record_modify).visibility =
                            View.GONE
                        holder.itemView.findViewById<TextView>(R.id.tv_item_account_recycle_record_sh).visibility =
                            View.GONE

                        holder.itemView.findViewById<TextView>(R.id.tv_item_account_recycle_record_state).visibility =
                            View.VISIBLE
                        holder.itemView.findViewById<TextView>(R.id.tv_item_account_recycle_record_state).text = "已售出"
                    } else if (it.status == "4") {
                        holder.itemView.findViewById<TextView>(R.id.tv_item_account_recycle_record_down).visibility =
                            View.GONE
                        holder.itemView.findViewById<TextView>(R.id.tv_item_account_recycle_record_modify).visibility =
                            View.GONE
                        holder.itemView.findViewById<TextView>(R.id.tv_item_account_recycle_record_sh).visibility =
                            View.GONE

                        holder.itemView.findViewById<TextView>(R.id.tv_item_account_recycle_record_state).visibility =
                            View.VISIBLE
                        holder.itemView.findViewById<TextView>(R.id.tv_item_account_recycle_record_state).text = "已赎回"
                    } else {
                        // Any status other than "2" and "4" hides the state label after choosing
                        // buttons. "3" shows only the sh button; "0" or "-1" show down and modify;
                        // any other value, null included, shows only modify. Every case sets all
                        // three buttons, so a reused row keeps no button state from its previous
                        // item.
                        if (it.status == "3") {
                            holder.itemView.findViewById<TextView>(R.id.tv_item_account_recycle_record_down).visibility =
                                View.GONE
                            holder.itemView.findViewById<TextView>(R.id.tv_item_account_recycle_record_modify).visibility =
                                View.GONE
                            holder.itemView.findViewById<TextView>(R.id.tv_item_account_recycle_record_sh).visibility =
                                View.VISIBLE
                        } else if (it.status == "0" || it.status == "-1") {
                            holder.itemView.findViewById<TextView>(R.id.tv_item_account_recycle_record_down).visibility =
                                View.VISIBLE
                            holder.itemView.findViewById<TextView>(R.id.tv_item_account_recycle_record_modify).visibility =
                                View.VISIBLE
                            holder.itemView.findViewById<TextView>(R.id.tv_item_account_recycle_record_sh).visibility =
                                View.GONE
                        } else {
                            holder.itemView.findViewById<TextView>(R.id.tv_item_account_recycle_record_down).visibility =
                                View.GONE
                            holder.itemView.findViewById<TextView>(R.id.tv_item_account_recycle_record_modify).visibility =
                                View.VISIBLE
                            holder.itemView.findViewById<TextView>(R.id.tv_item_account_recycle_record_sh).visibility =
                                View.GONE

                        }
                        //上述状态没有，则隐藏已售出
                        holder.itemView.findViewById<TextView>(R.id.tv_item_account_recycle_record_state).visibility =
                            View.GONE

                    }
                }

            }

            // Theme row: a title plus a nested RecyclerView of that theme's games, laid out four
            // per row by GridLayoutManager.
            1 -> {
                (item as ClassificationGoodBean.DataDTO).let {

                    holder.itemView.findViewById<TextView>(R.id.tv_item_classification_content2_type).text =
                        it.theme_name


                    // A fresh layout manager and a fresh child adapter are made on every bind. A
                    // recycled row therefore replaces the previous theme's list instead of showing
                    // it.
                    holder.itemView.findViewById<RecyclerView>(R.id.rv_item_collection_content2_list).setLayoutManager(
                        GridLayoutManager(context, 4)
                    )

                    // game_list is cast unchecked to MutableList<Any>. The child adapter uses
                    // viewType 2, whose branch casts each element to GameListDTO, so the list must
                    // hold only those.
                    @Suppress("UNCHECKED_CAST")
                    val gameList = it.game_list as MutableList<Any>
                    // The nested list is another instance of this class, so its rows come back
                    // through convert with viewType 2.
                    holder.itemView.findViewById<RecyclerView>(R.id.rv_item_collection_content2_list).setAdapter(
                        MultiItemAdapter(
                            gameList,
                            2
                        )
                    )

                }
            }

            // One cell of the viewType-1 grid.
            2 -> {
                (item as ClassificationGoodBean.DataDTO.GameListDTO).let {
                    ImageUtils.loadRoundedImage(
                        context,
                        it.pic1,
                        holder.itemView.findViewById(R.id.iv_item_classification_content2_list_head),
                        10
                    )

                    holder.itemView.findViewById<TextView>(R.id.tv_item_classification_content2_list_name).text =
                        it.gamename

                    // The whole cell's click goes to ItemClickListener with this adapter, the item
                    // and code 4.
                    holder.itemView.setOnClickListener(
                        ItemClickListener(
                            this,
                            item,
                            4
                        )
                    )

                }

            }

            3, 14, 19 -> bindCollectionItem(holder, item as CollectionItemBean.GameListDTO)

            4, 5, 10, 11, 12, 13, 17, 18, 20, 22 -> bindGame(holder, item as GameBean)

            6, 7 -> bindCollectionList(holder, item as CollectionListBean.GameListDTO)

            8, 9 -> bindCommandAd(holder, item as CommandAdBean)

            // Activity-detail game row: name, type word, image and up to three tags taken from
            // fuli.
            15 -> {
                (item as CommandHdDetailBean.DataBean).let {
                    holder.itemView.findViewById<TextView>(R.id.tv_item_command_hd_detail_name).text = it.gamename
                    holder.itemView.findViewById<TextView>(R.id.tv_item_command_hd_detail_type).text = it.typeword

                    ImageUtils.loadRoundedImage(
                        context,
                        it.pic1,
                        holder.itemView.findViewById(R.id.iv_item_command_hd_detail),
                        10
                    )

                    // All three tags start as INVISIBLE so a reused row keeps none from its last
                    // item. INVISIBLE still reserves their space, unlike the GONE used by the
                    // discount and collection list rows.
                    holder.itemView.findViewById<TextView>(R.id.tv_item_command_hd_detail_type_1).visibility =
                        View.INVISIBLE
                    holder.itemView.findViewById<TextView>(R.id.tv_item_command_hd_detail_type_2).visibility =
                        View.INVISIBLE
                    holder.itemView.findViewById<TextView>(R.id.tv_item_command_hd_detail_type_3).visibility =
                        View.INVISIBLE

                    // Tags are filled in order from fuli, and entries past the third are ignored.
                    // For example, a two-entry fuli shows tags 1 and 2 and leaves tag 3 invisible,
                    // while a null or empty fuli leaves all three hidden.
                    if (it.fuli != null) {
                        if (it.fuli.size > 0) {
                            holder.itemView.findViewById<TextView>(R.id.tv_item_command_hd_detail_type_1).visibility =
                                View.VISIBLE
                            holder.itemView.findViewById<TextView>(R.id.tv_item_command_hd_detail_type_1).text =
                                it.fuli[0]
                        }
                        if (it.fuli.size > 1) {
                            holder.itemView.findViewById<TextView>(R.id.tv_item_command_hd_detail_type_2).visibility =
                                View.VISIBLE
                            holder.itemView.findViewById<TextView>(R.id.tv_item_command_hd_detail_type_2).text =
                                it.fuli[1]
                        }
                        if (it.fuli.size > 2) {
                            holder.itemView.findViewById<TextView>(R.id.tv_item_command_hd_detail_type_3).visibility =
                                View.VISIBLE
                            holder.itemView.findViewById<TextView>(R.id.tv_item_command_hd_detail_type_3).text =
                                it.fuli[2]
                        }
                    }
                    // Click code 19 is passed together with this adapter and the bean.
                    holder.itemView.setOnClickListener(
                        ItemClickListener(
                            this,
                            it,
                            19
                        )
                    )
                }
            }

            // Hot theme chip: only the theme name is shown.
            16 -> {
                (item as CommandHotBean).let {

                    holder.itemView.findViewById<TextView>(R.id.tv_item_command_hot).text = it.theme_name

                    // Clicks go through ClickRouter with the bean and 0, not through
                    // ItemClickListener.
                    holder.itemView.setOnClickListener(ClickRouter(it, 0))
                }
            }

            // Horizontal card list in which only the card at layout position 0 gets a 15dp left
            // margin, written into the CardView's LinearLayout params.
            21 -> {
                (item as QwbkBean.ListDTO).let {
                    // Both branches write leftMargin. A view first bound at position 0 can later
                    // be reused at another position and would otherwise keep its 15dp.
                    if (holder.layoutPosition == 0) {
                        val layoutParams: LinearLayout.LayoutParams =
                            holder.itemView.findViewById<CardView>(R.id.ll_item_command_qwbk)
                                .layoutParams as LinearLayout.LayoutParams
                        layoutParams.leftMargin =
                            DensityUtils.dpToPx(context, 15)  // 设置左边距为 15dp
                    } else {
                        val layoutParams: LinearLayout.LayoutParams =
                            holder.itemView.findViewById<CardView>(R.id.ll_item_command_qwbk)
                                .layoutParams as LinearLayout.LayoutParams
                        layoutParams.leftMargin = 0
                    }
                    // cover and cover2 go to two different ImageUtils loaders. The second call
                    // passes R.mipmap.default_img as its last argument.
                    ImageUtils.loadRoundedImageWithSize(
                        context,
                        it.cover,
                        holder.itemView.findViewById(R.id.iv_item_command_qwbk_head),
                        5
                    )

                    ImageUtils.loadImageWithSize(
                        context,
                        it.cover2,
                        holder.itemView.findViewById(R.id.iv_item_command_qwbk_pic),
                        R.mipmap.default_img
                    )
                    holder.itemView.findViewById<TextView>(R.id.tv_item_command_qwbk_name).text = it.name

                }
            }

            // Free coupon cell: the first cell gets a 7dp left margin and all others 3dp, so every
            // position writes an explicit value even after reuse.
            23 -> {
                (item as CouponFreeListBean.ListsDTO.DeductionsDTO).let {
                    if (holder.layoutPosition == 0) {
                        val layoutParams: RelativeLayout.LayoutParams =
                            holder.itemView.findViewById<LinearLayout>(R.id.ll_item_coupon_free_list)
                                .layoutParams as RelativeLayout.LayoutParams
                        layoutParams.leftMargin =
                            DensityUtils.dpToPx(context, 7)  // 设置左边距为 7dp
                    } else {
                        val layoutParams: RelativeLayout.LayoutParams =
                            holder.itemView.findViewById<LinearLayout>(R.id.ll_item_coupon_free_list)
                                .layoutParams as RelativeLayout.LayoutParams
                        layoutParams.leftMargin =
                            DensityUtils.dpToPx(context, 3)  // 设置左边距为 3dp
                    }

                    // reduce_number is shown as-is. The second line puts fit_number into a fixed
                    // template.
                    holder.itemView.findViewById<TextView>(R.id.tv_item_coupon_free_list_money).text = it.reduce_number
                    holder.itemView.findViewById<TextView>(R.id.tv_item_coupon_free_list_all).text = "满${it.fit_number}元可用"

                }
            }

            // Discount game row: image, name, a combined subtitle, an optional discount label and
            // up to three tags.
            24 -> {

                (item as DiscountBean.ListsDTO).let {

                    ImageUtils.loadRoundedImage(
                        context,
                        it.pic1,
                        holder.itemView.findViewById(R.id.iv_item_discount_head),
                        10
                    )

                    holder.itemView.findViewById<TextView>(R.id.tv_item_discount_name).text = it.gamename

                    // The subtitle joins type and theme with a middle dot, then size and download
                    // count, each after two spaces: values A, B, C, D give "A·B  C  D".
                    holder.itemView.findViewById<TextView>(R.id.tv_item_discount_type).text =
                        "${it.gametype}·${it.theme}  ${it.gamesize}  ${it.downloadnum}"

                    // discount is a decimal string. TextUtils.isEmpty treats null and "" alike,
                    // and both hide the label.
                    if (!TextUtils.isEmpty(it.discount)) {
                        // A value of 1 or more hides the label. Below 1 it is multiplied by 10 and
                        // shown with one decimal plus a fixed suffix, so "0.8" becomes "8.0". Text
                        // that is not a number makes toFloat throw NumberFormatException.
                        // String.format uses the default locale here, so the decimal separator
                        // follows the device.
                        if (it.discount.toFloat() >= 1) {
                            holder.itemView.findViewById<TextView>(R.id.tv_item_discount_discount).visibility =
                                View.GONE
                        } else {

                            holder.itemView.findViewById<TextView>(R.id.tv_item_discount_discount).visibility =
                                View.VISIBLE
                            holder.itemView.findViewById<TextView>(R.id.tv_item_discount_discount).text =
                                "${String.format("%.1f", it.discount.toFloat() * 10)}折"
                        }

                    } else {
                        holder.itemView.findViewById<TextView>(R.id.tv_item_discount_discount).visibility =
                            View.GONE
                    }

                    // The tags are reset to GONE before filling, so missing entries take no space
                    // and a reused row shows no stale tags.
                    holder.itemView.findViewById<TextView>(R.id.tv_item_discount_type_1).visibility = View.GONE
                    holder.itemView.findViewById<TextView>(R.id.tv_item_discount_type_2).visibility = View.GONE
                    holder.itemView.findViewById<TextView>(R.id.tv_item_discount_type_3).visibility = View.GONE

                    // Same in-order fill as the other tag rows: at most the first three fuli
                    // entries are shown.
                    if (it.fuli != null) {
                        if (it.fuli.size > 0) {
                            holder.itemView.findViewById<TextView>(R.id.tv_item_discount_type_1).visibility =
                                View.VISIBLE
                            holder.itemView.findViewById<TextView>(R.id.tv_item_discount_type_1).text =
                                it.fuli[0]
                        }
                        if (it.fuli.size > 1) {
                            holder.itemView.findViewById<TextView>(R.id.tv_item_discount_type_2).visibility =
                                View.VISIBLE
                            holder.itemView.findViewById<TextView>(R.id.tv_item_discount_type_2).text =
                                it.fuli[1]
                        }
                        if (it.fuli.size > 2) {
                            holder.itemView.findViewById<TextView>(R.id.tv_item_discount_type_3).visibility =
                                View.VISIBLE
                            holder.itemView.findViewById<TextView>(R.id.tv_item_discount_type_3).text =
                                it.fuli[2]
                        }
                    }

                    // Click code 26, with this adapter and the bean.
                    holder.itemView.setOnClickListener(
                        ItemClickListener(
                            this,
                            it,
                            26
                        )
                    )

                }

            }

            // Coupon cell on the game detail list. The first cell's left margin is 6dp when
            // isLargeScreen is true and 15dp otherwise; every later cell gets 0.
            25 -> {
                (item as GameDetailDiscountBean).let {
                    if (holder.layoutPosition == 0) {
                        val layoutParams: RelativeLayout.LayoutParams =
                            holder.itemView.findViewById<LinearLayout>(R.id.ll_item_game_detail_coupon).layoutParams as RelativeLayout.LayoutParams
                        // isLargeScreen also holds for SCREENLAYOUT_SIZE_XLARGE, whose value is
                        // above SIZE_LARGE, so those screens get the 6dp margin too.
                        layoutParams.leftMargin =
                            DensityUtils.dpToPx(
                                context,
                                if (isLargeScreen()) 6 else 15
                            )
                    } else {
                        val layoutParams: RelativeLayout.LayoutParams =
                            holder.itemView.findViewById<LinearLayout>(R.id.ll_item_game_detail_coupon).layoutParams as RelativeLayout.LayoutParams
                        layoutParams.leftMargin = 0
                    }

                    // The amount and the fit_number template mirror the free coupon cell of
                    // viewType 23.
                    holder.itemView.findViewById<TextView>(R.id.tv_item_game_detail_coupon_money).text = it.reduce_number

                    holder.itemView.findViewById<TextView>(R.id.tv_item_game_detail_coupon_all).text = "满${it.fit_number}元可用"
                }

            }

            // Gold record row: an amount line and a timestamp.
            26 -> {
                (item as GoldRecordBean.ListDTO).let {
                    // number is concatenated between a plus sign and a fixed unit text, with no
                    // numeric parsing.
                    holder.itemView.findViewById<TextView>(R.id.tv_item_gold_record_num).text = "+" + it.number + "金币"

                    // time holds seconds as a string. Multiplying by 1000 gives the milliseconds
                    // that SimpleDateFormat.format expects, so "60" becomes 60000. The formatter
                    // uses the device's default time zone, and a time that is not a number throws
                    // NumberFormatException.
                    holder.itemView.findViewById<TextView>(R.id.tv_item_gold_record_time).text =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                            it.time.toLong() * 1000
                        ).toString()
                }
            }

            // Selectable head images in a horizontal strip, with the first item offset by 15dp and
            // the others by 0.
            27 -> {

                (item as GoodHeadBean).let {

                    // Both branches write leftMargin so a reused view does not carry the first
                    // item's margin.
                    if (holder.layoutPosition == 0) {
                        val layoutParams: LinearLayout.LayoutParams =
                            holder.itemView.findViewById<LinearLayout>(R.id.ll_item_good_head).layoutParams as LinearLayout.LayoutParams
                        layoutParams.leftMargin =
                            DensityUtils.dpToPx(context, 15)  // 设置左边距为 15dp
                    } else {
                        val layoutParams: LinearLayout.LayoutParams =
                            holder.itemView.findViewById<LinearLayout>(R.id.ll_item_good_head).layoutParams as LinearLayout.LayoutParams
                        layoutParams.leftMargin = 0
                    }

                    ImageUtils.loadRoundedImageWithSize(
                        context,
                        it.pic5,
                        holder.itemView.findViewById(R.id.iv_item_good_head),
                        12
                    )

                    // Selection is shown only through the background. A selected bean gets the
                    // blue round shape; an unselected one gets null, which clears any earlier
                    // item's background and the layout's own.
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_item_good_head).background =
                        if (it.isSelected) context.resources.getDrawable(R.drawable.bg_blue_round12_shape) else null


                }
            }

            // Invite detail row: four plain text fields, with money followed by a fixed unit text.
            28 -> {
                (item as InviteDetailBean.ListsDTO).let {


                    // d_name, type and paymoney are shown exactly as they arrive.
                    holder.itemView.findViewById<TextView>(R.id.tv_item_invite_detail_no).text = it.d_name

                    holder.itemView.findViewById<TextView>(R.id.tv_item_invite_detail_type).text = it.type
                    holder.itemView.findViewById<TextView>(R.id.tv_item_invite_detail_money).text = it.paymoney
                    holder.itemView.findViewById<TextView>(R.id.tv_item_invite_detail_num).text = "${it.money}平台币"
                }
            }

            else -> {
                (item as MyCouponBean.ListDTO).let {

                    // Reached for viewType 29 and any other type not matched above, with each item
                    // cast to MyCouponBean.ListDTO.
                    holder.itemView.findViewById<TextView>(R.id.tv_item_my_coupon_expire_money).text = it.reduce_number
                    // effective_start and effective_end are seconds as strings. Each is multiplied
                    // by 1000, formatted as yyyy.MM.dd and joined with a hyphen after a fixed
                    // prefix. Each call builds its own SimpleDateFormat.
                    holder.itemView.findViewById<TextView>(R.id.tv_item_my_coupon_expire_time).text =
                        "使用期限：${
                            SimpleDateFormat("yyyy.MM.dd").format(
                                it.effective_start.toLong() * 1000
                            )
                        }-${
                            SimpleDateFormat("yyyy.MM.dd").format(
                                it.effective_end.toLong() * 1000
                            )
                        }"

                    holder.itemView.findViewById<TextView>(R.id.tv_item_my_coupon_expire_all).text = "满${it.fit_number}可用"
                    // A gid of "-1" selects the first fixed label. Any other gid, null included,
                    // selects the label that embeds gamename.
                    holder.itemView.findViewById<TextView>(R.id.tv_item_my_coupon_expire_name).text =
                        if (it.gid == "-1") {
                            "通用券（部分游戏无法使用）"
                        } else {
                            "通用券 (适用于${it.gamename})"
                        }

                }
            }
        }


    }

    // 合集条目：卡片、横版精品、新游
    fun bindCollectionItem(holder: BaseViewHolder, item: CollectionItemBean.GameListDTO) {
        // Serves viewTypes 3, 14 and 19 from convert. 3 and 14 bind fixed cards, while the else
        // branch, reached by 19, binds the fresh row and sizes its width by position.
        when (viewType) {
            3 -> {

                ImageUtils.loadRoundedImage(
                    context,
                    item.pic1,
                    holder.itemView.findViewById(R.id.iv_item_collection_card_pic),
                    5
                )

                holder.itemView.findViewById<TextView>(R.id.tv_item_collection_card_name).text =
                    item.gamename



                // Card clicks send code 7 with this adapter and the item.
                holder.itemView.setOnClickListener(
                    ItemClickListener(
                        this,
                        item,
                        7
                    )
                )
            }

            14 -> {

                // 14 uses the hbjp_v3 layout, whose ids it shares with the 12 and 13 branch of
                // bindGame.
                ImageUtils.loadRoundedImage(
                    context,
                    item.pic1,
                    holder.itemView.findViewById(R.id.iv_item_command_hbjp_head),
                    10
                )
                holder.itemView.findViewById<TextView>(R.id.tv_item_command_hbjp_name).text = item.gamename

                holder.itemView.findViewById<TextView>(R.id.tv_item_command_hbjp_type).text =
                    "${item.gametype}·${item.theme}"



                // Code 18 here, where 12 and 13 use 16 and 17.
                holder.itemView.setOnClickListener(
                    ItemClickListener(
                        this,
                        item,
                        18
                    )
                )
            }

            else -> {

                holder.itemView.findViewById<TextView>(R.id.tv_item_command_fresh_name).text = item.gamename

                holder.itemView.findViewById<TextView>(R.id.tv_item_command_fresh_type).text =
                    "${item.gametype}·${item.theme}  ${item.gamesize}  ${item.downloadnum}"

                ImageUtils.loadRoundedImage(
                    context,
                    item.pic1,
                    holder.itemView.findViewById(R.id.iv_item_command_fresh),
                    10
                )

                // The tags start INVISIBLE and are then filled from fuli in order, at most three,
                // as in the other tag rows.
                holder.itemView.findViewById<TextView>(R.id.tv_item_command_fresh_type_1).visibility =
                    View.INVISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_item_command_fresh_type_2).visibility =
                    View.INVISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_item_command_fresh_type_3).visibility =
                    View.INVISIBLE

                if (item.fuli != null) {
                    if (item.fuli.size > 0) {
                        holder.itemView.findViewById<TextView>(R.id.tv_item_command_fresh_type_1).visibility =
                            View.VISIBLE
                        holder.itemView.findViewById<TextView>(R.id.tv_item_command_fresh_type_1).text =
                            item.fuli[0]
                    }
                    if (item.fuli.size > 1) {
                        holder.itemView.findViewById<TextView>(R.id.tv_item_command_fresh_type_2).visibility =
                            View.VISIBLE
                        holder.itemView.findViewById<TextView>(R.id.tv_item_command_fresh_type_2).text =
                            item.fuli[1]
                    }
                    if (item.fuli.size > 2) {
                        holder.itemView.findViewById<TextView>(R.id.tv_item_command_fresh_type_3).visibility =
                            View.VISIBLE
                        holder.itemView.findViewById<TextView>(R.id.tv_item_command_fresh_type_3).text =
                            item.fuli[2]
                    }
                }

                // Whole-row click with code 22.
                holder.itemView.setOnClickListener(
                    ItemClickListener(
                        this,
                        item,
                        22
                    )
                )


                //宽度
                if (holder.layoutPosition == data.size - 1 || holder.layoutPosition == (data.size - 2) && data.size % 3 != 1
                    || holder.layoutPosition == (data.size - 3) && data.size % 3 == 0
                ) {
                    // In the width test above, && binds tighter than ||. It reads: the last
                    // position, or the second-to-last when size % 3 is not 1, or the third-to-last
                    // when size % 3 is 0. The trailing size % 3 items, or the last three when size
                    // divides by three, get full screen width. For example, size 7 widens position
                    // 6 only, size 8 positions 6 and 7, and size 9 positions 6 to 8.
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_item_command_fresh).layoutParams.width =
                        DensityUtils.getScreenWidth(context)
                } else {
                    // Every other position gets 55% of screen width, truncated by toInt, so 1080
                    // px gives 594. Both branches assign the width, so a recycled view never keeps
                    // the other branch's size.
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_item_command_fresh).layoutParams.width =
                        (DensityUtils.getScreenWidth(context) * 0.55).toInt()
                }
            }
        }
    }

    // 合集列表条目
    fun bindCollectionList(holder: BaseViewHolder, item: CollectionListBean.GameListDTO) {

        // Shared by viewTypes 6 and 7. The image goes through loadSmallThumbnail rather than the
        // rounded loaders used elsewhere.
        ImageUtils.loadSmallThumbnail(
            context,
            item.pic1,
            holder.itemView.findViewById(R.id.iv_item_collection_list_head)
        )

        holder.itemView.findViewById<TextView>(R.id.tv_item_collection_list_name).text =
            item.gamename

        // Type and theme are separated by a single space here, not the middle dot used in other
        // rows.
        holder.itemView.findViewById<TextView>(R.id.tv_item_collection_list_type).text = "${item.gametype} ${item.theme}"

        // The tags reset to GONE and are filled from up to the first three fuli entries, so absent
        // tags take no space.
        holder.itemView.findViewById<TextView>(R.id.tv_item_collection_list_type_1).visibility =
            View.GONE
        holder.itemView.findViewById<TextView>(R.id.tv_item_collection_list_type_2).visibility =
            View.GONE
        holder.itemView.findViewById<TextView>(R.id.tv_item_collection_list_type_3).visibility =
            View.GONE

        if (item.fuli != null) {
            if (item.fuli.size > 0) {
                holder.itemView.findViewById<TextView>(R.id.tv_item_collection_list_type_1).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_item_collection_list_type_1).text =
                    item.fuli[0]
            }
            if (item.fuli.size > 1) {
                holder.itemView.findViewById<TextView>(R.id.tv_item_collection_list_type_2).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_item_collection_list_type_2).text =
                    item.fuli[1]
            }
            if (item.fuli.size > 2) {
                holder.itemView.findViewById<TextView>(R.id.tv_item_collection_list_type_3).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_item_collection_list_type_3).text =
                    item.fuli[2]
            }
        }

        // viewType 6 passes code 10 and any other caller, which is 7 from convert, passes 11.
        holder.itemView.setOnClickListener(
            ItemClickListener(
                this,
                item,
                if (viewType == 6) 10 else 11
            )
        )
    }

    // 推荐页广告入口
    fun bindCommandAd(holder: BaseViewHolder, item: CommandAdBean) {

        // imageId goes to setImageResource, so it must be a drawable resource id rather than a
        // value for ImageUtils.
        holder.itemView.findViewById<ImageView>(R.id.iv_item_command_ad_ic).setImageResource(item.imageId)

        holder.itemView.findViewById<TextView>(R.id.tv_item_command_ad_title).text = item.title
        // viewType 8 uses the ItemClickListener form that takes the holder and this adapter with
        // code 12 and no item. 9 passes the bean with code 13.
        if (viewType == 8) {
            holder.itemView.setOnClickListener(
                ItemClickListener(
                    holder,
                    this,
                    12
                )
            )
        } else {
            holder.itemView.setOnClickListener(
                ItemClickListener(
                    this,
                    item,
                    13
                )
            )
        }
    }

    // 游戏条目，按列表类型绑定
    fun bindGame(holder: BaseViewHolder, item: GameBean) {
        // Handles the GameBean types routed by convert. Each branch looks up ids from the layout
        // getLayoutId chose for that type, and the else branch is reached by 22.
        when (viewType) {
            4, 5 -> {

                ImageUtils.loadRoundedImage(
                    context,
                    item.pic1,
                    holder.itemView.findViewById(R.id.iv_item_collection_card_pic),
                    5
                )

                holder.itemView.findViewById<TextView>(R.id.tv_item_collection_card_name).text =
                    item.gamename

                // The same card layout serves 4 and 5; only the click code differs, 8 or 9.
                holder.itemView.setOnClickListener(
                    ItemClickListener(
                        this,
                        item,
                        if (viewType == 4) 8 else 9
                    )
                )
            }

            10 -> {

                // Stores the holder as the item view's tag, so code that receives only this view
                // can reach the holder.
                holder.itemView.tag = holder

                ImageUtils.loadRoundedImage(
                    context,
                    item.pic1,
                    holder.itemView.findViewById(R.id.iv_item_command_cg_head),
                    10
                )

                holder.itemView.findViewById<TextView>(R.id.tv_item_command_cg_name).text =
                    item.gamename


                // The subtitle is "type·theme  |  size".
                holder.itemView.findViewById<TextView>(R.id.tv_item_command_cg_type).text =
                    StringBuilder().apply {
                        append(item.gametype)
                        append("·")
                        append(item.theme)
                        append("  |  ")
                        append(item.gamesize)
                    }.toString()

                // The first item gets a 10dp left margin and the rest 0, written in both branches
                // because views are reused.
                if (holder.layoutPosition == 0) {
                    val layoutParams: LinearLayout.LayoutParams =
                        holder.itemView.findViewById<LinearLayout>(R.id.ll_item_command_cg).layoutParams as LinearLayout.LayoutParams
                    layoutParams.leftMargin = DensityUtils.dpToPx(context, 10)  // 设置左边距为 10dp
                } else {
                    val layoutParams: LinearLayout.LayoutParams =
                        holder.itemView.findViewById<LinearLayout>(R.id.ll_item_command_cg).layoutParams as LinearLayout.LayoutParams
                    layoutParams.leftMargin = 0
                }

                // pic3 is loaded into the iv_thumb view found inside the TikTokListView, not into
                // a view of the row itself.
                ImageUtils.loadLargeImage(
                    context,
                    item.pic3,
                    holder.itemView.findViewById<TikTokListView>(R.id.vv_item_command_cg)
                        .findViewById(R.id.iv_thumb)

                )

                // Only the game strip is clickable here, with code 14; the video view is a
                // child-click target registered in init.
                holder.itemView.findViewById<LinearLayout>(R.id.ll_item_command_cg_game).setOnClickListener(
                    ItemClickListener(
                        this,
                        item,
                        14
                    )
                )
            }

            // H5 game row: image, name, "type·theme" and margins at both ends of the list.
            11 -> {

                ImageUtils.loadRoundedImage(
                    context,
                    item.pic1,
                    holder.itemView.findViewById(R.id.iv_item_command_h5_head),
                    10
                )

                holder.itemView.findViewById<TextView>(R.id.tv_item_command_h5_name).text = item.gamename

                holder.itemView.findViewById<TextView>(R.id.tv_item_command_h5_type).text =
                    StringBuilder().apply {
                        append(item.gametype)
                        append("·")
                        append(item.theme)
                    }.toString()

                // The left margin is 10dp at the first position and the right margin 10dp at the
                // last, each reset to 0 elsewhere. A one-item list gets both, since position 0 is
                // also size - 1.
                if (holder.layoutPosition == 0) {
                    val layoutParams: LinearLayout.LayoutParams =
                        holder.itemView.findViewById<LinearLayout>(R.id.ll_item_command_h5).layoutParams as LinearLayout.LayoutParams
                    layoutParams.leftMargin = DensityUtils.dpToPx(context, 10)  // 设置左边距为 10dp
                } else {
                    val layoutParams: LinearLayout.LayoutParams =
                        holder.itemView.findViewById<LinearLayout>(R.id.ll_item_command_h5).layoutParams as LinearLayout.LayoutParams
                    layoutParams.leftMargin = 0
                }
                if (holder.layoutPosition == data.size - 1) {
                    val layoutParams: LinearLayout.LayoutParams =
                        holder.itemView.findViewById<LinearLayout>(R.id.ll_item_command_h5).layoutParams as LinearLayout.LayoutParams
                    layoutParams.rightMargin = DensityUtils.dpToPx(context, 10)
                } else {
                    val layoutParams: LinearLayout.LayoutParams =
                        holder.itemView.findViewById<LinearLayout>(R.id.ll_item_command_h5).layoutParams as LinearLayout.LayoutParams
                    layoutParams.rightMargin = 0
                }
                holder.itemView.setOnClickListener(
                    ItemClickListener(
                        this,
                        item,
                        15
                    )
                )
            }

            // 12 and 13 share the hbjp views and differ only in the click code, 16 or 17.
            12, 13 -> {

                ImageUtils.loadRoundedImage(
                    context,
                    item.pic1,
                    holder.itemView.findViewById(R.id.iv_item_command_hbjp_head),
                    10
                )
                holder.itemView.findViewById<TextView>(R.id.tv_item_command_hbjp_name).text = item.gamename

                holder.itemView.findViewById<TextView>(R.id.tv_item_command_hbjp_type).text =
                    "${item.gametype}·${item.theme}"

                holder.itemView.setOnClickListener(
                    ItemClickListener(
                        this,
                        item,
                        if (viewType == 12) 16 else 17
                    )
                )
            }

            // Fills the fresh row the same way as the 19 branch of bindCollectionItem. Click code
            // is 20 for 17 and 21 for 18.
            17, 18 -> {

                holder.itemView.findViewById<TextView>(R.id.tv_item_command_fresh_name).text = item.gamename

                holder.itemView.findViewById<TextView>(R.id.tv_item_command_fresh_type).text =
                    "${item.gametype}·${item.theme}  ${item.gamesize}  ${item.downloadnum}"

                ImageUtils.loadRoundedImage(
                    context,
                    item.pic1,
                    holder.itemView.findViewById(R.id.iv_item_command_fresh),
                    10
                )

                holder.itemView.findViewById<TextView>(R.id.tv_item_command_fresh_type_1).visibility =
                    View.INVISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_item_command_fresh_type_2).visibility =
                    View.INVISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_item_command_fresh_type_3).visibility =
                    View.INVISIBLE

                if (item.fuli != null) {
                    if (item.fuli.size > 0) {
                        holder.itemView.findViewById<TextView>(R.id.tv_item_command_fresh_type_1).visibility =
                            View.VISIBLE
                        holder.itemView.findViewById<TextView>(R.id.tv_item_command_fresh_type_1).text =
                            item.fuli[0]
                    }
                    if (item.fuli.size > 1) {
                        holder.itemView.findViewById<TextView>(R.id.tv_item_command_fresh_type_2).visibility =
                            View.VISIBLE
                        holder.itemView.findViewById<TextView>(R.id.tv_item_command_fresh_type_2).text =
                            item.fuli[1]
                    }
                    if (item.fuli.size > 2) {
                        holder.itemView.findViewById<TextView>(R.id.tv_item_command_fresh_type_3).visibility =
                            View.VISIBLE
                        holder.itemView.findViewById<TextView>(R.id.tv_item_command_fresh_type_3).text =
                            item.fuli[2]
                    }
                }

                holder.itemView.setOnClickListener(
                    ItemClickListener(
                        this,
                        item,
                        if (viewType == 17) 20 else 21
                    )
                )


                //宽度
                if (viewType == 17) {
                    // Only viewType 17 applies the trailing-group width rule worked through in
                    // bindCollectionItem. 18 never has its width changed here, so it keeps its
                    // layout's width.
                    if (holder.layoutPosition == data.size - 1 || holder.layoutPosition == (data.size - 2) && data.size % 3 != 1
                        || holder.layoutPosition == (data.size - 3) && data.size % 3 == 0
                    ) {
                        holder.itemView.findViewById<LinearLayout>(R.id.ll_item_command_fresh).layoutParams.width =
                            DensityUtils.getScreenWidth(context)
                    } else {
                        holder.itemView.findViewById<LinearLayout>(R.id.ll_item_command_fresh).layoutParams.width =
                            (DensityUtils.getScreenWidth(context) * 0.55).toInt()
                    }
                }
            }

            // Server row with start time, server name and day label. Its margins follow the same
            // first and last rule as viewType 11.
            20 -> {

                if (holder.layoutPosition == 0) {
                    val layoutParams: LinearLayout.LayoutParams =
                        holder.itemView.findViewById<LinearLayout>(R.id.ll_item_command_jjkf).layoutParams as LinearLayout.LayoutParams
                    layoutParams.leftMargin = DensityUtils.dpToPx(context, 10)  // 设置左边距为 10dp
                } else {
                    val layoutParams: LinearLayout.LayoutParams =
                        holder.itemView.findViewById<LinearLayout>(R.id.ll_item_command_jjkf).layoutParams as LinearLayout.LayoutParams
                    layoutParams.leftMargin = 0
                }
                if (holder.layoutPosition == data.size - 1) {
                    val layoutParams: LinearLayout.LayoutParams =
                        holder.itemView.findViewById<LinearLayout>(R.id.ll_item_command_jjkf).layoutParams as LinearLayout.LayoutParams
                    layoutParams.rightMargin = DensityUtils.dpToPx(context, 10)
                } else {
                    val layoutParams: LinearLayout.LayoutParams =
                        holder.itemView.findViewById<LinearLayout>(R.id.ll_item_command_jjkf).layoutParams as LinearLayout.LayoutParams
                    layoutParams.rightMargin = 0
                }

                ImageUtils.loadRoundedImage(
                    context,
                    item.pic1,
                    holder.itemView.findViewById(R.id.iv_item_command_jjkf_head),
                    10
                )

                // start_time, servername and day are shown as raw strings, with no date parsing.
                holder.itemView.findViewById<TextView>(R.id.tv_item_command_jjkf_time).text = item.start_time
                holder.itemView.findViewById<TextView>(R.id.tv_item_command_jjkf_add).text = item.servername

                holder.itemView.findViewById<TextView>(R.id.tv_item_command_jjkf_name).text = item.gamename


                holder.itemView.findViewById<TextView>(R.id.tv_item_command_jjkf_type).text =
                    StringBuilder().apply {
                        append(item.gametype)
                        append("·")
                        append(item.theme)
                    }.toString()
                holder.itemView.findViewById<TextView>(R.id.tv_item_command_jjkf_d).text = item.day

                // The literal sits on the left of ==, so a null day just fails the match. A match
                // picks the blue round shape and anything else picks red, and every bind sets one
                // of the two.
                if ("今日" == item.day) {
                    holder.itemView.findViewById<TextView>(R.id.tv_item_command_jjkf_d).background =
                        context.resources.getDrawable(R.drawable.bg_blue_round5_shape)
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_item_command_jjkf_d).background =
                        context.resources.getDrawable(R.drawable.bg_red_round5_shape)
                }

                // Whole-row click with code 23.
                holder.itemView.setOnClickListener(
                    ItemClickListener(
                        this,
                        item,
                        23
                    )
                )
            }

            else -> {

                // Reached by viewType 22: image, name and click code 24 only, with no margin or
                // tag handling.
                ImageUtils.loadRoundedImage(
                    context,
                    item.pic1,
                    holder.itemView.findViewById(R.id.iv_item_command_zxsj_head),
                    5
                )

                holder.itemView.findViewById<TextView>(R.id.tv_item_command_zxsj_name).text = item.gamename

                holder.itemView.setOnClickListener(
                    ItemClickListener(
                        this,
                        item,
                        24
                    )
                )
            }
        }
    }

}
