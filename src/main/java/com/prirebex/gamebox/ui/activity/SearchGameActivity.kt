/*
 * Shows a game search screen that re-queries the presenter with the trimmed field text after every
 * edit, including when the field becomes empty. The returned games are swapped into the list
 * behind the RecyclerView adapter. There are no hot keywords or history here: the hot callback
 * does nothing, and errors appear as a short toast.
 */
package com.prirebex.gamebox.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirebex.gamebox.R
import com.prirebex.gamebox.bean.SearchBean
import com.prirebex.gamebox.bean.SearchHotBean
import kotlinx.android.synthetic.main.activity_search_game.*
import app.adapter.MultiTypeAdapter
import app.adapter.ViewListener
import app.callback2.SearchCallback
import app.listener.SearchEditorActionListener2
import app.presenter.SearchFragment
import click.BackClickListener
import base.BaseActivity

/**
 * 搜索游戏界面
 */
class SearchGameActivity : BaseActivity(), SearchCallback{
    private var presenter =
        SearchFragment(this)
    var resultList: ArrayList<SearchBean> = ArrayList()
    override fun getLayoutId(): Int
        = R.layout.activity_search_game
    /**
     * The adapter cast at the end requires initViews to have set rv_search_game's adapter
     * beforehand, otherwise the cast throws.
     */
    override fun initListeners() {
        et_search_game.setOnEditorActionListener(SearchEditorActionListener2(this, 4))
        et_search_game.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                searchByInput()
            }
        })
        tv_search_game_cancel.setOnClickListener(BackClickListener(this, 20))
        (rv_search_game.adapter as BaseQuickAdapter<*, *>).setOnItemClickListener(ViewListener(this, 17))
    }

    override fun initViews() {
        rv_search_game.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        rv_search_game.adapter = MultiTypeAdapter(resultList, 12)
        et_search_game.requestFocus()
    }

    /**
     * Trims before searching, so "  abc " and "abc" send the same query, and clearing the field
     * sends an empty string.
     */
    fun searchByInput(){
        presenter.search(et_search_game.text.toString().trim())
    }

    override fun initData() {
    }

    /**
     * Clears and refills the same list the adapter wraps, then redraws it. An empty result empties
     * the list on screen.
     */
    override fun onSearchLoaded(list: List<SearchBean>) {
        resultList.clear()
        resultList.addAll(list)
        rv_search_game.adapter?.notifyDataSetChanged()
    }

    override fun showError(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onSearchHotLoaded(list: List<SearchHotBean>) {
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }
}
