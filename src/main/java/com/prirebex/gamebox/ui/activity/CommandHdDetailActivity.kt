/*
 * Shows one activity, picked by the hdId extra, as a header (title, content and image) above a
 * paged list of entries. loadActivities sends a GET request for the current page.
 * CommandHdDetailCallBack passes the result through the presenter to onCommandHdDetailLoaded or
 * showError. The page field is shared state: pull-to-refresh sets it to 1, load-more raises it,
 * and showError steps it back after a failed later page. Page 1 replaces the list and fills the
 * header, and later pages append.
 */
package com.prirebex.gamebox.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MultiItemAdapter
import base.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirebex.gamebox.R
import com.prirebex.gamebox.bean.CommandHdDetailBean
import com.kennyc.view.MultiStateView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.callback2.CommandHdDetailCallback
import app.utils.ImageUtils
import app.presenter.CommandHdDetailCallBack
import app.presenter.CommandHdDetailPresenter
import http.GetRequest

class CommandHdDetailActivity : BaseActivity(), CommandHdDetailCallback {

    companion object {}

    private var presenter: CommandHdDetailPresenter = CommandHdDetailPresenter(this)
    private var dataList: ArrayList<CommandHdDetailBean.DataBean> = ArrayList()
    /**
     * Sent as current_page; refresh, load-more and showError move it.
     */
    var page = 1
    private var hdId = ""
    lateinit var headView: View

    override fun getLayoutId(): Int {
        return R.layout.activity_command_hd_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so hdId is already set if the base class starts the first
        // load during onCreate; a missing extra becomes the text "null" through toString.
        hdId = intent.getStringExtra("hdId").toString()
        super.onCreate(savedInstanceState)
    }

    override fun initListeners() {

        // 设置返回按钮点击事件
        findViewById<ImageButton>(R.id.iv_back).setOnClickListener {
            finish()
        }

        findViewById<SmartRefreshLayout>(R.id.srl_all).setOnRefreshListener {
            findViewById<SmartRefreshLayout>(R.id.srl_all).setNoMoreData(false)
            // Going back to 1 makes onCommandHdDetailLoaded clear the list and rebuild the header
            // instead of appending.
            page = 1
            loadActivities()
        }

        findViewById<SmartRefreshLayout>(R.id.srl_all).setOnLoadMoreListener {
            page++
            loadActivities()
        }
    }

    override fun initData() {
        loadActivities()
    }

    fun loadActivities() {
        val request = GetRequest("/cdcloudv2/newgame/activities_game")
        request.addParam("ac_id", hdId)
        request.addParam("current_page", page.toString())
        request.execute(CommandHdDetailCallBack(presenter))
    }

    override fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.rv_command_hd_detail).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_command_hd_detail).adapter = MultiItemAdapter(dataList,15)
        // Inflated without a parent and kept in headView, which onCommandHdDetailLoaded fills in,
        // so this has to run before any response is handled.
        headView = layoutInflater.inflate(R.layout.head_command_hd_detail, null)
        (findViewById<RecyclerView>(R.id.rv_command_hd_detail).adapter as BaseQuickAdapter<*, *>).addHeaderView(headView)
    }

    override fun onCommandHdDetailLoaded(bean: CommandHdDetailBean?) {
        if (bean == null) {
            return
        }
        // Only the first page carries header data and picks between the empty and content states.
        if (page == 1) {
            if (bean.activities_info != null) {
                findViewById<TextView>(R.id.tv_title).text = bean.activities_info!!.title
                headView.findViewById<TextView>(R.id.tv_command_hd_detail_title).text = bean.activities_info!!.content
                ImageUtils.loadRoundedImageWithSize(this,bean.activities_info!!.inner_image, headView.findViewById(R.id.iv_command_hd_detail_img),10)
            }
            dataList.clear()
            if (bean.data!=null){
                if (bean.data?.isEmpty() == true) {
                    findViewById<MultiStateView>(R.id.msv_all).viewState = MultiStateView.VIEW_STATE_EMPTY
                } else {
                    findViewById<MultiStateView>(R.id.msv_all).viewState = MultiStateView.VIEW_STATE_CONTENT
                }
            }else{
                findViewById<MultiStateView>(R.id.msv_all).viewState = MultiStateView.VIEW_STATE_EMPTY
            }

            findViewById<SmartRefreshLayout>(R.id.srl_all).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.srl_all).setNoMoreData(false)
        }
        // count works as a page total: with count 3, pages 1 and 2 leave load-more open and page 3
        // marks no more data.
        if (page < bean.count) {
            findViewById<SmartRefreshLayout>(R.id.srl_all).finishLoadMore(true)
        } else {
            findViewById<SmartRefreshLayout>(R.id.srl_all).finishLoadMoreWithNoMoreData()
        }
        bean.data?.let { dataList.addAll(it) }
        findViewById<RecyclerView>(R.id.rv_command_hd_detail).adapter?.notifyDataSetChanged()
    }

    override fun showError(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        findViewById<SmartRefreshLayout>(R.id.srl_all).finishRefresh(false)
        // Stepping back lets the next pull-up retry the failed page: a failure on page 3 sets page
        // to 2, and the retry asks for 3 again.
        if (page > 1) {
            page--
            findViewById<SmartRefreshLayout>(R.id.srl_all).finishLoadMore(false)
        }
    }
}
