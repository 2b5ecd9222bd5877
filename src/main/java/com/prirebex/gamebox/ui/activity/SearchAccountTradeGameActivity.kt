/*
 * Searches games by name: every edit of the search field sends a request with the trimmed text,
 * and the results replace the list. searchPresenter is built with this activity and goes into each
 * SearchAccountTradeGameCallBack. onSearchTradeGamesLoaded refills gameList, the same list the
 * adapter got in initViews.
 */
package com.prirebex.gamebox.ui.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.GameBoxTypedAdapter
import app.adapter.ViewListener
import base.BaseActivity
import app.callback2.SearchTradeGameListCallback
import click.BackClickListener
import app.core.AppContext
import app.listener.SearchEditorActionListener2
import app.presenter.SearchAccountTradeGameCallBack
import app.presenter.SearchAccountTradeGameFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirebex.gamebox.R
import com.prirebex.gamebox.bean.SearchAccountTradeGameBean
import http.RequestHelper

class SearchAccountTradeGameActivity  : BaseActivity(),SearchTradeGameListCallback {
    /**
     * Created once with the activity and reused by every searchGame call.
     */
    var searchPresenter = SearchAccountTradeGameFragment(this)
    var gameList =  arrayListOf<SearchAccountTradeGameBean>()

    override fun getLayoutId(): Int = R.layout.activity_search_game

    override fun initData() {
    }

    override fun initViews() {

        findViewById<RecyclerView>(R.id.rv_search_game).layoutManager = LinearLayoutManager(this)
        // Bound to gameList, which onSearchTradeGamesLoaded clears and refills in place before
        // notifying the adapter.
        findViewById<RecyclerView>(R.id.rv_search_game).adapter = GameBoxTypedAdapter( gameList, 21)
        findViewById<EditText>(R.id.et_search_game).requestFocus()
    }

    override fun onSearchTradeGamesLoaded(games: List<SearchAccountTradeGameBean>) {
        gameList.clear()
        gameList.addAll(games)
        findViewById<RecyclerView>(R.id.rv_search_game).adapter?.notifyDataSetChanged()
    }


    /**
     * Errors are ignored, so the last results stay on screen.
     */
    override fun showError(msg: String) {
    }

    override fun initListeners() {

        findViewById<EditText>(R.id.et_search_game).setOnEditorActionListener(SearchEditorActionListener2(this, 2))

        findViewById<EditText>(R.id.et_search_game).addTextChangedListener(
            object : android.text.TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Fires on every change, including clearing the field, so each keystroke sends
                    // a request.
                    searchGame()
                }

            })

        findViewById<TextView>(R.id.tv_search_game_cancel).setOnClickListener(BackClickListener(this, 18))

        // Casts the adapter set in initViews, so initViews must run first.
        findViewById<RecyclerView>(R.id.rv_search_game).adapter.apply {
            this as BaseQuickAdapter<*, *>
            setOnItemClickListener(ViewListener(this@SearchAccountTradeGameActivity, 16))
        }
    }

    fun searchGame() {
        val presenter = searchPresenter
        // Trims surrounding spaces, so "  abc " becomes "abc"; an empty field still sends an empty
        // gamename.
        val gameName = findViewById<EditText>(R.id.et_search_game).text.toString().trim().toString()
        val appContext: Context = AppContext.context
        RequestHelper.request("/cdcloudv2/transaction/searchxiaohaogamelists", "gamename", gameName)
            .execute(SearchAccountTradeGameCallBack(presenter))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


}
