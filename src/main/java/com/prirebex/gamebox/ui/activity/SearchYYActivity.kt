/*
 * Runs a second search screen on the same activity_search layout, backed by SearchPresenter and a
 * different hot-search endpoint. An empty field shows the hot-keyword grid and per-user history,
 * and typing hides them and calls searchGames on every change. Results and hot keywords return
 * through the SearchCallback methods, which refill the lists the adapters wrap. History is rebuilt
 * from greenDAO on each resume, and a keyword is stored only when recordSearch is set and the
 * result list is not empty.
 */
package com.prirebex.gamebox.ui.activity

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
import org.greenrobot.greendao.query.QueryBuilder
import org.greenrobot.greendao.query.WhereCondition
import app.adapter.GameBoxTypedAdapter
import app.adapter.ItemClickListener4
import app.adapter.MultiTypeAdapter
import app.adapter.ClickRouter
import app.adapter.ViewListener
import app.callback2.SearchCallback
import app.emulator.DaoManager
import app.listener.SearchEditorActionListener
import app.presenter.SearchHotListCallBack
import app.presenter.SearchPresenter
import click.BackClickListener
import http.GetRequest
import util.DensityUtils
import base.BaseActivity

/**
 * 搜索
 */
class SearchYYActivity : BaseActivity(), SearchCallback{
    /**
     * Receives this activity as its callback, so onSearchLoaded and onSearchHotLoaded are where
     * its data lands.
     */
    var presenter = SearchPresenter(this)
    private var hotList: ArrayList<SearchHotBean> = ArrayList()
    var resultList: ArrayList<SearchBean> = ArrayList()
    /**
     * One-shot flag: if true when results arrive and they are non-empty, the trimmed field text is
     * saved as history. It is then cleared regardless of outcome.
     */
    var recordSearch = false
    override fun getLayoutId(): Int
        = R.layout.activity_search
    /**
     * The cast of rv_search_result's adapter relies on initViews having set it already; a null
     * adapter would make the cast fail.
     */
    override fun initListeners() {
        et_search.setOnEditorActionListener(SearchEditorActionListener(this, 1))
        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Compares the untrimmed text, so whitespace-only input counts as non-empty and is
            // searched. Only a truly empty field restores the history panel.
            override fun afterTextChanged(s: Editable?) {
                val s: String = s.toString()
                if (TextUtils.isEmpty(s)) {
                    nsv_search.visibility = View.VISIBLE
                    rv_search_result.visibility = View.GONE
                } else {
                    nsv_search.visibility = View.GONE
                    rv_search_result.visibility = View.VISIBLE
                    presenter.searchGames(s)
                }
            }
        })
        iv_search_history_del.setOnClickListener(ClickRouter(this, 21))
        tv_search_cancel.setOnClickListener(BackClickListener(this, 21))
        (rv_search_result.adapter as BaseQuickAdapter<*, *>).setOnItemClickListener(ViewListener(this, 18))
    }

    override fun initViews() {
        // A four-column grid for hot keywords and a vertical list for results. Each adapter keeps
        // the field list it was given.
        rv_search_hot.layoutManager = GridLayoutManager(this, 4)
        rv_search_hot.adapter = MultiTypeAdapter(hotList, 14)
        rv_search_result.layoutManager = LinearLayoutManager(this)
        rv_search_result.adapter = GameBoxTypedAdapter(resultList, 22)
        et_search.requestFocus()
    }

    override fun initData() {
        // 请求热门搜索
        GetRequest("/yiyou/cdcloud/gamehall/hot_search").execute(SearchHotListCallBack(presenter))
    }

    /**
     * 加载搜索历史
     */
    fun loadSearchHistory() {
        val userId = AppApplication.userId
        val builder: QueryBuilder<SearchHistoryDaoBean> =
            DaoManager.getSession().getSearchHistoryDaoBeanDao().queryBuilder()
        val where: WhereCondition =
            SearchHistoryDaoBeanDao.Properties.Uid.eq(userId)
        // Limits rows to the current user id and orders them by Time descending, so the most
        // recent keyword comes first.
        val list: List<SearchHistoryDaoBean>? = builder.where(where).orderDesc(
            SearchHistoryDaoBeanDao.Properties.Time).list()
        // Clearing happens before the null-or-empty return so that deleted history does not leave
        // old chips behind.
        fl_search_history.removeAllViews()
        if (list.isNullOrEmpty()) {
            return
        }
        for (i in list.indices) {
            val flowHolder = Ref.ObjectRef<TextView>()
            flowHolder.element = LayoutInflater.from(this).inflate(R.layout.list_item_search_history,
                null) as TextView
            flowHolder.element.setText(list[i].keyword)
            flowHolder.element.setTag(i)
            // Adding the chip first gives it the parent's default layout params. Inflating with a
            // null root leaves none, and the MarginLayoutParams cast below depends on them.
            fl_search_history.addView(flowHolder.element)
            val layoutParams: ViewGroup.MarginLayoutParams =
                flowHolder.element.getLayoutParams() as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = DensityUtils.dp2px(this, 6)
            layoutParams.rightMargin = DensityUtils.dp2px(this, 6)
            layoutParams.topMargin = DensityUtils.dp2px(this, 6)
            layoutParams.bottomMargin = DensityUtils.dp2px(this, 6)
            // The listener gets the Ref wrapper around the chip, and the chip's tag holds its
            // position in the sorted list, starting at 0 for the newest.
            flowHolder.element.setOnClickListener(ItemClickListener4(this, flowHolder, 21))
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding history on every resume keeps the chips current when the user comes back to
        // this screen.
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
        // The keyword comes from the current field text at the time results arrive, trimmed. Empty
        // result lists never reach history.
        if (recordSearch&&!list.isNullOrEmpty()){
            val trim = et_search.text.toString().trim()
            SearchHistoryUtils.saveSearchHot(AppApplication.userId, trim);
        }
        resultList.addAll(list)
        rv_search_result.adapter?.notifyDataSetChanged()
        recordSearch = false
    }

    /**
     * Empty companion with no members; this screen defines no launch helper of its own.
     */
    companion object

}
