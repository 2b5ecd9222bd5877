/*
 * Routes image-viewer, load-more, refresh and item-click callbacks to many screens through one
 * class. Each callback switches on kind, casts target to the screen type tied to that number and
 * then touches that screen's paging fields and loaders. Load-more raises the screen's page counter
 * before loading, and most refresh branches reset it to 1 first. The kind numbers used by the
 * three switches don't overlap, and any unlisted number falls into that callback's else branch.
 * Because every branch casts, a kind that doesn't match target's real type throws
 * ClassCastException.
 */
package app.adapter

import android.graphics.Color
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.ui.CollectionFragment
import app.ui.CommandFragment2
import app.ui.DiscountFragment
import app.ui.GameDetailCommentFragment
import app.ui.GameDetailTradeFragment
import app.ui.GameDetailWelfareFragment
import app.ui.RecycleRecordFragment
import com.bumptech.glide.SearchHistoryUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.ui.activity.AccountTradeActivity
import com.prirebex.gamebox.ui.activity.CollectionListActivity
import com.prirebex.gamebox.ui.activity.CollectionListYYActivity
import com.prirebex.gamebox.ui.activity.CommandHdDetailActivity
import com.prirebex.gamebox.ui.activity.CommentDetailActivity
import com.prirebex.gamebox.ui.activity.CouponFreeActivity
import com.prirebex.gamebox.ui.activity.FunPlayActivity
import com.prirebex.gamebox.ui.activity.GameDetailActivity
import com.prirebex.gamebox.ui.activity.GameDetailYYActivity
import com.prirebex.gamebox.ui.activity.GameTypeActivity
import com.prirebex.gamebox.ui.activity.GoldRecordActivity
import com.prirebex.gamebox.ui.activity.InviteDetailActivity
import com.prirebex.gamebox.ui.activity.InvitePersonActivity
import com.prirebex.gamebox.ui.activity.LoginActivity
import com.prirebex.gamebox.ui.activity.MsgActivity
import com.prirebex.gamebox.ui.activity.MyLBActivity
import com.prirebex.gamebox.ui.activity.MyReportActivity
import com.prirebex.gamebox.ui.activity.RankActivity
import com.prirebex.gamebox.ui.activity.RechargeActivity
import com.prirebex.gamebox.ui.activity.SearchActivity
import com.prirebex.gamebox.ui.activity.SearchVoucherGameActivity
import com.prirebex.gamebox.ui.activity.VoucherHistoryActivity
import com.prirebex.gamebox.ui.activity.WorkOrderActivity
import com.prirebex.gamebox.ui.activity.WorkOrderSearchActivity
import com.prirebex.gamebox.view.dialog.CouponDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import http.RequestHelper
import app.presenter.CommonNewStringCallBack

/**
 * Shared listener; [kind] selects which screen's handler runs on [target].
 */
