/*
 * Searches games for vouchers. Each edit to the field reads the trimmed keyword and sends a GET to
 * the game list endpoint with the app id and that keyword, using a callback that wraps the
 * presenter. Loaded games replace the contents of gameList, the list the RecyclerView adapter was
 * built on. Errors are dropped silently.
 */
package com.prirebex.gamebox.ui.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.bean.SearchVoucherGameBean
import kotlinx.android.synthetic.main.activity_search_voucher_game.*
import http.GetRequest
import http.RequestBuilder
import app.adapter.ClickRouter
import app.adapter.ListenerDispatcher
import app.adapter.MultiTypeAdapter
import app.callback2.SearchVoucherGameListCallback
import app.listener.SearchEditorActionListener
import app.presenter.SearchVoucherCallBack
import app.presenter.SearchVoucherGamePresenter
import base.BaseActivity

/**
 * 搜索代金券游戏界面
 */
class SearchVoucherGameActivity : BaseActivity(), SearchVoucherGameListCallback{
    /**
     * Built with this activity as its callback target, and wrapped by the request callback in
     * searchVoucherGames.
     */
    private var presenter: SearchVoucherGamePresenter =
        SearchVoucherGamePresenter(this)
    var gameList: ArrayList<SearchVoucherGameBean> = ArrayList()
    override fun getLayoutId(): Int
        = R.layout.activity_search_voucher_game
    /**
     * The adapter cast on the result list requires initViews to have installed
     * rv_search_voucher_game's adapter first, or it throws.
     */
    override fun initListeners() {
        et_search_voucher_game.setOnEditorActionListener(SearchEditorActionListener(this, 0))
        et_search_voucher_game.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                searchVoucherGames()
            }
        })
        tv_search_voucher_game_cancel.setOnClickListener(ClickRouter(this, 20))
        (rv_search_voucher_game.adapter as BaseQuickAdapter<*, *>).setOnItemClickListener(ListenerDispatcher(this, 19))
    }

    override fun initViews() {
        rv_search_voucher_game.layoutManager = LinearLayoutManager(this)
        rv_search_voucher_game.adapter = MultiTypeAdapter(gameList, 15)
        et_search_voucher_game.requestFocus()
    }

    /**
     * Refills the adapter's own list in place instead of assigning a new one, so the existing
     * adapter sees the change.
     */
    override fun onSearchVoucherGamesLoaded(list: List<SearchVoucherGameBean>) {
        gameList.clear()
        gameList.addAll(list)
        rv_search_voucher_game.adapter?.notifyDataSetChanged()
    }

    override fun showError(msg: String) {
    }

    override fun initData() {
    }

    fun searchVoucherGames(){
        // Trimming makes padded input match its plain form. An empty field still sends val as an
        // empty string.
        val keyword = et_search_voucher_game.text.toString().trim()
        // 按关键词请求游戏列表
        val request: RequestBuilder<GetRequest> = GetRequest("/cdcloudv2/GoldCoin/gamelist")
        request.addParam("appid", AppApplication.appId)
        request.addParam("val", keyword)
        // Every keystroke issues its own request; nothing here cancels or skips an earlier one.
        request.execute(SearchVoucherCallBack(presenter))
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }
}
