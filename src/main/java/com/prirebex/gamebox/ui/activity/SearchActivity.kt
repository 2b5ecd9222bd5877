/*
 * Runs the main search screen. While the field is empty it shows a panel with hot keywords and the
 * user's saved search history. Once text is typed it hides that panel and asks the presenter for
 * matching games. Results come back through the SearchCallback methods, which refill the lists the
 * two RecyclerView adapters were built on. History is read from the greenDAO table on every
 * resume, and a keyword is saved only after a flagged search returns results.
 */
package com.prirebex.gamebox.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.SearchHistoryUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.bean.SearchBean
import com.prirebex.gamebox.bean.SearchHistoryDaoBean
import com.prirebex.gamebox.bean.SearchHotBean
import com.prirebex.gamebox.greendao.gen.SearchHistoryDaoBeanDao
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.activity_search.*
import app.adapter.ClickRouter
import app.adapter.GameBoxTypedAdapter
import app.adapter.ListenerDispatcher
import app.adapter.MultiTypeAdapter
import app.callback2.SearchCallback
import app.emulator.DaoManager
import app.listener.SearchClickListener
import app.listener.SearchEditorActionListener2
import app.presenter.SearchFragment
import app.presenter.SearchHotCallBack
import click.BackClickListener
import http.GetRequest
import util.DensityUtils
import base.BaseActivity

/**
 * 搜索
 */
class SearchActivity : BaseActivity(), SearchCallback{
    /**
     * Built with this activity as its callback target, so hot keywords and search results arrive
     * through onSearchHotLoaded and onSearchLoaded.
     */
    var presenter = SearchFragment(this)
    /**
     * Backing list of the hot-keyword grid adapter. It is cleared and refilled in place, never
     * reassigned, so the adapter keeps pointing at the live data.
     */
    private var hotList: ArrayList<SearchHotBean> = ArrayList()
    var resultList: ArrayList<SearchBean> = ArrayList()
    /**
     * When true, the next non-empty result set saves the typed keyword to history. onSearchLoaded
     * resets it to false after every delivery, so one flag covers only one search.
     */
    var recordSearch = false
    override fun getLayoutId(): Int
        = R.layout.activity_search
    /**
     * The adapter cast on the result list requires initViews to have set rv_search_result's
     * adapter first, because a null adapter makes the cast throw.
     */
    override fun initListeners() {
        et_search.setOnEditorActionListener(SearchEditorActionListener2(this, 3))
        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs on every edit with the raw, untrimmed text. An empty field brings back the
            // history and hot panel and hides the results. Anything else, even a single space,
            // fires a new search on each keystroke.
            override fun afterTextChanged(s: Editable?) {
                val s: String = s.toString()
                if (TextUtils.isEmpty(s)) {
                    nsv_search.visibility = View.VISIBLE
                    rv_search_result.visibility = View.GONE
                } else {
                    nsv_search.visibility = View.GONE
                    rv_search_result.visibility = View.VISIBLE
                    presenter.search(s)
                }
            }
        })
        iv_search_history_del.setOnClickListener(BackClickListener(this, 19))
        tv_search_cancel.setOnClickListener(ClickRouter(this, 19))
        (rv_search_result.adapter as BaseQuickAdapter<*, *>).setOnItemClickListener(ListenerDispatcher(this, 18))
    }

    override fun initViews() {
        // Hot keywords are laid out four per row, while results use a vertical list. Both adapters
        // wrap the field lists that the callbacks later mutate.
        rv_search_hot.layoutManager = GridLayoutManager(this, 4)
        rv_search_hot.adapter = MultiTypeAdapter(hotList, 13)
        rv_search_result.layoutManager = LinearLayoutManager(this)
        rv_search_result.adapter = GameBoxTypedAdapter(resultList, 22)
        et_search.requestFocus()
    }

    override fun initData() {
        // 请求热门搜索
        GetRequest("/cdcloudv2/gamehall/hot_search").execute(SearchHotCallBack(presenter))
    }

    /**
     * 加载搜索历史
     */
    fun loadSearchHistory() {
        val userId = AppApplication.userId
        // Rows are filtered by the current user id and sorted newest first by Time, so the first
        // chip is the latest search.
        val list: List<SearchHistoryDaoBean>? = DaoManager.getSession().searchHistoryDaoBeanDao.queryBuilder()
            .where(SearchHistoryDaoBeanDao.Properties.Uid.eq(userId))
            .orderDesc(SearchHistoryDaoBeanDao.Properties.Time).list()
        // Old chips are removed before the empty check, so an emptied history leaves the layout
        // blank instead of stale.
        fl_search_history.removeAllViews()
        if (list.isNullOrEmpty()) {
            return
        }
        for (i in list.indices) {
            val flowHolder = Ref.ObjectRef<TextView>()
            flowHolder.element = LayoutInflater.from(this).inflate(R.layout.list_item_search_history, null) as TextView
            flowHolder.element.setText(list[i].keyword)
            // Each chip is tagged with its index in the sorted list; for example, the newest
            // keyword gets tag 0.
            flowHolder.element.setTag(i)
            // The chip is added before its params are read. Inflated with a null root it has no
            // layout params, and addView supplies the parent's defaults, which the cast below
            // needs to be MarginLayoutParams.
            fl_search_history.addView(flowHolder.element)
            val layoutParams: ViewGroup.MarginLayoutParams = flowHolder.element.getLayoutParams() as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = DensityUtils.dp2px(this, 6)
            layoutParams.rightMargin = DensityUtils.dp2px(this, 6)
            layoutParams.topMargin = DensityUtils.dp2px(this, 6)
            layoutParams.bottomMargin = DensityUtils.dp2px(this, 6)
            // The click listener receives the Ref holder, not the TextView directly.
            flowHolder.element.setOnClickListener(SearchClickListener(this, flowHolder, 0))
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the chips whenever the user returns to this screen.
        loadSearchHistory()
    }

    override fun showError(msg: String) {
    }

    override fun onSearchHotLoaded(list: List<SearchHotBean>) {
        hotList.clear()
        hotList.addAll(list)
        rv_search_hot.adapter?.notifyDataSetChanged()
    }

    override fun onSearchLoaded(list: List<SearchBean>) {
        resultList.clear()
        // The saved keyword is read from the field at delivery time and trimmed, not taken from
        // the query that produced these results. Empty result lists are never saved.
        if (recordSearch&&!list.isNullOrEmpty()){
            val trim = et_search.text.toString().trim()
            SearchHistoryUtils.saveSearchHot(AppApplication.userId, trim);
        }
        resultList.addAll(list)
        rv_search_result.adapter?.notifyDataSetChanged()
        recordSearch = false
    }

    companion object {
        /**
         * Starts this screen from any Context with no extras.
         */
        fun launch(context: Context) {
            val intent = Intent(context, SearchActivity::class.java)
            context.startActivity(intent)
        }
    }
}