class ListenerDispatcher(
    val target: Any,
    val kind: Int
) : OnSrcViewUpdateListener, OnLoadMoreListener, OnRefreshListener, OnItemClickListener {

    /**
     * Ignores kind; target must be a BaseViewHolder whose itemView is a direct child of a
     * RecyclerView. The viewer's position is used as an index into that RecyclerView's currently
     * attached children.
     */
    override fun onSrcViewUpdate(popupView: ImageViewerPopupView, position: Int) {
        val holder = target as BaseViewHolder
        val recyclerView = holder.itemView.parent as RecyclerView
        popupView.updateSrcView(
            recyclerView.getChildAt(position).findViewById<ImageView>(R.id.iv_item_game_detail_info_pic)
        )
    }

    /**
     * Each branch raises the counter before calling the loader, so the loader sees the new value:
     * for example, page 1 becomes 2, and then page 2 is requested.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (kind) {
            1 -> (target as AccountTradeActivity).apply {
                page++
                loadTradeList()
            }

            3 -> (target as CollectionListYYActivity).apply {
                page++
                requestData()
            }

            10 -> (target as GoldRecordActivity).apply {
                page++
                loadRecords()
            }

            12 -> (target as InvitePersonActivity).apply {
                page++
                loadPersons()
            }

            13 -> (target as MsgActivity).apply {
                page++
                requestMessages()
            }

            14 -> (target as MyLBActivity).apply {
                page++
                loadGifts()
            }

            15 -> (target as MyReportActivity).apply {
                page++
                loadReports()
            }

            // This screen keeps its counter in pageIndex rather than page.
            16 -> (target as RankActivity).apply {
                pageIndex++
                loadPage()
            }

            20 -> (target as VoucherHistoryActivity).apply {
                page++
                loadVouchers()
            }

            22 -> (target as WorkOrderSearchActivity).apply {
                page++
                loadOrders()
            }

            26 -> (target as DiscountFragment).apply {
                page++
                loadDiscounts()
            }

            else -> (target as GameDetailTradeFragment).apply {
                // Any kind not listed above lands here, so target must then be a
                // GameDetailTradeFragment.
                page++
                loadTrades()
            }
        }
    }

    /**
     * Kinds 7, 8 and 27 need a signed-in user. When userId is empty, they launch LoginActivity for
     * result with request code 10010, and the click does nothing more.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            7 -> (target as GameDetailActivity).apply {
                var isLogin = false
                if (TextUtils.isEmpty(AppApplication.userId)) {
                    startActivityForResult(Intent(this, LoginActivity::class.java), 10010)
                } else {
                    isLogin = true
                }
                if (isLogin) {
                    gameDetailBean?.gamename?.let { CouponDialog(this, coupons, it) }
                    // The dialog handed to asCustom is only built when gameDetailBean and its
                    // gamename are both non-null.
                    XPopup.Builder(this)
                        .navigationBarColor(Color.BLACK)
                        .hasShadowBg(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(gameDetailBean?.gamename?.let { CouponDialog(this, coupons, it) })
                        .show()
                }
            }

            8 -> (target as GameDetailYYActivity).apply {
                var isLogin = true
                if (TextUtils.isEmpty(AppApplication.userId)) {
                    startActivityForResult(Intent(this, LoginActivity::class.java), 10010)
                    isLogin = false
                }
                if (isLogin) {
                    // A coupon whose is_have is -1 is requested from the server, and any other
                    // value only shows a short toast. Request arguments are passed as alternating
                    // name and value, and the reply is handled by CommonNewStringCallBack with
                    // couponPresenter.
                    if (coupons[position].is_have == -1) {
                        val uid = AppApplication.userId
                        val id = coupons[position].id
                        RequestHelper.request(
                            "/yiyou/cdcloud/game/get_gamededuction", "deduction_id", id,
                            "uid", uid
                        ).execute(CommonNewStringCallBack(couponPresenter))
                    } else {
                        Toast.makeText(this, "\u60a8\u5df2\u9886\u53d6\u8fc7\u62b5\u6263\u5238", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // Single selection: only the clicked preset is marked selected, and the list is
            // redrawn.
            17 -> (target as RechargeActivity).apply {
                for (i in 0 until numList.size) {
                    numList[i].setSelect(position == i)
                }
                findViewById<RecyclerView>(R.id.rv_recharge_num).adapter?.notifyDataSetChanged()
                // Focus is cleared before the custom amount field is emptied, so the preset, not
                // typed text, is the current choice.
                if (findViewById<EditText>(R.id.et_recharge_num).hasFocus()) {
                    findViewById<EditText>(R.id.et_recharge_num).clearFocus()
                }
                findViewById<EditText>(R.id.et_recharge_num).setText("")
                // The exchange figure is ten times the preset, e.g. a preset of 30 shows 300.
                findViewById<TextView>(R.id.tv_recharge_exchange_num).text =
                    "\u53ef\u5151\u6362\u5e73\u53f0\u5e01: " + (numList[position].num * 10)
                // money holds the preset as a decimal string, e.g. "30".
                money = numList[position].num.toString()
            }

            // Opens the game's detail screen with its id under "gid". The search field's trimmed
            // text is then saved to search history under the current userId, whether or not it is
            // empty.
            18 -> (target as SearchActivity).apply {
                val id = resultList[position].id
                val intent = Intent(this, GameDetailActivity::class.java)
                intent.putExtra("gid", id)
                startActivity(intent)
                val content = findViewById<EditText>(R.id.et_search).text.toString().trim()
                SearchHistoryUtils.saveSearchHot(AppApplication.userId, content)
            }

            // Returns the chosen game under "bean" with result code -1, the value of
            // Activity.RESULT_OK, and then closes the picker.
            19 -> (target as SearchVoucherGameActivity).apply {
                val intent = Intent()
                intent.putExtra("bean", gameList[position])
                setResult(-1, intent)
                finish()
            }

            // The clicked tab becomes the only selected one before its questions replace the
            // content list.
            21 -> (target as WorkOrderActivity).apply {
                for (i in 0 until tabs.size) {
                    tabs[i].setSelect(i == position)
                }
                findViewById<RecyclerView>(R.id.rv_work_order_tab).adapter?.notifyDataSetChanged()
                questionItems.clear()
                // The content list is emptied first. It stays empty when questions is
                // null or the tab has no questions.
                questions?.get(position)?.question?.let { questionItems.addAll(it) }
                findViewById<RecyclerView>(R.id.rv_work_order_content).adapter?.notifyDataSetChanged()
                // The selected tab index is stored only after both lists are redrawn.
                tabIndex = position
            }

            27 -> (target as GameDetailCommentFragment).apply {
                // The fragment must be attached, or activity!! throws.
                val currentActivity = activity!!
                var isLogin = false
                if (TextUtils.isEmpty(AppApplication.userId)) {
                    currentActivity.startActivityForResult(Intent(currentActivity, LoginActivity::class.java), 10010)
                } else {
                    isLogin = true
                }
                if (isLogin) {
                    CommentDetailActivity.start(activity!!, gid, comments[position].id)
                }
            }

            else -> (target as GameDetailWelfareFragment).apply {
                // When gameDetail is null, pic and gameName are passed to the dialog as null.
                val pic = gameDetail?.pic1
                val gameName = gameDetail?.gamename
                // Position must be a valid index into lbList, which is read three times.
                val endTime = lbList[position].end_time
                val excerpt = lbList[position].excerpt
                val cardContext = lbList[position].card_context
                showGiftDialog(pic, gameName, endTime, excerpt, cardContext)
            }
        }
    }

    /**
     * Most branches set the page counter back to 1 before reloading, so a refresh starts from the
     * first page.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (kind) {
            2 -> (target as CollectionListActivity).apply {
                page = 1
                requestData()
            }

            4 -> (target as CommandHdDetailActivity).apply {
                page = 1
                loadActivities()
            }

            5 -> (target as CouponFreeActivity).apply {
                page = 1
                loadCoupons()
            }

            6 -> (target as FunPlayActivity).apply {
                page = 1
                requestData()
            }

            9 -> (target as GameTypeActivity).apply {
                pageCode = 1
                reload()
            }

            11 -> (target as InviteDetailActivity).apply {
                page = 1
                loadDetails()
            }

            23 -> (target as RecycleRecordFragment).apply {
                pageIndex = 1
                requestRecords()
            }

            24 -> (target as CollectionFragment).apply {
                // This branch resets no counter before requesting.
                requestCollections()
            }

            else -> (target as CommandFragment2).apply {
                loadData()
                // The refresh indicator is finished right after loadData is called, not when its
                // data arrives. The fragment's view must exist and hold srl_all, or the !! throws.
                view?.findViewById<SmartRefreshLayout>(R.id.srl_all)!!.finishRefresh()
            }
        }
    }
}
