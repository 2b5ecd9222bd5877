/*
 * Shows a paged list of games under a header block, fed by a presenter and driven by a
 * pull-to-refresh layout. requestData asks the presenter for the current page. Results come back
 * through onCollectionListLoaded: on the first page it resets the list and the header, and on
 * every page it appends the games and tells the refresh layout whether more pages remain.
 * showError closes both indicators. The page field is read by both callbacks, and nothing in this
 * class changes it.
 */
package com.prirebex.gamebox.ui.activity

import app.adapter.ClickRouter
import app.adapter.GameBoxTypedAdapter
import app.adapter.ListenerDispatcher
import app.adapter.ViewListener
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirebex.gamebox.R
import com.prirebex.gamebox.bean.CollectionListBean
import kotlinx.android.synthetic.main.activity_fun_play.*
import app.presenter.CollectionListPresenter
import app.callback2.CollectionListCallback

class FunPlayActivity : BaseActivity(), CollectionListCallback {

    /**
     * Built with this activity as its callback, so results arrive in onCollectionListLoaded and
     * failures arrive in showError.
     */
    private val presenter = CollectionListPresenter(this)
    private lateinit var headView: View

    /**
     * This is a 1-based page number. Both callbacks treat the value 1 as the first page, which
     * resets the list; any other value appends to it.
     */
    var page: Int = 1

    /**
     * The adapter holds this same list. The callbacks change it in place and then call
     * notifyDataSetChanged, rather than replacing the adapter.
     */
    private val gameList = arrayListOf<CollectionListBean.GameListDTO>()

    fun requestData() {
        // The first argument is the fixed "30"; only the page number changes between calls.
        presenter.loadSpecialEdition("30", page)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fun_play
    }

    override fun initData() {
        requestData()
    }

    override fun initViews() {
        tv_title.text = "0元畅玩"
        rv_fun_play.layoutManager = LinearLayoutManager(this)
        // The adapter receives the gameList reference, so a later clear or addAll shows on screen
        // once notifyDataSetChanged runs.
        rv_fun_play.adapter = GameBoxTypedAdapter(gameList, 8)
        // This view is added as a header, so it stays above the games even when gameList is
        // cleared.
        headView = layoutInflater.inflate(R.layout.head_fun_play, null)
        (rv_fun_play.adapter as BaseQuickAdapter<*, *>).addHeaderView(headView)
    }

    override fun initListeners() {
        iv_back.setOnClickListener(ClickRouter(this, 10))
        srl_all.setOnRefreshListener(ListenerDispatcher(this, 6))
        srl_all.setOnLoadMoreListener(ViewListener(this, 7))
    }

    override fun showError(msg: String) {
        srl_all.finishRefresh(false)
        srl_all.finishLoadMore(false)
        // The error state is set only for the first page, so a failed later page keeps the items
        // already shown.
        if (page == 1) {
            msv_all.setViewState(1)
        }
    }

    override fun onCollectionListLoaded(collectionListBean: CollectionListBean) {
        msv_all.setViewState(0)
        if (page == 1) {
            gameList.clear()
            srl_all.finishRefresh()
            srl_all.setNoMoreData(false)
            // The top block is hidden only when both the games and the content text are empty. For
            // example, an empty list with some content still leaves the block visible.
            if (collectionListBean.lists.isNullOrEmpty() && TextUtils.isEmpty(collectionListBean.jignxuan.content)) {
                headView.findViewById<LinearLayout>(R.id.ll_head_fun_play_top).visibility =
                    View.GONE
            } else {
                headView.findViewById<LinearLayout>(R.id.ll_head_fun_play_top).visibility =
                    View.VISIBLE
            }
            if (TextUtils.isEmpty(collectionListBean.jignxuan.content)) {
                headView.findViewById<TextView>(R.id.tv_head_fun_play_content).visibility =
                    View.GONE
            } else {
                headView.findViewById<TextView>(R.id.tv_head_fun_play_content).visibility =
                    View.VISIBLE
                headView.findViewById<TextView>(R.id.tv_head_fun_play_content).text =
                    collectionListBean.jignxuan.content
            }
        }
        // With page 2 of a total_page of 3, load-more finishes normally. With page 3 of 3, the
        // layout is marked as having no more data.
        if (page < collectionListBean.total_page) {
            srl_all.finishLoadMore(true)
        } else {
            srl_all.finishLoadMoreWithNoMoreData()
        }
        // This runs after the first-page clear, so the first page replaces the list and later
        // pages append to it.
        gameList.addAll(collectionListBean.lists)
        rv_fun_play.adapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
