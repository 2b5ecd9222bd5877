/*
 * Routes image-viewer, list item click, refresh, load-more and nested-scroll callbacks to one of
 * many screens, chosen by the integer viewKind and reached by casting target to that screen's
 * type. The click, refresh, load-more and image callbacks each switch on viewKind independently,
 * so a kind has meaning only in the callbacks whose branches name it. Every unmatched kind falls
 * into that callback's else branch, which has its own fixed cast. The paging callbacks change the
 * screen's page counter first and then call its loader, so the loader reads the new value. A
 * target of the wrong type for the chosen branch ends in ClassCastException.
 */
package app.adapter

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlin.jvm.internal.Ref
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.presenter.SaleGameAccountCallBack
import app.ui.ClassificationHallFragment
import app.ui.CollectionFragment
import app.ui.GameDetailCommentFragment
import app.ui.GoodListFragment
import app.ui.HomeFragment2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.ui.activity.AccountSaleActivity
import com.prirebex.gamebox.ui.activity.AccountTradeActivity
import com.prirebex.gamebox.ui.activity.CollectionListActivity
import com.prirebex.gamebox.ui.activity.CollectionListYYActivity
import com.prirebex.gamebox.ui.activity.CommandHdDetailActivity
import com.prirebex.gamebox.ui.activity.CouponFreeActivity
import com.prirebex.gamebox.ui.activity.FunPlayActivity
import com.prirebex.gamebox.ui.activity.GameDetailYYActivity
import com.prirebex.gamebox.ui.activity.GameTypeActivity
import com.prirebex.gamebox.ui.activity.GoldRecordActivity
import com.prirebex.gamebox.ui.activity.InviteDetailActivity
import com.prirebex.gamebox.ui.activity.InvitePersonActivity
import com.prirebex.gamebox.ui.activity.MsgActivity
import com.prirebex.gamebox.ui.activity.MyLBActivity
import com.prirebex.gamebox.ui.activity.MyReportActivity
import com.prirebex.gamebox.ui.activity.RankActivity
import com.prirebex.gamebox.ui.activity.SearchAccountTradeGameActivity
import com.prirebex.gamebox.ui.activity.SearchGameActivity
import com.prirebex.gamebox.ui.activity.SearchYYActivity
import com.prirebex.gamebox.ui.activity.SpecialCardBuyActivity
import com.prirebex.gamebox.ui.activity.SuperUActivity
import com.prirebex.gamebox.ui.activity.TopicDetailActivity
import com.prirebex.gamebox.ui.activity.VoucherHistoryActivity
import com.prirebex.gamebox.ui.activity.WorkOrderActivity
import com.prirebex.gamebox.ui.activity.WorkOrderQuestionActivity
import com.prirebex.gamebox.ui.activity.WorkOrderSearchActivity
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import http.RequestHelper

/**
 * Shared listener; [viewKind] selects which screen [target] belongs to.
 */
