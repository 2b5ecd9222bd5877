/*
 * Shows a paged ranking of games: loadPage requests the page in pageIndex, and onRankLoaded puts
 * the result on screen. On page 1 the first three entries fill the header view and the rest
 * replace rankList. Later pages are appended to rankList. The adapter is bound once to rankList,
 * so each update changes that same list and then calls notifyDataSetChanged. Both
 * SmartRefreshLayout spinners are stopped on success and on error, and load-more closes once
 * pageIndex reaches the bean's total_page.
 */
package com.prirebex.gamebox.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ListenerDispatcher
import app.adapter.MultiTypeAdapter
import app.adapter.ViewListener
import base.BaseActivity
import app.callback2.RankCallback
import app.core.AppContext
import app.emulator.DeviceIds
import app.listener.RankClickListener
import app.listener.RankItemClickListener
import app.presenter.RankCallBack
import app.presenter.RankFragment
import com.gyf.immersionbar.ImmersionBar
import app.utils.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirebex.gamebox.R
import com.prirebex.gamebox.bean.RankBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import http.RequestHelper

class RankActivity : BaseActivity(), RankCallback {

    /**
     * Page number that loadPage sends as pagecode; onRankLoaded reads it to choose between
     * replacing the list (page 1) and appending to it (any other page).
     */
    var pageIndex: Int = 1
    /**
     * Backing list of the adapter set in initViews; it is cleared and refilled in place, never
     * reassigned, so the adapter keeps seeing the same instance.
     */
    var rankList: ArrayList<RankBean.ListsDTO> = arrayListOf()
    /**
     * Header holding the top three entries; it is lateinit, so initListeners must run after
     * initViews inflates it, or it throws UninitializedPropertyAccessException.
     */
    lateinit var headView:View
    override fun getLayoutId(): Int = R.layout.activity_rank

    override fun initData() {
        loadPage()
    }

    override fun initViews() {

        findViewById<TextView>(R.id.tv_title_rank).text = ""
        findViewById<RecyclerView>(R.id.rv_rank).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_rank).adapter = MultiTypeAdapter(rankList, 9)
        // Inflated without a parent because the adapter places it above the list rows through
        // addHeaderView.
        headView = layoutInflater.inflate(R.layout.head_rank, null)
        findViewById<RecyclerView>(R.id.rv_rank).adapter.apply {
            this as BaseQuickAdapter<*, *>
            addHeaderView(headView)
        }

    }

    /**
     * The message is ignored; both spinners are only stopped, so the refresh and load-more
     * gestures can be used again.
     */
    override fun showError(msg: String) {
        findViewById<SmartRefreshLayout>(R.id.srl_all).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.srl_all).finishLoadMore(true)
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
            init()
        }
    }

    /**
     * Exposed as a plain field for Java callers; stays null until a non-null first page arrives.
     */
    @JvmField var rankBean: RankBean? = null

    override fun onRankLoaded(bean: RankBean?) {
        findViewById<SmartRefreshLayout>(R.id.srl_all).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.srl_all).finishLoadMore(true)
        // A null bean only stops the spinners; the list and header keep what they showed.
        if (bean != null) {
            if (pageIndex == 1) {
                // The header's top three are page 1's, so their entries read page 1's bean.
                this.rankBean = bean
                if (bean.lists.size > 0) {
                    ImageUtils.loadRoundedImage(this,bean.lists[0].pic1,headView.findViewById<ImageView>(R.id.iv_rank_head_1),5)
                    headView.findViewById<TextView>(R.id.tv_rank_name_1).text = bean.lists[0].gamename
                }
                if (bean.lists.size > 1){
                    ImageUtils.loadRoundedImage(this,bean.lists[1].pic1,headView.findViewById<ImageView>(R.id.iv_rank_head_2),5)
                    headView.findViewById<TextView>(R.id.tv_rank_name_2).text = bean.lists[1].gamename
                }
                if (bean.lists.size > 2){
                    ImageUtils.loadRoundedImage(this,bean.lists[2].pic1,headView.findViewById<ImageView>(R.id.iv_rank_head_3),5)
                    headView.findViewById<TextView>(R.id.tv_rank_name_3).text = bean.lists[2].gamename
                }
                rankList.clear()
                // Skips the three entries already in the header: 10 entries give 3 header slots
                // and 7 rows (indices 3 to 9), and fewer than 4 entries leave the list empty.
                for (index in 3 until bean.lists.size) {
                    rankList.add(bean.lists[index])
                }
                findViewById<RecyclerView>(R.id.rv_rank).adapter?.notifyDataSetChanged()
            } else {
                rankList.addAll(bean.lists)
                findViewById<RecyclerView>(R.id.rv_rank).adapter?.notifyDataSetChanged()
            }
            // With total_page 3, pages 1 and 2 keep load-more open, and page 3 switches it to
            // no-more-data.
            if (pageIndex < bean.total_page) {
                findViewById<SmartRefreshLayout>(R.id.srl_all).finishLoadMore(true)
            } else {
                findViewById<SmartRefreshLayout>(R.id.srl_all).finishLoadMoreWithNoMoreData()
            }
        }



    }

    override fun initListeners() {
        findViewById<ImageButton>(R.id.iv_back_rank).setOnClickListener(RankClickListener(this, 0))

        findViewById<SmartRefreshLayout>(R.id.srl_all).setOnRefreshListener(ViewListener(this, 15))
        findViewById<SmartRefreshLayout>(R.id.srl_all).setOnLoadMoreListener(ListenerDispatcher(this, 16))

        headView.findViewById<LinearLayout>(R.id.ll_rank_1).setOnClickListener(RankItemClickListener(this, 0))
        headView.findViewById<LinearLayout>(R.id.ll_rank_2).setOnClickListener(RankClickListener(this,1))
        headView.findViewById<LinearLayout>(R.id.ll_rank_3).setOnClickListener(RankItemClickListener(this,1))
    }

    fun loadPage() {
        // The request carries its fixed path and params, the device id as imei and pageIndex as
        // pagecode; this activity, as RankCallback, goes into the RankFragment that RankCallBack
        // wraps.
        val presenter = RankFragment(this)
        val deviceId = DeviceIds.getDeviceId(this)
        val page = pageIndex
        val appContext: Context = AppContext.context
        val request = RequestHelper.request("/cdcloud/game/gamepk", "type", "0", "pktype", "hot")
        request.addParam("imei", deviceId)
        request.addParam("pagecode", page.toString())
        request.execute(RankCallBack(presenter))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object
}
