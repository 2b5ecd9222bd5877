/*
 * Drives a game-hall screen with three top tabs, a left category column and one of three
 * right-hand lists, loading each from GET endpoints. The top tab picks `edition`, and the left
 * column picks a featured view or a type/theme filter; both feed the request builders
 * `loadCarefullyChosen` and `loadAllTypeGames`. The loaded callbacks then fill the backing list
 * for one right-hand RecyclerView and show only that view. `pageCode`, `featuredMode`,
 * `typeId`/`themeId` and `edition` are shared state: every new selection resets `pageCode` to 1
 * before the request, and the loaded callbacks clear their list only when it is 1. EventBus events
 * can switch tabs or preselect a theme, including before the category list has arrived.
 */
package app.ui

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BannerClassificationAdapter
import app.adapter.ClassificationBannerAdapter
import app.adapter.ClassificationContentAdapter
import app.adapter.ClassificationGoodAdapter
import app.adapter.ClassificationTabAdapter
import app.adapter.ItemClickListener4
import app.adapter.MultiItemAdapter
import app.adapter.ViewListener
import app.base.BaseFragment
import base.TabEntry
import app.callback2.ClassificationGoodCallback
import app.callback2.ClassificationTypeCallback
import app.listener.ClickHandler as ListenerClickHandler
import app.listener.SearchClickListener
import app.presenter.ClassificationCallback
import app.presenter.ClassificationFragment
import app.presenter.ClassificationGoodFragment
import app.presenter.ClassificationTypeDataCallBack
import app.presenter.ClassificationTypeFragment
import http.GetRequest
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import util.DensityUtils
import app.callback2.ClassificationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirebex.gamebox.R
import com.prirebex.gamebox.bean.ClassificationBean
import com.prirebex.gamebox.bean.ClassificationGoodBean
import com.prirebex.gamebox.bean.ClassificationGoodBean2
import com.prirebex.gamebox.bean.ClassificationTabBean
import com.prirebex.gamebox.bean.ClassificationTypeBean
import com.prirebex.gamebox.bean.EventChangeMainHallEvent
import com.prirebex.gamebox.bean.EventCommandHotClickMsg
import com.prirebex.gamebox.bean.FilterBean
import com.prirebex.gamebox.view.LinearLayoutManagerWrapper
import com.kennyc.view.MultiStateView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.RectangleIndicator
import kotlinx.android.synthetic.main.fragment_hall.*
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.presenter.ClassificationGood2Callback

