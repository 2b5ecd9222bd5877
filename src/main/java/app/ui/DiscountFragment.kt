/*
 * Loads discounts one page at a time from the server and appends them to a list that the recycler
 * adapter shows. It also drives the refresh layout's refresh and load-more states. loadDiscounts
 * sends the current page, and the presenter's callback hands the result to onDiscountLoaded, which
 * clears the list only when page is 1. A pull-to-refresh resets page to 1 through the shared
 * listener, which also reports scroll offsets to the parent.
 */
package app.ui

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ListenerDispatcher
import app.adapter.MultiItemAdapter
import app.base.BaseFragment
import app.callback2.DiscountCallback
import app.core.AppContext
import http.GetRequest
import http.RequestBuilder
import app.presenter.DiscountPresenter
import app.utils.ImageUtils
import com.prirebex.gamebox.R
import com.prirebex.gamebox.bean.DiscountBean
import kotlinx.android.synthetic.main.fragment_discount.*
import app.presenter.DiscountCallBack

class DiscountFragment: BaseFragment(), DiscountCallback {

    companion object {

        val defaultState: Int = 0
    }

    var presenter = DiscountPresenter(this)
    /**
     * The adapter is built on this same list, so it must be changed in place and followed by a
     * notify call, never replaced.
     */
    var discounts = ArrayList<DiscountBean.ListsDTO>()
    /**
     * One-based page number sent as pagecode; refresh sets it back to 1.
     */
    var page = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_discount
    }

    override fun initViews() {
        rv_fragment_discount_content.layoutManager = LinearLayoutManager(activity)
        rv_fragment_discount_content.adapter = MultiItemAdapter(discounts, 24)
    }

    override fun bindListeners() {
        srl_all.setOnRefreshListener(DiscountEventListener(this))
        srl_all.setOnLoadMoreListener(ListenerDispatcher(this, 26))
        nsv_discount.setOnScrollChangeListener(DiscountEventListener(this))
    }

    override fun initData() {
        loadDiscounts()
    }

    fun loadDiscounts() {
        val context = AppContext.context
        val request: RequestBuilder<GetRequest> = GetRequest("/cdcloudv2/boxindex/discount_block")
        request.addParam("pagecode", page.toString())
        request.execute(DiscountCallBack(presenter))
    }

    override fun onDiscountLoaded(discountBean: DiscountBean) {
        // Index 2 matches the one the scroll listener reports to HomeFragment2; an empty cover
        // leaves the tab image unchanged.
        if (!TextUtils.isEmpty(discountBean.cover)) {
            (parentFragment as HomeFragment2).setTabImage(2, discountBean.cover)
        }
        // activity!! throws if the fragment is no longer attached when the response arrives.
        ImageUtils.loadImageWithSize(
            activity!!,
            discountBean.cover,
            iv_fragment_discount_pic,
            R.mipmap.default_img
        )
        if (page == 1) {
            discounts.clear()
            srl_all.finishRefresh()
            srl_all.setNoMoreData(false)
        }
        discounts.addAll(discountBean.lists)
        // With total_page 3, page 2 finishes load more normally, while page 3 switches the footer
        // to no-more-data.
        if (page < discountBean.total_page) {
            srl_all.finishLoadMore(true)
        } else {
            srl_all.finishLoadMoreWithNoMoreData()
        }
        rv_fragment_discount_content.adapter?.notifyDataSetChanged()

        // Hides the whole list block whenever nothing is held, including after an empty first
        // page.
        if (discounts.isEmpty()) {
            ll_discount_list.visibility = View.GONE
        } else {
            ll_discount_list.visibility = View.VISIBLE
        }
    }

    /**
     * Ends both refresh and load more as failed so neither spinner keeps running; the list and
     * page stay as they were.
     */
    override fun showError(msg: String) {
        srl_all.finishRefresh(false)
        srl_all.finishLoadMore(false)
    }
}