class ViewListener(val target: Any, val viewKind: Int) :
    OnSrcViewUpdateListener,
    OnItemClickListener,
    OnRefreshListener,
    OnLoadMoreListener,
    NestedScrollView.OnScrollChangeListener {

    /**
     * For viewKind 0 the target is a BaseViewHolder, and position is used as the child index
     * inside that holder's parent RecyclerView. The report image found there is handed to the
     * viewer popup through updateSrcView.
     */
    override fun onSrcViewUpdate(view: ImageViewerPopupView, position: Int) {
        when (viewKind) {
            0 -> {
                val holder = target as BaseViewHolder
                // The holder's itemView must be attached to a RecyclerView, or the cast of its
                // parent fails.
                val parentView = holder.itemView.parent as RecyclerView
                val textView = parentView.getChildAt(position)
                    .findViewById<ImageView>(R.id.iv_item_my_report_pic)
                view.updateSrcView(textView)
            }

            else -> {
                // Every other kind expects a Ref.ObjectRef whose element is a Banner. The banner
                // jumps without animation to position + 1, while the indicator gets position
                // itself, so viewer page 0 selects banner item 1 and indicator dot 0.
                val bean = target as Ref.ObjectRef<*>
                val testHeight = bean.element as Banner<*, *>
                testHeight.setCurrentItem(position + 1, false)
                testHeight.indicator.onPageSelected(position)
            }
        }

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (viewKind) {
            // Kind 1 stores the tapped sale game's gid and name on AccountSaleActivity. It then
            // builds a RequestHelper request for the xiaohaolists path with uid, username and gid,
            // and executes it with a SaleGameAccountCallBack wrapping the activity's
            // accountPresenter.
            1 -> {
                val bean = target as AccountSaleActivity
                val view = bean
                view.gameId = view.saleGames[position].gid
                view.gameName = view.saleGames[position].gamename
                val presenter = view.accountPresenter
                val request = RequestHelper.request(
                    "/cdcloudv2/transaction/xiaohaolists",
                    "uid", AppApplication.userId,
                    "username", AppApplication.username
                )
                request.addParam("gid", view.saleGames[position].gid)
                request.execute(SaleGameAccountCallBack(presenter))
            }

            // Kinds 16 and 17 hand the tapped item back to the calling activity under the extra
            // key bean with RESULT_OK, then close the search screen. The item type must therefore
            // be storable as an Intent extra.
            16 -> {
                val bean = target as SearchAccountTradeGameActivity
                val intent = Intent()
                intent.putExtra("bean", bean.gameList[position])
                bean.setResult(Activity.RESULT_OK, intent)
                bean.finish()
            }

            17 -> {
                val bean = target as SearchGameActivity
                val intent = Intent()
                intent.putExtra("bean", bean.resultList[position])
                bean.setResult(Activity.RESULT_OK, intent)
                bean.finish()
            }

            // Kind 18 opens GameDetailYYActivity with the tapped result's id under gid. It then
            // passes the trimmed search box text for the current user to SearchHistoryUtils, with
            // no emptiness check here.
            18 -> {
                val bean = target as SearchYYActivity
                val bl = bean.resultList[position].id
                val edContent = bean.findViewById<EditText>(R.id.et_search).text.toString().trim()
                val intent2 = Intent(bean, GameDetailYYActivity::class.java)
                intent2.putExtra("gid", bl)
                bean.startActivity(intent2)
                com.bumptech.glide.SearchHistoryUtils.saveSearchHot(AppApplication.userId, edContent)
            }

            // Kinds 20 and 21 keep a single selection. The loop sets the flag true only for the
            // tapped index and false for the rest, so tapping 2 in a list of 4 gives false, false,
            // true, false. notifyDataSetChanged then redraws every row so the old selection
            // clears. The tapped card's price and days are stored on the activity.
            20 -> {
                val bean = target as SpecialCardBuyActivity
                val max = bean.cardList.size - 1
                if (max >= 0) {
                    for (index in 0..max) {
                        bean.cardList[index].isSelect = index == position
                    }
                }
                bean.findViewById<RecyclerView>(R.id.rv_special_card_buy).adapter?.notifyDataSetChanged()
                bean.price = bean.cardList[position].price
                bean.days = bean.cardList[position].days
            }

            21 -> {
                val bean = target as SuperUActivity
                val max = bean.contentList.size - 1
                if (max >= 0) {
                    for (index in 0..max) {
                        bean.contentList[index].select = index == position
                    }
                }
                bean.findViewById<RecyclerView>(R.id.rv_super_u_content).adapter?.notifyDataSetChanged()
                // Kind 21 stores the tapped entry's num as selectedAmount and stores the tapped
                // index, as text, in selectedMoney.
                bean.selectedAmount = bean.contentList[position].num
                bean.selectedMoney = position.toString()
            }

            else -> {
                // Any other kind expects WorkOrderActivity and opens WorkOrderQuestionActivity
                // with the current tabIndex and the tapped position as the extras tab and pos.
                val bean = target as WorkOrderActivity
                val tab = bean.tabIndex
                val intent = Intent(bean, WorkOrderQuestionActivity::class.java)
                intent.putExtra("tab", tab)
                intent.putExtra("pos", position)
                bean.startActivity(intent)
            }
        }
    }

    /**
     * Load-more increments the screen's page counter before calling its loader, so from page 1 the
     * loader sees page 2. GameTypeActivity uses pageCode instead of page, and any kind not listed
     * is treated as GameDetailCommentFragment.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (viewKind) {
            3-> {
                val bean = target as CollectionListActivity
                bean.page++
                bean.requestData()
            }
           5-> {
               val bean = target as CommandHdDetailActivity
               bean.page++
               bean.loadActivities()
           }
           6-> {
               val bean = target as CouponFreeActivity
               bean.page++
               bean.loadCoupons()
           }
           7-> {
               val bean = target as FunPlayActivity
               bean.page++
               bean.requestData()
           }
           8-> {
               val bean = target as GameTypeActivity
               bean.pageCode++
               bean.reload()
           }
           10-> {
               val bean = target as InviteDetailActivity
               bean.page++
               bean.loadDetails()
           }
           22-> {
               val bean = target as TopicDetailActivity
               bean.page++
               bean.loadComments()
           }
           else-> {
               val bean = target as GameDetailCommentFragment
               bean.page++
               bean.loadComments()
           }
        }
    }

    /**
     * Refresh resets the counter to 1 before reloading, so the loader starts over from the first
     * page. RankActivity resets pageIndex instead, and unlisted kinds reset
     * ClassificationHallFragment's pageCode.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (viewKind) {
            2 -> {
                val bean = target as AccountTradeActivity
                bean.page = 1
                bean.loadTradeList()
            }
            4-> {
                val bean = target as CollectionListYYActivity
                bean.page = 1
                bean.requestData()
            }
            9-> {
                val bean = target as GoldRecordActivity
                bean.page = 1
                bean.loadRecords()
            }
            11-> {
                val bean = target as InvitePersonActivity
                bean.page = 1
                bean.loadPersons()
            }
            12-> {
                val bean = target as MsgActivity
                bean.page = 1
                bean.requestMessages()
            }
            13-> {
                val bean = target as MyLBActivity
                bean.page = 1
                bean.loadGifts()
            }
            14-> {
                val bean = target as MyReportActivity
                bean.page = 1
                bean.loadReports()
            }
            15-> {
                val bean = target as RankActivity
                bean.pageIndex = 1
                bean.loadPage()
            }
            23-> {
                val bean = target as VoucherHistoryActivity
                bean.page = 1
                bean.loadVouchers()
            }
            25-> {
                val bean = target as WorkOrderSearchActivity
                bean.page = 1
                bean.loadOrders()
            }
            // Kind 28 also finishes the srl_all refresh as soon as requestGoodList returns. The !!
            // throws NullPointerException if the fragment has no view at that moment.
            28-> {
                val bean = target as GoodListFragment
                bean.pageNumber = 1
                bean.requestGoodList()
                val srl_all = bean.view?.findViewById<SmartRefreshLayout>(R.id.srl_all)
                srl_all!!.finishRefresh()
            }
            else -> {
                val bean = target as ClassificationHallFragment
                bean.pageCode = 1
                bean.reloadData()
            }
        }
    }

    /**
     * This ignores viewKind: target must always be a CollectionFragment whose parent is a
     * HomeFragment2. Only scrollY is forwarded, with a fixed first argument of 1.
     */
    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The cast of parentFragment throws if it is null or of another type.
        val bean = target as CollectionFragment
        (bean.parentFragment as HomeFragment2).onScrollChanged(1, scrollY)
    }
}
