/*
 * Lists the user's trade records of one kind, chosen by the "type" argument, in pages inside a
 * refresh layout with a multi-state view. loadTrades sends the user id, the kind as model, and the
 * page number. The presenter's callback calls onTradeRecordLoaded, which resets the list and view
 * state on page 1 and then appends. Separate listener objects handle refresh, load more and
 * item-child clicks on the shared page and list fields.
 */
package app.ui

import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.MultiTypeAdapter
import app.base.BaseFragment
import app.callback2.NoticeCallback
import app.callback2.TradeRecordCallback
import app.core.AppContext
import http.GetRequest
import http.RequestBuilder
import app.presenter.TradeDownFragment
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.bean.TradeRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.android.synthetic.main.fragment_trade_record.*
import app.presenter.TradeRecordCallBack

class TradeRecordFragment: BaseFragment(), TradeRecordCallback, NoticeCallback {

    companion object

    /**
     * Written with its full name because the presenter type has the same simple name as this
     * fragment class.
     */
    var tradePresenter = app.presenter.TradeRecordFragment(this)
    @JvmField var pagePresenter = TradeDownFragment(this)
    @JvmField var trades = ArrayList<TradeRecordBean.ListsDTO>()
    @JvmField var page = 1
    /**
     * Sent as the model parameter; it comes only from the fragment arguments.
     */
    var type = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_trade_record
    }

    override fun initViews() {
        rv_fragment_trade_record.layoutManager = LinearLayoutManager(activity)
        rv_fragment_trade_record.adapter = MultiTypeAdapter(trades, 20)
    }

    override fun bindListeners() {
        (rv_fragment_trade_record.adapter as BaseQuickAdapter<*, *>).setOnItemChildClickListener(TradeRecordListener(this))
        srl_all.setOnRefreshListener(DispatchListener(this, 10))
        srl_all.setOnLoadMoreListener(TradeRecordListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments must be set or the !! throws, and a missing "type" key reads as 0.
        type = arguments?.getInt("type")!!
        super.onCreate(savedInstanceState)
    }

    fun loadTrades() {
        val uid = AppApplication.userId
        val model = type.toString()
        val context = AppContext.context
        val request: RequestBuilder<GetRequest> = GetRequest("/cdcloudv2/transaction/trades")
        request.addParam("uid", uid)
        request.addParam("model", model)
        // A fixed value kept apart from the record kind, which is sent as model.
        request.addParam("type", "an")
        request.addParam("pagecode", page.toString())
        request.execute(TradeRecordCallBack(tradePresenter))
    }

    override fun onTradeRecordLoaded(tradeRecordBean: TradeRecordBean) {
        // Only the first page chooses between the empty and content states, so later pages never
        // change the view state.
        if (page == 1) {
            trades.clear()
            if (tradeRecordBean.lists.isEmpty()) {
                // empty state
                msv_all.setViewState(2)
            } else {
                // content state
                msv_all.setViewState(0)
            }
            srl_all.finishRefresh()
            srl_all.setNoMoreData(false)
        }
        // Checked on every page, including the first, so a one-page result is marked as having no
        // more data right after the refresh.
        if (page < tradeRecordBean.total_page) {
            srl_all.finishLoadMore(true)
        } else {
            srl_all.finishLoadMoreWithNoMoreData()
        }
        trades.addAll(tradeRecordBean.lists)
        rv_fragment_trade_record.adapter?.notifyDataSetChanged()
    }

    /**
     * Only shows a toast; the refresh and load-more states are not finished here.
     */
    override fun showError(msg: String) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onNotice(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        // Shows the message, then reloads from the first page.
        page = 1
        loadTrades()
    }

    override fun initData() {
        loadTrades()
    }
}
