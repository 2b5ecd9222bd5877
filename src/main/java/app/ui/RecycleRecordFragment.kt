/*
 * Shows a paged list of recycle trade records for the current user, filtered by the type argument.
 * requestRecords sends the page in pageIndex along with the recordType filter.
 * onRecycleRecordLoaded replaces the list on page 1 or appends later pages, then sets the refresh
 * layout's load-more state from total_page. onStart, becoming visible, onNotice and onDescription
 * all reset pageIndex to 1 and reload, so each of them starts over from the first page. The
 * records list is shared with MultiItemAdapter and changed in place.
 */
package app.ui

import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ListenerDispatcher
import app.adapter.MultiItemAdapter
import app.base.BaseFragment
import app.callback2.DescriptionCallback
import app.callback2.NoticeCallback
import app.callback2.RecycleRecordCallback
import app.presenter.RecycleRecordListCallBack
import app.presenter.RecycleShFragment
import app.presenter.TradeDownFragment2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.bean.RecycleRecordBean
import com.kennyc.view.MultiStateView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import http.RequestHelper

/**
 * 描述：交易子界面
 */
class RecycleRecordFragment : BaseFragment(),
    RecycleRecordCallback, NoticeCallback, DescriptionCallback {
    val tradePresenter = app.presenter.RecycleRecordFragment(this)
    @JvmField val recyclePresenter = TradeDownFragment2(this)
    @JvmField val actionPresenter = RecycleShFragment(this)
    @JvmField val records = ArrayList<RecycleRecordBean.ListsDTO>()
    var recordType = ""
    /**
     * 1-based page number sent as pagecode; it is reset to 1 before every full reload in this
     * class.
     */
    @JvmField var pageIndex = 1
    override fun getLayoutId(): Int {
        return R.layout.fragment_account_recycle_record
    }

    /**
     * Nothing loads here; onStart fetches page 1 instead.
     */
    override fun initData() {
    }

    override fun initRecyclerView() {
        view!!.findViewById<RecyclerView>(R.id.rv_account_recycle_record).layoutManager =
            LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.rv_account_recycle_record).adapter =
            MultiItemAdapter(
                records,
                0
            )
    }

    override fun bindListeners() {
        (view!!.findViewById<RecyclerView>(R.id.rv_account_recycle_record).adapter as BaseQuickAdapter<*, *>).setOnItemChildClickListener(
            AccountRecycleItemListener(this))
        view!!.findViewById<SmartRefreshLayout>(R.id.srl_all).setOnRefreshListener(ListenerDispatcher(
            this,
            23
        ))
        view!!.findViewById<SmartRefreshLayout>(R.id.srl_all).setOnLoadMoreListener(AccountRecycleItemListener(this))
    }

    /**
     * 请求回收记录数据
     */
    fun requestRecords() {
        val request = RequestHelper.request(
            "/cdcloudv2/OfficialTrans/trades",
            "uid",
            AppApplication.userId,
            "type",
            "an"
        )
        request.addParam("model", recordType)
        request.addParam("pagecode", pageIndex.toString())
        request.execute(RecycleRecordListCallBack(tradePresenter))
    }

    /**
     * Ends both the refresh and the load-more as failed, so whichever was running stops; the list
     * is left as it is.
     */
    override fun showError(msg: String) {
        view!!.findViewById<SmartRefreshLayout>(R.id.srl_all).finishRefresh(false)
        view!!.findViewById<SmartRefreshLayout>(R.id.srl_all).finishLoadMore(false)
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Maps the tab argument to the model filter: 1 becomes "2", 2 becomes "1", and other
        // values are sent as their own text, for example 3 gives "3". A missing arguments Bundle
        // gives the text "null".
        val type = arguments?.getInt("type")
        recordType = when (type) {
            0 -> ""
            1 -> "2"
            2 -> "1"
            else -> type.toString()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        pageIndex = 1
        requestRecords()
    }

    override fun onRecycleRecordLoaded(bean: RecycleRecordBean) {
        // Page 1 clears the list before the append below, chooses the empty or content state, and
        // re-enables load-more after any earlier no-more-data state.
        if (pageIndex == 1) {
            records.clear()
            if (bean.lists.isEmpty()) {
                view!!.findViewById<MultiStateView>(R.id.msv_all).setViewState(MultiStateView.VIEW_STATE_EMPTY)
            } else {
                view!!.findViewById<MultiStateView>(R.id.msv_all).setViewState(MultiStateView.VIEW_STATE_CONTENT)
            }
            //结束刷新
            view!!.findViewById<SmartRefreshLayout>(R.id.srl_all).finishRefresh()
            view!!.findViewById<SmartRefreshLayout>(R.id.srl_all).setNoMoreData(false)
        }
        // Example: with total_page 3, pages 1 and 2 finish load-more normally and page 3 marks no
        // more data.
        if (pageIndex < bean.total_page.toInt()) {
            //还有下一页
            view!!.findViewById<SmartRefreshLayout>(R.id.srl_all).finishLoadMore(true)
        } else {
            //已是最后一页
            view!!.findViewById<SmartRefreshLayout>(R.id.srl_all).finishLoadMoreWithNoMoreData()
        }
        // Appended after the page-1 clear, so later pages pile up below earlier ones.
        records.addAll(bean.lists)
        view!!.findViewById<RecyclerView>(R.id.rv_account_recycle_record).adapter
            ?.notifyDataSetChanged()
    }


    /**
     * Shows the message and then reloads from page 1, dropping any later pages already shown.
     */
    override fun onNotice(msg: String) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
        pageIndex = 1
        requestRecords()
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            pageIndex = 1
            requestRecords()
        }
    }

    override fun onDescription(msg: String) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
        //填充回收记录
        pageIndex = 1
        requestRecords()
    }

    companion object {
    }
}
