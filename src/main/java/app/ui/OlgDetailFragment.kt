/*
 * Shows a paged list of results for one pool, taken from the "id" argument, using the quick
 * adapter's load-more footer. loadOlgDetail requests the current page, and the presenter's
 * callback passes the bean to onOlgDetailOldLoaded, which clears the list on the first page and
 * appends otherwise. The list is requested again when the fragment becomes visible, when l2 runs,
 * and when a purchase-success event arrives on EventBus. Registering in onCreate is paired with
 * unregistering in onDestroy so the fragment stops receiving events once destroyed.
 */
package app.ui

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.OlgDetailOldAdapter
import app.base.BaseFragment
import app.callback2.OlgDetailOldCallback
import app.core.AppContext
import http.GetRequest
import http.RequestBuilder
import app.presenter.OlgDetailOldFragment
import com.prirebex.gamebox.R
import com.prirebex.gamebox.bean.EventOlgBuySuccessMsg
import com.prirebex.gamebox.bean.OlgDetailOldBean
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.android.synthetic.main.fragment_olg_detail_old.*
import app.presenter.OlgDetailOldCallBack

class OlgDetailFragment: BaseFragment(), OlgDetailOldCallback {

    companion object

    /**
     * Created when the fragment is constructed, with this fragment as the target of its results.
     */
    var presenter = OlgDetailOldFragment(this)
    var olgList = ArrayList<OlgDetailOldBean.ListDTO>()
    var poolId = ""
    @JvmField var page = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_olg_detail_old
    }

    override fun initViews() {
        rv_olg_detail_old.layoutManager = LinearLayoutManager(activity)
        rv_olg_detail_old.adapter = OlgDetailOldAdapter(olgList)
    }

    override fun initData() {

    }

    override fun bindListeners() {
        val loadMoreModule = (rv_olg_detail_old.adapter as BaseQuickAdapter<*, *>).loadMoreModule
        loadMoreModule.setOnLoadMoreListener(DispatchListener(this, 6))
        // enable load more and add or remove its footer item
        loadMoreModule.isEnableLoadMore = true
    }

    override fun showError(msg: String) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate is called, so poolId already holds the id while the base class
        // runs; an absent key gives an empty string.
        poolId = arguments?.getString("id", "").toString()
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun l2() {
        super.l2()
        loadOlgDetail()
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            loadOlgDetail()
        }
    }

    fun loadOlgDetail() {
        val context = AppContext.context
        val request: RequestBuilder<GetRequest> = GetRequest("/cdcloudv2/luck/luck_gold_win")
        request.addParam("pool_id", poolId)
        request.addParam("pagecode", page.toString())
        request.execute(OlgDetailOldCallBack(presenter))
    }

    override fun onOlgDetailOldLoaded(olgDetailOldBean: OlgDetailOldBean) {
        // Returns early when the recycler view lookup yields null, so a response that arrives
        // after the view is gone changes nothing.
        if (rv_olg_detail_old == null) return
        (rv_olg_detail_old.adapter as BaseQuickAdapter<*, *>).loadMoreModule.loadMoreComplete()
        // Page 0 or 1 counts as the first page and skips the end-of-data check, so a single-page
        // result never marks the footer as ended.
        if (page <= 1) {
            olgList.clear()
        } else {
            if (page < olgDetailOldBean.total_page) {
                (rv_olg_detail_old.adapter as BaseQuickAdapter<*, *>).loadMoreModule.loadMoreComplete()
            } else {
                // mark the footer as "no more data"
                (rv_olg_detail_old.adapter as BaseQuickAdapter<*, *>).loadMoreModule.loadMoreEnd()
            }
        }
        olgList.addAll(olgDetailOldBean.list)
        rv_olg_detail_old.adapter?.notifyDataSetChanged()
    }

    /**
     * Each purchase-success event sends a new request using whatever page value is current.
     */
    @Subscribe
    fun onOlgBuySuccess(eventOlgBuySuccessMsg: EventOlgBuySuccessMsg) {
        loadOlgDetail()
    }
}
