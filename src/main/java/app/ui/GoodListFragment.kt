/*
 * Shows a paged list of goods under a header that holds a horizontal strip of featured entries and
 * a ViewPager of their pictures. initViews connects the list and header adapters to the shared
 * goodList and goodHeadData, then sends the list request and the header request. Results come back
 * through the GoodCallback overrides, which refill those lists in place and refresh the views.
 * bindListeners links the pager to the header: during a drag it swaps a thumbnail and fades an
 * overlay, and when a page is selected it calls updateHead. headIndex, pendingHeadIndex and
 * pagerDragging carry the drag state between the pager callbacks.
 */
package app.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.adapter.GoodAdapter
import app.adapter.MultiItemAdapter
import app.adapter.ViewListener
import app.base.BaseFragment
import app.callback2.GoodCallback
import http.GetRequest
import app.presenter.GoodDetailCallback
import app.presenter.GoodFragment
import app.presenter.GoodHeadCallback
import app.utils.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirebex.gamebox.R
import com.prirebex.gamebox.bean.GoodBean
import com.prirebex.gamebox.bean.GoodHeadBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.math.abs

class GoodListFragment : BaseFragment(), GoodCallback {

    /**
     * GoodAdapter holds this same list, so onGoodLoaded changes what the adapter shows by mutating
     * it and then calling notifyDataSetChanged.
     */
    private var goodList: ArrayList<GoodBean.ListDTO> = ArrayList()
    private var presenter = GoodFragment(this)

    /**
     * Assigned in initViews and read by bindListeners, updateHead and onGoodHeadsLoaded; as a
     * lateinit property it throws if any of them runs before initViews.
     */
    lateinit var headView: View

    override fun getLayoutId(): Int {
        return R.layout.fragment_good
    }

    override fun initData() {
    }

