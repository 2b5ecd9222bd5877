/*
 * Shows a compilation screen. The first entry of a loaded list becomes a rounded header image and
 * the parent's tab image, and the remaining entries fill a vertical list. initData sends the
 * request, and its response goes to CollectionItemListCallBack, which wraps the presenter. The
 * presenter was built with this fragment as its CollectionItemListCallback, so
 * onCollectionItemsLoaded and showError are where results come back. The items list is shared by
 * reference with CollectionAdapter, so it is refilled in place and the adapter is notified rather
 * than replaced.
 */
package app.ui

import android.os.Bundle
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CollectionAdapter
import app.adapter.ListenerDispatcher
import app.adapter.ViewListener
import app.base.BaseFragment
import app.callback2.CollectionItemListCallback
import app.presenter.CollectionItemListCallBack
import app.presenter.CollectionItemPresenter
import app.utils.ImageUtils
import com.bumptech.glide.Glide
import com.prirebex.gamebox.R
import com.prirebex.gamebox.bean.CollectionItemBean
import com.kennyc.view.MultiStateView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import http.RequestHelper

class CollectionFragment : BaseFragment(), CollectionItemListCallback {
    /**
     * Backing list handed to CollectionAdapter; it never holds the header entry list[0].
     */
    val items = ArrayList<CollectionItemBean>()
    val presenter = CollectionItemPresenter(this)

    override fun getLayoutId(): Int {
        return R.layout.fragment_collection
    }

    override fun initRecyclerView() {
        Glide.with(this).load(R.drawable.wan_loading)
            .into(view!!.findViewById<ImageView>(R.id.iv_view_comm_loading))
        view!!.findViewById<RecyclerView>(R.id.rv_collection_content).layoutManager =
            LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.rv_collection_content).adapter =
            CollectionAdapter(items)
    }

    override fun initData() {
        requestCollections()
    }

    override fun bindListeners() {
        //刷新监听
        view!!.findViewById<SmartRefreshLayout>(R.id.srl_all).setOnRefreshListener(ListenerDispatcher(
            this,
            24
        ))
        //滚动监听
        view!!.findViewById<NestedScrollView>(R.id.nsv_collection).setOnScrollChangeListener(
            ViewListener(
                this,
                26
            )
        )
    }

    /**
     * 请求合集数据
     */
    fun requestCollections() {
        RequestHelper.request("/cdcloudv2/boxindex/compilation", "type", "")
            .execute(CollectionItemListCallBack(presenter))
    }

    override fun onCollectionItemsLoaded(list: List<CollectionItemBean>) {
        view!!.findViewById<SmartRefreshLayout>(R.id.srl_all).finishRefresh()
        view!!.findViewById<MultiStateView>(R.id.msv_collection).setViewState(MultiStateView.VIEW_STATE_CONTENT)
        // An empty list leaves the header image, the tab image and the previous items as they
        // were; only the refresh spinner and the content state change.
        if (list.isNotEmpty()) {
            //设置合集图片
            val title = list[0]
            ImageUtils.loadRoundedImageWithSize(
                context!!,
                title.pic,
                view!!.findViewById<ImageView>(R.id.iv_collection_pic),
                10
            )
            //设置标签图片
            (parentFragment as HomeFragment2).setTabImage(1, title.pic)
            //添加其余数据
            items.clear()
            // Skips index 0, the header entry: a response of 5 entries yields 4 list rows.
            for (i in list.indices) {
                if (i != 0) {
                    items.add(list[i])
                }
            }
            view!!.findViewById<RecyclerView>(
                R.id.rv_collection_content
            ).adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Errors only stop the refresh spinner; the view state and items stay unchanged.
     */
    override fun showError(msg: String) {
        view!!.findViewById<SmartRefreshLayout>(R.id.srl_all).finishRefresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val START_PAGE = 0
    }
}
