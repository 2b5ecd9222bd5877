/*
 * Lists free coupons by game, with a search box that filters by game name and a button that opens
 * MyCouponActivity. loadCoupons reads the current search text on every call, so search and paging
 * both go through it. Responses come back via CouponFreeListCallBack and the presenter to
 * onCouponFreeLoaded or showError. onCouponFreeLoaded replaces the list on page 1 and appends on
 * later pages. The page field is shared by search, refresh, load-more and showError.
 */
package com.prirebex.gamebox.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.GameBoxTypedAdapter
import base.BaseActivity
import com.prirebex.gamebox.R
import com.prirebex.gamebox.bean.CouponFreeListBean
import com.kennyc.view.MultiStateView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.callback2.CouponFreeCallback
import app.presenter.CouponFreeListCallBack
import app.presenter.CouponFreeListPresenter
import http.GetRequest

class CouponFreeActivity : BaseActivity(), CouponFreeCallback {

    companion object {}

    private var presenter: CouponFreeListPresenter = CouponFreeListPresenter(this)
    private var dataList: ArrayList<CouponFreeListBean.ListsDTO> = ArrayList()
    /**
     * Sent as pagecode; search, text edits and refresh reset it to 1, load-more raises it, and
     * showError steps it back.
     */
    var page = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_coupon_free
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initListeners() {

        // 设置返回按钮点击事件
        findViewById<ImageButton>(R.id.iv_back).setOnClickListener {
            finish()
        }

        // 设计右侧按钮点击事件
        findViewById<TextView>(R.id.tv_right).setOnClickListener {
            startActivity(Intent(this, MyCouponActivity::class.java))
        }

        findViewById<EditText>(R.id.et_coupon_free_search).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1
                loadCoupons()
            }
            // Returning false keeps the keyboard's default handling of the search action.
            false
        }
        findViewById<EditText>(R.id.et_coupon_free_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit, each typed or deleted character included, restarts at page 1 and sends a
            // new request, so the list follows the box without pressing search.
            override fun afterTextChanged(s: Editable?) {
                page = 1
                loadCoupons()
            }
        })

        findViewById<SmartRefreshLayout>(R.id.srl_all).setOnRefreshListener {
            findViewById<SmartRefreshLayout>(R.id.srl_all).setNoMoreData(false)
            page = 1
            loadCoupons()
        }

        findViewById<SmartRefreshLayout>(R.id.srl_all).setOnLoadMoreListener {
            page++
            loadCoupons()
        }
    }

    fun loadCoupons() {
        val request = GetRequest("/cdcloudv2/deduction/center")
        // Read fresh on each call, so a load-more request uses the same filter as the page 1
        // request before it, as long as the text has not changed since.
        request.addParam("gamename", findViewById<EditText>(R.id.et_coupon_free_search).text.toString().trim())
        request.addParam("pagecode", page.toString())
        request.execute(CouponFreeListCallBack(presenter))
    }

    override fun initData() {
        loadCoupons()
    }

    override fun initRecyclerView() {
        findViewById<TextView>(R.id.tv_title).text = "免费领券"
        findViewById<TextView>(R.id.tv_right).text = "我的折扣券"
        findViewById<TextView>(R.id.tv_right).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.rv_coupon_free).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_coupon_free).adapter = GameBoxTypedAdapter(dataList,6)
    }

    override fun onCouponFreeLoaded(bean: CouponFreeListBean) {
        // Only the first page clears the list and chooses between the empty and content states.
        if (page == 1) {
            dataList.clear()
            if (bean.lists.isEmpty()) {
                findViewById<MultiStateView>(R.id.msv_all).viewState = MultiStateView.VIEW_STATE_EMPTY
            } else {
                findViewById<MultiStateView>(R.id.msv_all).viewState = MultiStateView.VIEW_STATE_CONTENT
            }
            findViewById<SmartRefreshLayout>(R.id.srl_all).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.srl_all).setNoMoreData(false)
        }
        // With total_page 2, page 1 leaves load-more open and page 2 marks no more data.
        if (page < bean.total_page) {
            findViewById<SmartRefreshLayout>(R.id.srl_all).finishLoadMore(true)
        } else {
            findViewById<SmartRefreshLayout>(R.id.srl_all).finishLoadMoreWithNoMoreData()
        }
        dataList.addAll(bean.lists)
        findViewById<RecyclerView>(R.id.rv_coupon_free).adapter?.notifyDataSetChanged()
    }

    override fun showError(msg: String) {
        // Both finish calls run whichever operation failed.
        findViewById<SmartRefreshLayout>(R.id.srl_all).finishRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.srl_all).finishLoadMore(false)
        // A failed first page switches the whole view to the error state. A failed later page
        // keeps the shown items and steps page back, so the next pull-up asks for the same page
        // again.
        if (page == 1) {
            findViewById<MultiStateView>(R.id.msv_all).viewState = MultiStateView.VIEW_STATE_ERROR
        } else {
            page--
        }
    }
}