    override fun initViews() {
        requireView().findViewById<RecyclerView>(R.id.rv_fragment_good).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rv_fragment_good).adapter = GoodAdapter(goodList)
        // Inflated without a parent and then added as the list adapter's header, so it scrolls
        // with the goods as the first row.
        headView = layoutInflater.inflate(R.layout.head_view_good, null)
        (requireView().findViewById<RecyclerView>(R.id.rv_fragment_good).adapter as BaseQuickAdapter<*, *>).addHeaderView(headView)
        headView.findViewById<RecyclerView>(R.id.rv_head_view_good).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL,false)
        // The strip receives goodHeadData itself, which is why onGoodHeadsLoaded refills that list
        // in place rather than replacing it.
        headView.findViewById<RecyclerView>(R.id.rv_head_view_good).adapter = MultiItemAdapter(goodHeadData,27)

        requestGoodList()
        // The header request always asks for page 1, whatever pageNumber holds.
        GetRequest("/cdcloudv2/boxindex/boutique")
            .addParam("pagecode","1".toString())
            .execute(
                GoodHeadCallback(
                    presenter
                )
            )
    }

    override fun bindListeners() {
        (headView.findViewById<RecyclerView>(R.id.rv_head_view_good).adapter as BaseQuickAdapter<*, *>).setOnItemClickListener(HeadGoodListener(this))
        headView.findViewById<ViewPager>(R.id.vp_head_view_good).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // The overlay alpha peaks halfway between pages and is zero at rest: an offset of
                // 0.5 gives (1 - 0/0.5) * 0.5 = 0.5, while an offset of 0 or 1 gives 0.
                requireView().findViewById<View>(R.id.view_head_view_good).alpha = (1-abs(positionOffset-0.5f)/0.5f)*fadeFactor

                // While the finger is down, this infers which way the drag goes. The pager reports
                // the left page as position, so position equal to headIndex means moving toward
                // the next page, and anything else means moving toward the previous one.
                if (pagerDragging) {
                    if (position == headIndex) {
                        pendingHeadIndex = headIndex + 1
                    } else {
                        pendingHeadIndex = headIndex - 1
                    }
                }
                // Picks the thumbnail by comparing the drag offset with fadeFactor * 0.5 = 0.25.
                // Moving forward from page 0 to page 1, offsets up to 0.25 keep page 0's pic1 and
                // offsets above 0.25 show page 1's. Moving back, the pending picture shows once
                // the offset drops below 0.25.
                if (headIndex < pendingHeadIndex) {
                    if (positionOffset > fadeFactor * 0.5) {
                        ImageUtils.loadThumbnail(
                            activity!!,
                            goodHeadData[pendingHeadIndex].pic1,
                            requireView().findViewById<ImageView>(R.id.iv_head_view_good)
                        )
                    } else {
                        ImageUtils.loadThumbnail(
                            activity!!,
                            goodHeadData[headIndex].pic1,
                            requireView().findViewById<ImageView>(R.id.iv_head_view_good)
                        )
                    }
                } else {
                    if (positionOffset < fadeFactor * 0.5) {
                        ImageUtils.loadThumbnail(
                            activity!!,
                            goodHeadData[pendingHeadIndex].pic1,
                            requireView().findViewById<ImageView>(R.id.iv_head_view_good)
                        )
                    } else {
                        ImageUtils.loadThumbnail(
                            activity!!,
                            goodHeadData[headIndex].pic1,
                            requireView().findViewById<ImageView>(R.id.iv_head_view_good)
                        )
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                // Once a page settles, both indexes agree again, so later scroll callbacks load
                // the same picture in either branch until the next drag.
                headIndex = position
                pendingHeadIndex = headIndex
                updateHead(position)
            }

            // Only dragging and idle are tracked; while the pager settles, pagerDragging keeps its
            // last value, so pendingHeadIndex is not recomputed during the animation.
            override fun onPageScrollStateChanged(state: Int) {
                when(state) {
                    ViewPager.SCROLL_STATE_DRAGGING -> {
                        pagerDragging = true
                    }
                    ViewPager.SCROLL_STATE_IDLE -> {
                        pagerDragging = false
                    }
                }
            }

        })
        requireView().findViewById<RecyclerView>(R.id.rv_fragment_good).addOnScrollListener(GoodListScrollListener())
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_all).setOnLoadMoreListener(HeadGoodListener(this))
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_all).setOnRefreshListener(ViewListener(this,28))
    }

    /**
     * Sent as the pagecode in requestGoodList and compared with total_page in onGoodLoaded; this
     * class only reads it.
     */
    @JvmField var pageNumber = 1

    fun requestGoodList() {
        GetRequest("/cdcloudv2/boxindex/boutique_list")
            .addParam("pagecode",pageNumber.toString())
            .execute(
                GoodDetailCallback(
                    presenter
                )
            )
    }

    override fun showError(errorMsg: String) {
        // Uses the nullable view and context, so an error that arrives after either is gone does
        // nothing instead of throwing. Both refresh and load-more are closed as failed because
        // either one may be pending.
        val refreshLayout = view?.findViewById<SmartRefreshLayout>(R.id.srl_all)
        refreshLayout?.finishRefresh(false)
        refreshLayout?.finishLoadMore(false)
        context?.let { Toast.makeText(it, errorMsg, Toast.LENGTH_SHORT).show() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onGoodLoaded(goodBean: GoodBean) {
        // Page 1 replaces the list and resets load-more, while later pages append. pageNumber is
        // never changed in this class itself.
        if(pageNumber==1){
            goodList.clear()
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_all).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_all).setEnableLoadMore(true)
            // For example, with total_page 3, page 1 leaves load-more open; with total_page 1, the
            // footer at once reports no more data.
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_all).setNoMoreData(pageNumber >= goodBean.total_page)
        }else{
            // Page 2 of 3 only closes the current load, while page 3 of 3 calls
            // finishLoadMoreWithNoMoreData and ends load-more.
            if(pageNumber< goodBean.total_page){
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_all).finishLoadMore(true)
            }else{
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_all).finishLoadMoreWithNoMoreData()
            }
        }
        goodList.addAll(goodBean.list)
        requireView().findViewById<RecyclerView>(R.id.rv_fragment_good).adapter?.notifyDataSetChanged()
    }

    var goodHeadData: ArrayList<GoodHeadBean> = ArrayList()
    private var START_INDEX = 0
    private var headIndex = START_INDEX
    @JvmField var pendingHeadIndex = START_INDEX
    private var pagerDragging = false
    /**
     * Scales the overlay's peak alpha and also sets the thumbnail switch point at half its value.
     */
    private var fadeFactor = 0.5f

    /**
     * Marks only the entry at index as selected in the strip and copies its name and content into
     * the header texts; index must be a valid position in goodHeadData.
     */
    fun updateHead(index: Int) {
        for (i in goodHeadData.indices) {
            goodHeadData[i].setSelected(i == index)
        }
        headView.findViewById<RecyclerView>(R.id.rv_head_view_good).adapter?.notifyDataSetChanged()
        headView.findViewById<TextView>(R.id.tv_head_view_good_title).text = goodHeadData[index].gamename
        headView.findViewById<TextView>(R.id.tv_head_view_good_type).text = goodHeadData[index].content
        // All three tag views are hidden first so that tags from a previously selected entry do
        // not linger, then one is shown per fuli entry, up to three. For example, two entries show
        // type_1 and type_2 and leave type_3 hidden, and a null or empty fuli shows none.
        headView.findViewById<TextView>(R.id.tv_head_view_good_type_1).visibility = View.GONE
        headView.findViewById<TextView>(R.id.tv_head_view_good_type_2).visibility = View.GONE
        headView.findViewById<TextView>(R.id.tv_head_view_good_type_3).visibility = View.GONE
        val fuli = goodHeadData[index].fuli
        if (fuli != null) {
            if (fuli.size > 0) {
                headView.findViewById<TextView>(R.id.tv_head_view_good_type_1).visibility = View.VISIBLE
                headView.findViewById<TextView>(R.id.tv_head_view_good_type_1).text = fuli[0]
            }
            if (fuli.size > 1) {
                headView.findViewById<TextView>(R.id.tv_head_view_good_type_2).visibility = View.VISIBLE
                headView.findViewById<TextView>(R.id.tv_head_view_good_type_2).text = fuli[1]
            }
            if (fuli.size > 2) {
                headView.findViewById<TextView>(R.id.tv_head_view_good_type_3).visibility = View.VISIBLE
                headView.findViewById<TextView>(R.id.tv_head_view_good_type_3).text = fuli[2]
            }
        }
    }

    override fun onGoodHeadsLoaded(goodHead: List<GoodHeadBean>) {
        // goodHeadData is cleared and refilled in place and is never reassigned. updateHead below
        // needs at least one entry, so it runs only when the list is not empty.
        goodHeadData.clear()
        goodHeadData.addAll(goodHead)
        if (goodHeadData.isNotEmpty()) {
            updateHead(START_INDEX)
        }

        // A new adapter is set on every load so the pager rebuilds its pages from the refilled
        // list; this also runs when the list is empty, giving a pager with no pages.
        headView.findViewById<ViewPager>(R.id.vp_head_view_good).adapter = HeadPagerAdapter(childFragmentManager)
    }

    /**
     * Builds one GoodHeadPicFragment per header entry; getCount reads the live size of
     * goodHeadData.
     */
    inner class HeadPagerAdapter(manager: FragmentManager?) :
        FragmentPagerAdapter(
            manager!!
        ) {
        override fun getCount(): Int {
            return goodHeadData.size
        }
        override fun getItem(position: Int): Fragment {
            // TextUtils.isEmpty is true for null as well as for "", so a missing pic2 or pic
            // reaches the bundle as an empty string rather than as null.
            val url = if (TextUtils.isEmpty(goodHeadData[position].pic2)) "" else goodHeadData[position].pic2
            val pic = if (TextUtils.isEmpty(goodHeadData[position].pic)) "" else goodHeadData[position].pic
            val fragment = GoodHeadPicFragment()
            val bundle = Bundle()
            bundle.putString("gid", goodHeadData[position].id)
            bundle.putString("url", url)
            bundle.putString("bgColor", goodHeadData[position].color)
            bundle.putString("pic", pic)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Both overrides only call the base class, so attaching this listener adds no behaviour of its
     * own.
     */
    class GoodListScrollListener:RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }
    }
}
