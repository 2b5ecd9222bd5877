/*
 * Shows a paged two-column list of accounts for sale, filtered by a chosen game and narrowed by
 * order and sell. loadTradeList sends the current page, gid, order and sell to the
 * transactionlists endpoint. Each page comes back through onAccountTradeLoaded, which replaces or
 * extends trades and settles the SmartRefreshLayout refresh and load-more state. Choosing a game
 * in the search screen resets to page 1 and reloads. The @JvmField fields page, gid and sell are
 * plain Java fields that other classes holding this activity can set.
 */
package com.prirebex.gamebox.ui.activity

import app.adapter.GameBoxTypedAdapter
import app.adapter.ListenerDispatcher
import app.adapter.ViewListener
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import app.gamedetail.callbacks.ItemClickListener
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.bean.AccountTradeListBean
import com.prirebex.gamebox.bean.FilterBean
import com.prirebex.gamebox.bean.SearchAccountTradeGameBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.core.AppContext
import app.callback2.AccountTradeCallback
import kotlin.jvm.internal.Ref
import app.listener.AccountTradeActionListener
import app.listener.AccountTradeClickListener
import app.presenter.AccountTradeListCallBack
import app.presenter.AccountTradeListPresenter
import http.RequestHelper

class AccountTradeActivity : BaseActivity(), AccountTradeCallback {
    var tradePresenter = AccountTradeListPresenter(this)
    /**
     * Backing list handed to GameBoxTypedAdapter. Pages are appended here, and the adapter is then
     * told to redraw.
     */
    var trades = arrayListOf<AccountTradeListBean.ListsDTO>()
    /**
     * One-based page number. Page 1 means a fresh list, so onAccountTradeLoaded clears trades
     * first. This class never advances page itself.
     */
    @JvmField var page = 1

    @JvmField var gid = ""
    var order = "0"
    @JvmField var sell = "0"

    companion object {}

    override fun getLayoutId(): Int {
        return R.layout.activity_account_trade
    }

    override fun initData() {
        loadTradeList()
    }

    override fun initViews() {
        findViewById<TextView>(R.id.tv_title).text = "小号交易"

        findViewById<RecyclerView>(R.id.rv_account_trade).layoutManager = (GridLayoutManager(this, 2))
        findViewById<RecyclerView>(R.id.rv_account_trade).adapter = GameBoxTypedAdapter(trades, 2)
    }

    override fun showError(msg: String) {

    }

    override fun initListeners() {
        findViewById<ImageButton>(R.id.iv_back).setOnClickListener(AccountTradeActionListener(this, 0))
        findViewById<LinearLayout>(R.id.ll_account_trade_record).setOnClickListener(AccountTradeActionListener(this, 1))
        findViewById<LinearLayout>(R.id.ll_account_recycle).setOnClickListener(AccountTradeClickListener(this, 1))
        findViewById<LinearLayout>(R.id.ll_account_trade_sale).setOnClickListener(AccountTradeActionListener(this, 2))
        findViewById<LinearLayout>(R.id.ll_account_trade_search).setOnClickListener(AccountTradeClickListener(this, 2))
        findViewById<LinearLayout>(R.id.ll_account_trade_server).setOnClickListener(AccountTradeActionListener(this, 3))
        findViewById<LinearLayout>(R.id.ll_account_trade_order_sale).setOnClickListener(AccountTradeClickListener(this, 3))

        // The option list is wrapped in a Ref.ObjectRef so ItemClickListener holds a reference to
        // it. Three sort options are added, and only the first is marked selected.
        val orderFilters = Ref.ObjectRef<ArrayList<FilterBean>>()
        orderFilters.element = arrayListOf()
        val orders = orderFilters.element
        orders.add(FilterBean("时间倒序", true))
        orders.add(FilterBean("价格倒序", false))
        orders.add(FilterBean("价格正序", false))
        findViewById<LinearLayout>(R.id.ll_account_trade_order_price).setOnClickListener(ItemClickListener(this, orderFilters, 28))

        findViewById<SmartRefreshLayout>(R.id.srl_all).setOnRefreshListener(ViewListener(this, 2))

        var listener = ListenerDispatcher(this, 1)
        findViewById<SmartRefreshLayout>(R.id.srl_all).setOnLoadMoreListener(listener)

        findViewById<ImageView>(R.id.iv_account_trade_game_del).setOnClickListener(AccountTradeClickListener(this, 0))
    }

    override fun onAccountTradeLoaded(bean: AccountTradeListBean) {
        // A first page clears old rows and ends a pull-to-refresh. It also turns load-more back on
        // in case an earlier last page had switched it off.
        if (page == 1) {
            trades.clear()

            findViewById<SmartRefreshLayout>(R.id.srl_all).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.srl_all).setNoMoreData(false)
        }
        // Worked: with total_page 3, pages 1 and 2 allow more loading, while page 3 marks the end
        // and no further load-more is offered.
        if (page < bean.total_page) {
            findViewById<SmartRefreshLayout>(R.id.srl_all).finishLoadMore(true)
        } else {
            findViewById<SmartRefreshLayout>(R.id.srl_all).finishLoadMoreWithNoMoreData()
        }

        // Rows are appended after the reset above. Page 1 therefore shows only the new rows, and
        // later pages extend the list.
        trades.addAll(bean.lists)
        findViewById<RecyclerView>(R.id.rv_account_trade).adapter?.notifyDataSetChanged()
    }

    fun loadTradeList() {
        val context = AppContext.context
        // Each call sends the current filter and page, so callers must set page before calling, as
        // onActivityResult does on a new game choice.
        val request = RequestHelper.request("/cdcloudv2/transaction/transactionlists", "gid", gid)
        request.addParam("uid", AppApplication.userId)
        request.addParam("pagecode", page.toString())
        request.addParam("order", order)
        request.addParam("sell", sell)
        request.execute(AccountTradeListCallBack(tradePresenter))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // The cast throws if the bean extra is missing or of another type. Only data itself is
            // checked for null, not the extra.
            val bean = data.getSerializableExtra("bean") as SearchAccountTradeGameBean
            findViewById<TextView>(R.id.tv_account_trade_search).text = bean.gamename
            // Once a game is chosen, the search label is shown in the main colour and the delete
            // icon becomes visible.
            findViewById<TextView>(R.id.tv_account_trade_search).setTextColor(resources.getColor(R.color.color_main))
            findViewById<ImageView>(R.id.iv_account_trade_game_del).visibility = View.VISIBLE
            gid = bean.gid

            // A new game filter starts again from page 1, so onAccountTradeLoaded clears the
            // previous game's rows.
            page = 1
            loadTradeList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