class ClassificationHallFragment : BaseFragment(), ClassificationView,
    ClassificationGoodCallback, ClassificationTypeCallback {

    /**
     * Left-column entries. Index 0 is always the synthetic featured entry that
     * `onClassificationLoaded` adds, followed by types and then themes, so position 0 is treated
     * as featured everywhere.
     */
    private var typeTabs: ArrayList<ClassificationTabBean> = ArrayList()

    /**
     * Backs `rv_fragment_hall_right`, which `onClassificationTypeLoaded` fills and shows.
     */
    private var typeLists: ArrayList<ClassificationTypeBean.ListsDTO> = ArrayList()

    /**
     * Backs `rv_fragment_hall_right2`, which `onClassificationGoodLoaded` fills and shows.
     */
    private var goodsList: ArrayList<ClassificationGoodBean.DataDTO> = ArrayList()

    /**
     * Backs `rv_fragment_hall_right3`, which `onClassificationGood2Loaded` fills and shows.
     */
    private var featuredGoodsList: ArrayList<ClassificationGoodBean2.ListDTO> = ArrayList()

    /**
     * Banner items for the header of right2. They are refilled on page 1 and passed to the banner
     * adapter.
     */
    private var topBanners: ArrayList<ClassificationGoodBean.TopThreeDTO> = ArrayList()

    /**
     * Banner items for the header of right3, handled the same way as `topBanners`.
     */
    private var featuredTopBanners: ArrayList<ClassificationGoodBean2.TopThreeDTO> = ArrayList()

    /**
     * Chooses the loader in `reloadData`: true means `loadCarefullyChosen` and false means
     * `loadAllTypeGames` with the type/theme filters.
     */
    private var featuredMode = true
    /**
     * `typeId` and `themeId` are filled one at a time: selecting a tab sets one to the tab id and
     * clears the other. Both are sent to allTypeGame.
     */
    private var typeId: String = ""
    private var themeId: String = ""
    /**
     * Public and sent as-is as `min_size`/`max_size`. This class never assigns them, so they stay
     * empty unless set from outside.
     */
    @JvmField var minSize: String = ""
    @JvmField var maxSize: String = ""


    /**
     * Sent as `order_type` and defaults to 1.
     */
    @JvmField var orderType: Int = 1

    /**
     * Derived from the top tab: tab 0 gives 0, tab 1 gives 2 and tab 2 gives 1. A value of 0
     * selects the non-paged featured endpoint and turns off load-more.
     */
    private var edition: Int = zeroValue

    /**
     * Page number. This class only ever sets it to 1, and the loaded callbacks treat 1 as a fresh
     * list to clear.
     */
    @JvmField var pageCode: Int = 1

    /**
     * Two separate inflations of the same header layout, because one View can only have a single
     * parent and each is attached to a different adapter.
     */
    private var classificationHeader: View? = null
    private var featuredHeader: View? = null
    /**
     * Records banners that already have a lifecycle observer. `HashSet.add` returns false for a
     * duplicate, so each banner is registered at most once.
     */
    private val observedBanners = HashSet<View>()

    /**
     * 顶部Tab标题
     */
    private var tabTitles = arrayOf("分类", "H5", "折扣")
    /**
     * Built in `onCreate` from `tabTitles`, then passed to `tl_hall` in `bindListeners`.
     */
    private var tabEntries = ArrayList<CustomTabEntity>()
    /**
     * Index of the highlighted top tab. It is used to shrink the old title and to skip reloads
     * when the same tab is selected again.
     */
    private var selectedTab = 0;
    /**
     * Set when a target lay below the visible items. The scroll listener then runs a second pass
     * that aligns the target's top.
     */
    private var pendingScroll = false
    private var scrollTarget = 0

    /**
     * Stays true until the first classification response with non-null types. While true, a
     * hot-click event only records its theme.
     */
    private var firstLoad = true
    /**
     * Each presenter gets this fragment as its view and is handed to a request callback.
     */
    private var classifyPresenter = ClassificationFragment(this)
    private var gameHallPresenter = ClassificationTypeFragment(this)
    private var boxIndexPresenter = ClassificationGoodFragment(this)

    companion object {
        const val zeroValue = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_hall
    }

    override fun onCreate(bundle: Bundle?) {
        // Fills `tabEntries` before `super.onCreate`, so the entries already exist when the base
        // class goes on to bind listeners.
        for (index in 0..<tabTitles.size) {
            tabEntries.add(TabEntry(tabTitles[index], 0, 0))
        }
        super.onCreate(bundle)
        // Registers for the `@Subscribe` handlers below. `onDestroy` unregisters them before the
        // base teardown.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    override fun initData() {
        // Requests the category list for the left column and, at the same time, the featured
        // content for the current edition, which is 0 on first load.
        GetRequest("/cdcloudv2/gamehall/classifys").execute(ClassificationCallback(classifyPresenter))
        featuredMode = true
        loadCarefullyChosen()
    }


    override fun initRecyclerView() {
        rv_fragment_hall.layoutManager = LinearLayoutManager(activity)
        rv_fragment_hall.adapter = ClassificationTabAdapter(typeTabs)

        (rv_fragment_hall.adapter as ClassificationTabAdapter).listener =
            object : ClassificationTabAdapter.OnTabSelectListener {
                // Position 0 is the featured entry and reloads featured content with the filter
                // bar hidden. Any other position filters by that tab, shows the sort and size
                // filters and restarts at page 1.
                override fun onTabSelected(index: Int) {
                    val position = index
                    if (position == 0) {
                        //点击精选
                        featuredMode = true
                        pageCode = 1
                        loadCarefullyChosen()
                        //隐藏筛选栏
                        tv_hall_order.visibility = View.GONE
                        tv_hall_size.visibility = View.GONE
                    } else {
                        // Tabs of type "2" are sent as `gametype`, and every other type is sent as
                        // `theme`, with the other field cleared.
                        if (typeTabs[position].type == "2") {
                            themeId = ""
                            typeId = typeTabs[position].id
                        } else {
                            themeId = typeTabs[position].id
                            typeId = ""
                        }
                        featuredMode = false
                        pageCode = 1
                        loadAllTypeGames()
                        tv_hall_order.visibility = View.VISIBLE
                        tv_hall_size.visibility = View.VISIBLE
                    }
                    // Scrolls the left column so that the tapped entry moves toward the middle of
                    // the screen (see `scrollToIndex`).
                    scrollToIndex(index)
                }
            }

        rv_fragment_hall_right.layoutManager = LinearLayoutManager(activity)
        rv_fragment_hall_right.adapter = ClassificationContentAdapter(typeLists)

        rv_fragment_hall_right2.layoutManager = LinearLayoutManagerWrapper(activity)
        rv_fragment_hall_right2.adapter = MultiItemAdapter(goodsList, 1)

        rv_fragment_hall_right3.layoutManager = LinearLayoutManagerWrapper(activity)
        rv_fragment_hall_right3.adapter = ClassificationGoodAdapter(featuredGoodsList)

        // `featuredHeader` is attached to right3 straight away. `classificationHeader` is attached
        // to right2 only when a response has top-three items.
        classificationHeader = layoutInflater.inflate(R.layout.head_classification_content, null)
        featuredHeader = layoutInflater.inflate(R.layout.head_classification_content, null)
        (rv_fragment_hall_right3.adapter as BaseQuickAdapter<*, *>).addHeaderView(featuredHeader!!)
    }

    override fun bindListeners() {
        tv_hall_search.setOnClickListener(ClickHandler(this, 0))
        srl_all.setOnRefreshListener(ViewListener(this, 29))
        srl_all.setOnLoadMoreListener(DispatchListener(this, 0))
        iv_search_dark_down.setOnClickListener(ListenerClickHandler(this, 6))
        iv_search_dark_msg.setOnClickListener(ClickHandler(this, 1))

        //滚动停止后继续定位到目标位置
        rv_fragment_hall.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (pendingScroll) {
                    pendingScroll = false
                    scrollListToPosition(rv_fragment_hall, scrollTarget)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        // The filter options are wrapped in a `Ref.ObjectRef` for the click listener. In each list
        // the first option starts as the selected one.
        tv_hall_order.setOnClickListener(ItemClickListener4(this, Ref.ObjectRef<ArrayList<FilterBean>>().apply {
            element = ArrayList<FilterBean>()
                .apply {
                    add(FilterBean("下载排行", true))
                    add(FilterBean("更新时间", false))
                }
        }, 22))

        tv_hall_size.setOnClickListener(SearchClickListener(this, Ref.ObjectRef<ArrayList<FilterBean>>().apply {
            element = ArrayList<FilterBean>()
                .apply {
                    add(FilterBean("全部大小", true))
                    add(FilterBean("50M以下", false))
                    add(FilterBean("50M~100M", false))
                    add(FilterBean("100M~200M", false))
                    add(FilterBean("200M~500M", false))
                    add(FilterBean("500M以上", false))
                }
        }, 1))

        tl_hall.setTabData(tabEntries)
        tl_hall.setOnTabSelectListener(object : OnTabSelectListener {
            // The new title is enlarged before the early return, so selecting the current tab
            // again keeps it at 20sp without reloading anything.
            override fun onTabSelect(position: Int) {

                val currentTab = tl_hall.getTitleView(position)
                currentTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f)

                if (selectedTab == position) {
                    return
                }

                tl_hall.getTitleView(selectedTab).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f)
                selectedTab = position

                // Maps the tab position to the edition sent to the server: tab 1 → 2, tab 2 → 1,
                // and any other → 0.
                edition = when (position) {
                    1 -> {
                        2
                    }
                    2 -> {
                        1
                    }
                    else -> {
                        0
                    }
                }
                featuredMode = true
                pageCode = 1
                loadCarefullyChosen()
                //重置左侧分类选中项
                for ((pos, _) in typeTabs.withIndex()) {
                    typeTabs[pos].isSelected = 0 == pos
                }
                rv_fragment_hall.adapter?.notifyDataSetChanged()
                //隐藏筛选栏
                tv_hall_order.visibility = View.GONE
                tv_hall_size.visibility = View.GONE
                scrollToIndex(0)
            }

            override fun onTabReselect(position: Int) {
            }
        })

        // Gives the initially selected tab its enlarged title, since no select callback fires for
        // it.
        tl_hall.getTitleView(selectedTab).setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f)
    }

    /**
     * Picks a list position a little above `index`, so the target ends up around mid-screen. For a
     * 1920px screen with `itemHeight` 120px: 1920/120/2 = 8, so index 10 gives 10-8+2 = 4, and
     * index 3 gives -3, which is clamped to 0.
     */
    fun scrollToIndex(index: Int) {
        val screenHeight = activity!!.resources.displayMetrics.heightPixels
        val itemHeight = DensityUtils.dp2px(activity!!, 40)
        val tabHeight = 2
        val position = (index - (screenHeight / itemHeight / tabHeight) + 2).let {
            if (it > 0) {
                it
            } else {
                0
            }
        }
        scrollListToPosition(rv_fragment_hall, position)
    }


    /**
     * Aligns `position` to the top of the list in one of three ways. Above the visible range,
     * `smoothScrollToPosition` is enough. Inside the range, it scrolls by that child's current top
     * offset. Below the range, `smoothScrollToPosition` only brings the item into view, so the
     * target is stored for a second alignment pass.
     */
    private fun scrollListToPosition(recyclerView: RecyclerView, position: Int) {
        val firstItemPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))
        val lastItemPosition =
            recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.childCount - 1))

        if (position < firstItemPosition) {
            recyclerView.smoothScrollToPosition(position)
        } else if (position <= lastItemPosition) {
            // Converts the adapter position into a child index. For example, with first visible 5
            // and a target of 8, the third-after-first child (index 3) is used.
            val movePosition = position - firstItemPosition
            if (movePosition >= 0 && movePosition < recyclerView.childCount) {
                val top = recyclerView.getChildAt(movePosition).top
                recyclerView.smoothScrollBy(0, top)
            }
        } else {
            recyclerView.smoothScrollToPosition(position)
            scrollTarget = position
            pendingScroll = true
        }
    }

    /**
     * With edition 0, the featured endpoint is called without a page number and load-more is
     * turned off. Any other edition calls the paged variant with `pagecode` and allows load-more.
     */
    fun loadCarefullyChosen() {
        if (edition != 0) {
            val request = GetRequest("/cdcloudv2/boxindex/carefully_chosen2")
            request.addParam("edition", edition.toString())
            request.addParam("pagecode", pageCode.toString())
            request.execute(ClassificationGood2Callback(boxIndexPresenter))
        } else {
            val request = GetRequest("/cdcloudv2/boxindex/carefully_chosen")
            request.addParam("edition", edition.toString())
            request.execute(app.presenter.ClassificationGoodCallback(boxIndexPresenter))
        }
        srl_all.setEnableLoadMore(edition != 0)
    }


    /**
     * Sends every filter at once, including empty strings for any unset type, theme or size,
     * together with the edition, page and sort order.
     */
    fun loadAllTypeGames() {
        srl_all.setEnableLoadMore(true)
        val request = GetRequest("/cdcloudv2/gamehall/allTypeGame")
        request.addParam("edition", edition.toString())
        request.addParam("gametype", typeId)
        request.addParam("theme", themeId)
        request.addParam("min_size", minSize)
        request.addParam("max_size", maxSize)
        request.addParam("pagecode", pageCode.toString())
        request.addParam("order_type", orderType.toString())
        request.execute(ClassificationTypeDataCallBack(gameHallPresenter))
    }

    /**
     * Ends both the refresh and load-more indicators as failed, so a failed request does not leave
     * a spinner running.
     */
    override fun showError(msg: String) {
        srl_all.finishRefresh(false)
        srl_all.finishLoadMore(false)
    }

    override fun onClassificationLoaded(bean: ClassificationBean) {

        // The tab list is rebuilt only when types are present. It contains the featured entry,
        // then every type, then every theme.
        if (bean.types != null) {
            typeTabs.clear()
            typeTabs.add(ClassificationTabBean().apply {
                id = "0"
                name = "精选"
                type = "0"
                isSelected = true
            })
            for (item in bean.types) {
                typeTabs.add(ClassificationTabBean().apply {
                    id = item.id
                    name = item.name
                    type = item.type
                    isSelected = false
                })
            }
            for (item in bean.themes) {
                typeTabs.add(ClassificationTabBean().apply {
                    id = item.id
                    name = item.theme_name
                    type = item.type
                    isSelected = false
                })
            }
            //首次加载且已指定主题时 选中对应分类
            if (firstLoad && !featuredMode) {
                val pos = Ref.IntRef()
                // `findTypeIndex` returns 0 when nothing matches, which falls back to the featured
                // entry.
                pos.element = findTypeIndex(themeId)
                for ((index, _) in typeTabs.withIndex()) {
                    typeTabs[index].isSelected = index == pos.element
                }
                rv_fragment_hall.adapter?.notifyDataSetChanged()
                // Posted so that the scroll runs after the RecyclerView has laid out the rebuilt
                // tabs.
                rv_fragment_hall.post { scrollToIndex(pos.element) }
                themeId = typeTabs[pos.element].id
                typeId = ""
                featuredMode = false
                pageCode = 1
                loadAllTypeGames()
                tv_hall_order.visibility = View.VISIBLE
                tv_hall_size.visibility = View.VISIBLE
            }
            firstLoad = false
            rv_fragment_hall.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Returns the first tab whose type is "1" and whose id equals the argument, or 0 if none does.
     * The parameter matches the id, despite its name.
     */
    private fun findTypeIndex(typeId: String): Int {
        var pos = 0
        for (pp in 0..typeTabs.size - 1) {
            if (typeTabs[pp].type == "1" && typeTabs[pp].id == typeId) {
                pos = pp
                break
            }
        }
        return pos
    }

    @Subscribe
    fun onChangeMainHallEvent(eventChangeMainHallEvent: EventChangeMainHallEvent) {
        tl_hall.getTitleView(selectedTab).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f)
        tl_hall.setCurrentTab(eventChangeMainHallEvent.posTab)
        tl_hall.getTitleView(eventChangeMainHallEvent.posTab).setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f)
        featuredMode = true
        selectedTab = eventChangeMainHallEvent.posTab
        if (eventChangeMainHallEvent.posTab == 0) {
            edition = 0
        } else if (eventChangeMainHallEvent.posTab == 1) {
            edition = 2
        } else if (eventChangeMainHallEvent.posTab == 2) {
            edition = 1
        }
        pageCode = 1
        // `featuredMode` was just set to true, so this reloads featured content for the new
        // edition.
        reloadData()
        for ((pos, _) in typeTabs.withIndex()) {
            typeTabs[pos].isSelected = 0 == pos
        }
        rv_fragment_hall.adapter?.notifyDataSetChanged()
        tv_hall_order.visibility = View.GONE
        tv_hall_size.visibility = View.GONE
    }

    @Subscribe
    fun onCommandHotClickEvent(eventCommandHotClickMsg: EventCommandHotClickMsg) {
        if (!firstLoad) {
            val pos = findTypeIndex(eventCommandHotClickMsg.commandHotBean.id)
            for ((index, _) in typeTabs.withIndex()) {
                typeTabs[index].isSelected = index == pos
            }
            rv_fragment_hall.adapter?.notifyDataSetChanged()
            scrollToIndex(pos)
            themeId = typeTabs[pos].id
            typeId = ""
            featuredMode = false
            pageCode = 1
            loadAllTypeGames()
            tv_hall_order.visibility = View.VISIBLE
            tv_hall_size.visibility = View.VISIBLE
        } else {
            featuredMode = false
            themeId = eventCommandHotClickMsg.commandHotBean.id
        }
    }

    /**
     * Repeats the current kind of request. It uses whatever `pageCode` and filters are set at the
     * time of the call.
     */
    fun reloadData() {
        if (featuredMode) {
            loadCarefullyChosen()
        } else {
            loadAllTypeGames()
        }
    }


    /**
     * On page 1 this clears the list, chooses the empty or content state and resets no-more-data.
     * On every page, load-more stays open only while `pageCode` is below `total_page`: page 3 of 3
     * ends with no more data.
     */
    override fun onClassificationTypeLoaded(bean: ClassificationTypeBean) {
        if (pageCode == 1) {
            typeLists.clear()
            if (bean.lists.isEmpty()) {
                msv_all.setViewState(MultiStateView.VIEW_STATE_EMPTY)
            } else {
                msv_all.setViewState(MultiStateView.VIEW_STATE_CONTENT)
            }
            srl_all.finishRefresh()
            srl_all.setNoMoreData(false)
        }
        if (pageCode < bean.total_page) {
            srl_all.finishLoadMore(true)
        } else {
            srl_all.finishLoadMoreWithNoMoreData()
        }
        typeLists.addAll(bean.lists)
        val contentAdapter = rv_fragment_hall_right.adapter as ClassificationContentAdapter
        // Passes the current edition to the adapter before it redraws.
        contentAdapter.downloadState = edition
        contentAdapter.notifyDataSetChanged()
        rv_fragment_hall_right.adapter?.notifyDataSetChanged()
        if (pageCode == 1) {
            rv_fragment_hall_right.scrollToPosition(0)
        }
        // Shows the type-filtered list and hides the two featured lists.
        rv_fragment_hall_right.visibility = View.VISIBLE
        rv_fragment_hall_right2.visibility = View.GONE
        rv_fragment_hall_right3.visibility = View.GONE
    }


    /**
     * Fills right2 and shows it alone. On page 1, the list is cleared and the header banner is
     * attached or removed depending on whether top-three items were returned.
     */
    override fun onClassificationGoodLoaded(bean: ClassificationGoodBean) {
        srl_all.finishRefresh()
        srl_all.finishLoadMore(true)
        rv_fragment_hall_right.visibility = View.GONE
        rv_fragment_hall_right2.visibility = View.VISIBLE
        rv_fragment_hall_right3.visibility = View.GONE

        if (bean.data != null) {
            if (pageCode == 1) {
                goodsList.clear()
                if (bean.data.isEmpty()) {
                    msv_all.setViewState(MultiStateView.VIEW_STATE_EMPTY)
                } else {
                    msv_all.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                }

                srl_all.setNoMoreData(false)
                if (bean.top_three != null && bean.top_three.size > 0) {
                    // The header is attached only once. Later page-1 responses reuse it and just
                    // replace the banner data.
                    if (!(rv_fragment_hall_right2.adapter as BaseQuickAdapter<*, *>).hasHeaderLayout()) {
                        (rv_fragment_hall_right2.adapter as BaseQuickAdapter<*, *>).addHeaderView(classificationHeader!!)
                    }
                    topBanners.clear()
                    topBanners.addAll(bean.top_three)
                    val banner =
                        classificationHeader!!.findViewById<View>(R.id.banner_head_classification_content) as Banner<ClassificationGoodBean.TopThreeDTO, BannerClassificationAdapter>
                    classificationHeader!!.findViewById<RectangleIndicator>(R.id.indicator_hall).visibility =
                        View.VISIBLE
                    if (observedBanners.add(banner)) banner.addBannerLifecycleObserver(activity)
                    banner.setIndicator(
                        classificationHeader!!.findViewById<RectangleIndicator>(R.id.indicator_hall),
                        false
                    )
                    banner.setAdapter(
                        BannerClassificationAdapter(
                            activity!!,
                            topBanners
                        )
                    )
                } else {
                    if ((rv_fragment_hall_right2.adapter as BaseQuickAdapter<*, *>).hasHeaderLayout()) {
                        (rv_fragment_hall_right2.adapter as BaseQuickAdapter<*, *>).removeHeaderView(classificationHeader!!)
                    }
                }
            }
            // An empty page on any page number ends load-more, whether or not it is page 1.
            if (bean.data.isEmpty()) {
                srl_all.finishLoadMoreWithNoMoreData()
            }
            goodsList.addAll(bean.data)
            rv_fragment_hall_right2.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Works like `onClassificationGoodLoaded` but for right3 and `featuredGoodsList`. It also
     * passes `edition` to both the banner adapter and the list adapter.
     */
    override fun onClassificationGood2Loaded(bean: ClassificationGoodBean2) {
        srl_all.finishRefresh()
        srl_all.finishLoadMore(true)
        rv_fragment_hall_right.visibility = View.GONE
        rv_fragment_hall_right2.visibility = View.GONE
        rv_fragment_hall_right3.visibility = View.VISIBLE

        if (bean.list != null) {
            if (pageCode == 1) {
                featuredGoodsList.clear()
                if (bean.list.isEmpty()) {
                    msv_all.setViewState(MultiStateView.VIEW_STATE_EMPTY)
                } else {
                    msv_all.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                }
                srl_all.setNoMoreData(false)

                if (bean.top_three != null && bean.top_three.size > 0) {
                    // Normally `featuredHeader` is already attached from `initRecyclerView`. This
                    // check re-adds it only after an earlier response with no top-three items
                    // removed it.
                    if (!(rv_fragment_hall_right3.adapter as BaseQuickAdapter<*, *>).hasHeaderLayout()) {
                        (rv_fragment_hall_right3.adapter as BaseQuickAdapter<*, *>).addHeaderView(featuredHeader!!)
                    }
                    featuredTopBanners.clear()
                    featuredTopBanners.addAll(bean.top_three)
                    val banner =
                        featuredHeader!!.findViewById<View>(R.id.banner_head_classification_content) as Banner<ClassificationGoodBean2.TopThreeDTO, ClassificationBannerAdapter>
                    featuredHeader!!.findViewById<RectangleIndicator>(R.id.indicator_hall).visibility =
                        View.VISIBLE
                    if (observedBanners.add(banner)) banner.addBannerLifecycleObserver(activity)
                    banner.setIndicator(
                        featuredHeader!!.findViewById<RectangleIndicator>(R.id.indicator_hall),
                        false
                    )
                    banner.setAdapter(
                        ClassificationBannerAdapter(
                            activity!!,
                            featuredTopBanners,
                            edition
                        )
                    )
                } else {
                    if ((rv_fragment_hall_right3.adapter as BaseQuickAdapter<*, *>).hasHeaderLayout()) {
                        (rv_fragment_hall_right3.adapter as BaseQuickAdapter<*, *>).removeHeaderView(featuredHeader!!)
                    }
                    rv_fragment_hall_right2.adapter?.notifyDataSetChanged()
                }
            }
            // An empty page ends load-more on any page number, as in the other handlers.
            if (bean.list.isEmpty()) {
                srl_all.finishLoadMoreWithNoMoreData()
            }
            featuredGoodsList.addAll(bean.list)
            val goodAdapter = rv_fragment_hall_right3.adapter as ClassificationGoodAdapter
            // The edition is set on the adapter before the redraw, so that the items reflect the
            // current top tab.
            goodAdapter.downloadState = edition
            goodAdapter.notifyDataSetChanged()
            rv_fragment_hall_right3.adapter?.notifyDataSetChanged()
        }
    }

}
