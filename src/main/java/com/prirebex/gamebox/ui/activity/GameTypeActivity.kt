/*
 * Shows a two-pane game catalog: a left column of category entries and a right area that shows a
 * curated list or a paged list of the games in one category or theme. A top tab row sets the
 * edition value that goes with every request. Requests are built with GetRequest and handed to
 * callback wrappers around three presenters. The on...Loaded overrides fill shared lists and
 * switch which of the three right-hand RecyclerViews is visible. The fields isCarefullyChosen,
 * edition, typeId, themeId, the size and order filters and pageCode form the query state that
 * reload() reuses, so every selection path sets them before it calls a load method. A category
 * name passed to start2, and a theme id from an event that arrives early, are held until the
 * category list exists and are applied then.
 */
package com.prirebex.gamebox.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ClassificationTabAdapter
import app.adapter.ClassificationBannerAdapter
import app.adapter.ClassificationContentYyAdapter
import app.adapter.ClassificationV2BannerAdapter
import app.adapter.GameBoxTypedAdapter
import app.adapter.GameDetailMultiAdapter
import app.adapter.ItemClickListener4
import app.adapter.ListenerDispatcher
import app.adapter.ViewListener
import base.BaseActivity
import base.TabEntry
import app.callback2.ClassificationGoodCallback
import app.callback2.ClassificationTypeCallback
import app.gamedetail.callbacks.ItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import app.callback2.ClassificationView
import http.GetRequest
import kotlin.jvm.internal.Ref
import app.listener.GameTypeClickListener
import app.listener.GameTypeNavListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.presenter.ClassificationCallBack
import app.presenter.ClassificationFragment2
import app.presenter.ClassificationGoodCallBack
import app.presenter.ClassificationGoodCallBack2
import app.presenter.ClassificationTypeFragment2
import app.presenter.ClassificationTypeRefreshCallBack
import util.DensityUtils
import app.presenter.ClassificationGoodPresenter

/**
 * Implements three view/callback interfaces and passes itself to each of the presenters it
 * constructs in its field initializers.
 */
class GameTypeActivity : BaseActivity(), ClassificationView, ClassificationGoodCallback,
    ClassificationTypeCallback {

    /** 当前模式：true=精选，false=选中分类下游戏列表 */
    private var isCarefullyChosen = true
    /**
     * The tab-to-edition mapping is not positional: tab 1 (H5) gives 2 and tab 2 (折扣) gives 1.
     * Zero picks the unpaged carefully_chosen endpoint, and any other value picks the paged
     * carefully_chosen2. The value is also handed to the adapters as downloadState and
     * displayMode.
     */
    private var edition = 0 // 由顶部 tab 决定：分类=0，H5=2，折扣=1
    /**
     * After a category is picked, at most one of typeId and themeId is non-empty: an entry with
     * type "2" fills typeId, and any other entry fills themeId. Both go out with every allTypeGame
     * request.
     */
    private var typeId = ""
    private var themeId = ""
    @JvmField var minSize = ""
    @JvmField var maxSize = ""
    @JvmField var orderType = 1
    /**
     * Page 1 makes each result handler replace its list, and any other page makes it append. Every
     * selection path resets this to 1 before it loads.
     */
    @JvmField var pageCode = 1
    /**
     * Stays true until the first onClassificationLoaded. onCommandHotClickEvent uses it to decide
     * whether to apply a theme now or only store its id.
     */
    private var firstLoad = true
    /**
     * Used to skip the reload on the first onResume, because initViews has already started the
     * first loads.
     */
    private var resumedOnce = false
    /**
     * Category name from the launching intent. selectTypeByName clears it after one attempt on a
     * loaded list.
     */
    private var typeName: String? = null // 进入后要选中的分类名

    //轮播图信息
    private lateinit var headView: View
    /**
     * A second inflation of the same layout is needed because a View can have only one parent, and
     * each of the two header-capable adapters gets its own header.
     */
    private lateinit var headView3: View
    /**
     * Index of the highlighted top tab. Its title is drawn at 20sp and the others at 17sp.
     */
    private var tabIndex: Int = 0

    // 左侧分类栏滚动结束后需要再次定位的位置
    private var pendingScroll = false
    /**
     * Set together with pendingScroll when the target lies below the visible rows. The scroll
     * listener in initListeners consumes it.
     */
    private var pendingPosition = 0

    //presenter
    private var classificationPresenter = ClassificationFragment2(this)
    private var allGamesPresenter = ClassificationTypeFragment2(this)
    private var carefullyChosenPresenter = ClassificationGoodPresenter(this)

    /**
     * The order of these titles is what the edition mappings in onTabSelect and
     * onChangeMainHallEvent rely on.
     */
    private val TAB_TITLES = arrayOf(
        "分类",
        "H5",
        "折扣"
    )

    private var tabs = ArrayList<CustomTabEntity>()
    /**
     * After onClassificationLoaded, index 0 is the synthetic 精选 entry, followed by every type and
     * then every theme. The left adapter holds this same list, so changes only need a notify.
     */
    private var classificationData = ArrayList<ClassificationTabBean>()
    private var typeLists = ArrayList<ClassificationTypeBean.ListsDTO>()
    /**
     * goodsList backs the rv_fragment_hall_right2 adapter and goodsList2 backs
     * rv_fragment_hall_right3. Both are mutated in place rather than replaced, so the adapters
     * keep seeing them.
     */
    private var goodsList = ArrayList<ClassificationGoodBean.DataDTO>()
    private var goodsList2 = ArrayList<ClassificationGoodBean2.ListDTO>()
    private var topThreeList = ArrayList<ClassificationGoodBean.TopThreeDTO>()
    private var topThreeList2 = ArrayList<ClassificationGoodBean2.TopThreeDTO>()

    override fun getLayoutId() = R.layout.activity_game_type

    /**
     * The tabs list is filled before super.onCreate. initListeners passes this list to setTabData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        for (tab in TAB_TITLES) {
            tabs.add(TabEntry(tab, 0, 0))
        }
        super.onCreate(savedInstanceState)
        typeName = intent.getStringExtra(EXTRA_TYPE_NAME)!!
        EventBus.getDefault().register(this)
    }

    /**
     * Unregisters before super.onDestroy, pairing with the register in onCreate, so this instance
     * gets no further events.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Each return to the screen reloads the current list from page 1 with the same filters.
        if (resumedOnce) {
            pageCode = 1
            reload()
        }
        // The first call only sets the flag. Later returns reload the current mode with the
        // filters already stored.
        resumedOnce = true
    }

    /**
     * The category list and the curated list are requested one after the other without waiting, so
     * their responses may arrive in either order. The result handlers are written so that neither
     * depends on the other having run.
     */
    override fun initViews() {
        //标题栏
        findViewById<TextView>(R.id.tv_title).text = "单机游戏"
        findViewById<ImageView>(R.id.iv_right2).visibility=View.VISIBLE
        findViewById<ImageView>(R.id.iv_right2).setOnClickListener(GameTypeClickListener(this,0))
        findViewById<ImageView>(R.id.iv_right).visibility=View.VISIBLE
        findViewById<ImageView>(R.id.iv_right).setOnClickListener(
            GameTypeNavListener(
                this,
                0
            ))
        findViewById<ImageButton>(R.id.iv_back).setOnClickListener(GameTypeClickListener(this,1))
        // 加载分类列表
        GetRequest("/yiyou/cdcloud/gamehall/classifys").execute(ClassificationCallBack(classificationPresenter))
        // 默认加载精选列表
        isCarefullyChosen = true
        loadCarefullyChosen()
    }

    /**
     * For edition 0 the request carries no pagecode and load-more is turned off. Any other edition
     * also sends pagecode and turns load-more on. For example, the H5 tab gives edition 2, so the
     * request is carefully_chosen2 with edition=2 and pagecode=1.
     */
    private fun loadCarefullyChosen() {
        if (edition != 0) {
            val request = GetRequest("/yiyou/cdcloud/boxindex/carefully_chosen2")
            request.addParam("edition", edition.toString())
            request.addParam("pagecode", pageCode.toString())
            request.execute(ClassificationGoodCallBack2(carefullyChosenPresenter))
            findViewById<SmartRefreshLayout>(R.id.srl_all).setEnableLoadMore(true)
        } else {
            val request = GetRequest("/yiyou/cdcloud/boxindex/carefully_chosen")
            request.addParam("edition", edition.toString())
            request.execute(ClassificationGoodCallBack(carefullyChosenPresenter))
            findViewById<SmartRefreshLayout>(R.id.srl_all).setEnableLoadMore(false)
        }
    }

    /**
     * Sends the whole filter state. A category entry of type "2" with id "15" gives gametype=15
     * and theme empty, along with the stored size range, the order type and the current page.
     */
    fun loadAllTypeGames() {
        findViewById<SmartRefreshLayout>(R.id.srl_all)!!.setEnableLoadMore(true)
        val request = GetRequest("/yiyou/cdcloud/gamehall/allTypeGame")
        request.addParam("edition", edition.toString())
        request.addParam("gametype", typeId)
        request.addParam("theme", themeId)
        request.addParam("min_size", minSize)
        request.addParam("max_size", maxSize)
        request.addParam("pagecode", pageCode.toString())
        request.addParam("order_type", orderType.toString())
        request.execute(ClassificationTypeRefreshCallBack(allGamesPresenter))
    }

    /**
     * All three right-hand lists are created here. Only one of them is made visible at a time, by
     * whichever result handler ran last.
     */
    override fun initRecyclerView() {
        //左侧分类栏
        findViewById<RecyclerView>(R.id.rv_fragment_hall).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_fragment_hall).adapter =
            ClassificationTabAdapter(classificationData)
        (findViewById<RecyclerView>(R.id.rv_fragment_hall).adapter as ClassificationTabAdapter).listener =
            object : ClassificationTabAdapter.OnTabSelectListener {
                override fun onTabSelected(position: Int) {
                    // Position 0 is the synthetic 精选 entry that onClassificationLoaded adds.
                    if (position == 0) {
                        isCarefullyChosen = true
                        loadCarefullyChosen()
                        findViewById<TextView>(R.id.tv_hall_order).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_hall_size).visibility = View.GONE
                    } else {
                        // For example, an entry with type "2" and id "15" sets typeId to "15" and
                        // clears themeId. Every other type goes the opposite way.
                        if (classificationData[position].type == "2") {
                            themeId = ""
                            typeId = classificationData[position].id
                        } else {
                            themeId = classificationData[position].id
                            typeId = ""
                        }
                        isCarefullyChosen = false
                        pageCode = 1
                        loadAllTypeGames()
                        findViewById<TextView>(R.id.tv_hall_order).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_hall_size).visibility = View.VISIBLE
                        // Jumps straight to the row first, then scrollTabToPosition below smoothly
                        // moves it toward the middle of the column.
                        findViewById<RecyclerView>(R.id.rv_fragment_hall)
                            .scrollToPosition(position)
                    }
                    scrollTabToPosition(position)
                }
            }
        //右侧内容栏
        findViewById<RecyclerView>(R.id.rv_fragment_hall_right).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_fragment_hall_right).adapter =
            ClassificationContentYyAdapter(typeLists)
        findViewById<RecyclerView>(R.id.rv_fragment_hall_right2).layoutManager =
            LinearLayoutManagerWrapper(this)
        findViewById<RecyclerView>(R.id.rv_fragment_hall_right2).adapter =
            GameBoxTypedAdapter(goodsList, 3)
        findViewById<RecyclerView>(R.id.rv_fragment_hall_right3).layoutManager =
            LinearLayoutManagerWrapper(this)
        findViewById<RecyclerView>(R.id.rv_fragment_hall_right3).adapter =
            GameDetailMultiAdapter(goodsList2)
        // headView is attached to the right2 adapter only when a curated response has top_three
        // items, while headView3 is attached to the right3 adapter right away.
        headView =
            layoutInflater.inflate(R.layout.head_classification_content, null)
        headView3=
            layoutInflater.inflate(R.layout.head_classification_content, null)
        (findViewById<RecyclerView>(R.id.rv_fragment_hall_right3).adapter as BaseQuickAdapter<*, *>).addHeaderView(
            headView3
        )
    }

    override fun initListeners() {
        // 搜索框
        findViewById<TextView>(R.id.tv_hall_search).setOnClickListener(
            GameTypeNavListener(
                this,
                1
            )
        )

        findViewById<SmartRefreshLayout>(R.id.srl_all).setOnRefreshListener(ListenerDispatcher(this,9))

        findViewById<SmartRefreshLayout>(R.id.srl_all).setOnLoadMoreListener(ViewListener(this,8))

        // 下拉、消息按钮
        findViewById<TextView>(R.id.iv_search_dark_down).setOnClickListener(GameTypeClickListener(this,2))
        findViewById<TextView>(R.id.iv_search_dark_msg).setOnClickListener(GameTypeNavListener(this,2))
        // The next scroll-state change after pendingScroll is set clears the flag and runs the
        // centering step once more. By then the target row has been brought on screen, so the
        // in-view branch of smoothScrollToCenter can align it.
        findViewById<RecyclerView>(R.id.rv_fragment_hall).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (pendingScroll) {
                    pendingScroll = false
                    smoothScrollToCenter(
                        findViewById<RecyclerView>(R.id.rv_fragment_hall),
                        pendingPosition
                    )
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        //筛选
        val sortFilters = Ref.ObjectRef<ArrayList<FilterBean>>()
        sortFilters.element = ArrayList()
        sortFilters.element.add(FilterBean("下载排行", true))
        sortFilters.element.add(FilterBean("更新时间", false))
        findViewById<TextView>(R.id.tv_hall_order).setOnClickListener(ItemClickListener(this, sortFilters, 29));
        val sizeFilters = Ref.ObjectRef<ArrayList<FilterBean>>()
        sizeFilters.element = ArrayList()
        sizeFilters.element.add(FilterBean("全部大小", true))
        sizeFilters.element.add(FilterBean("50M以下", false))
        sizeFilters.element.add(FilterBean("50M~100M", false))
        sizeFilters.element.add(FilterBean("100M~200M", false))
        sizeFilters.element.add(FilterBean("200M~500M", false))
        sizeFilters.element.add(FilterBean("500M以上", false))
        findViewById<TextView>(R.id.tv_hall_size).setOnClickListener(ItemClickListener4(this, sizeFilters, 20));
        findViewById<CommonTabLayout>(R.id.tl_hall).setTabData(tabs)
        findViewById<CommonTabLayout>(R.id.tl_hall).setOnTabSelectListener(object : OnTabSelectListener {
            // The new tab's title is enlarged before the same-tab check, so reselecting a tab
            // keeps its large title and changes nothing else.
            override fun onTabSelect(position: Int) {
                findViewById<CommonTabLayout>(R.id.tl_hall).getTitleView(position)
                    .setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                if (tabIndex == position) return
                findViewById<CommonTabLayout>(R.id.tl_hall).getTitleView(tabIndex)
                    .setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                tabIndex = position
                // For example, position 2 (折扣) gives edition 1 and position 1 (H5) gives 2. Every
                // switch returns to the curated list at page 1 with entry 0 selected and the order
                // and size buttons hidden.
                edition = when (position) {
                    1 -> 2
                    2 -> 1
                    else -> 0
                }
                isCarefullyChosen = true
                pageCode = 1
                loadCarefullyChosen()
                for (i in 0..<classificationData.size) {
                    classificationData[i].isSelected = (i == 0)
                }
                findViewById<RecyclerView>(R.id.rv_fragment_hall).adapter?.notifyDataSetChanged()
                findViewById<TextView>(R.id.tv_hall_order).visibility = View.GONE
                findViewById<TextView>(R.id.tv_hall_size).visibility = View.GONE
                scrollTabToPosition(0)
            }

            override fun onTabReselect(position: Int) {

            }
        })
        // Enlarges the initial tab's title, since onTabSelect only runs on a selection.
        findViewById<CommonTabLayout>(R.id.tl_hall).getTitleView(tabIndex)
            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
    }

    /** 请求失败时结束刷新和加载 */
    override fun showError(msg: String) {
        findViewById<SmartRefreshLayout>(R.id.srl_all).finishRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.srl_all).finishLoadMore(false)
    }

    /**
     * Rebuilds the left column from scratch. For example, 3 types and 2 themes give 6 entries: 精选
     * at 0, the types at 1 to 3 and the themes at 4 and 5.
     */
    override fun onClassificationLoaded(classificationBean: ClassificationBean) {
        // With no types the method returns, leaving the current entries and firstLoad unchanged.
        if (null == classificationBean.types) return
        classificationData.clear()
        val hall = ClassificationTabBean()
        hall.id = "0"
        hall.name = "精选"
        hall.type = "0"
        hall.isSelected = true
        classificationData.add(hall)
        for (item in classificationBean.types) {
            val classificationTabBean = ClassificationTabBean()
            classificationTabBean.id = item.id
            classificationTabBean.name = item.name
            classificationTabBean.type = item.type
            classificationTabBean.isSelected = false
            classificationData.add(classificationTabBean)
        }
        for (item in classificationBean.themes) {
            val classificationTabBean = ClassificationTabBean()
            classificationTabBean.id = item.id
            classificationTabBean.name = item.theme_name
            classificationTabBean.type = item.type
            classificationTabBean.isSelected = false
            classificationData.add(classificationTabBean)
        }
        // This is the deferred half of onCommandHotClickEvent: a theme id stored before the list
        // existed is resolved to an index, selected and loaded here.
        if (firstLoad && !isCarefullyChosen) {
            val code = Ref.IntRef()
            code.element = indexOfTypeId(themeId)
            for (i in 0..<classificationData.size) {
                classificationData[i].isSelected = (i == code.element)
            }
            findViewById<RecyclerView>(R.id.rv_fragment_hall).adapter?.notifyDataSetChanged()
            // The scroll is posted so it runs on a later pass of the main thread's message loop,
            // rather than inside this callback right after the data change.
            findViewById<RecyclerView>(R.id.rv_fragment_hall).post { scrollTabToPosition(code.element) }
            themeId = classificationData[code.element].id
            typeId = ""
            isCarefullyChosen = false
            pageCode = 1
            loadAllTypeGames()
            findViewById<TextView>(R.id.tv_hall_order).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_hall_size).visibility = View.VISIBLE
        }
        // From here on, hot-click events are applied immediately instead of being stored.
        firstLoad = false
        findViewById<RecyclerView>(R.id.rv_fragment_hall).adapter?.notifyDataSetChanged()
        // Runs last, so a name passed through start2 overrides the default or deferred selection
        // made above.
        selectTypeByName()
    }

    /** 若带入 typeName，则在分类列表就绪后选中该分类并加载其游戏列表 */
    private fun selectTypeByName() {
        Log.d("WX_LOG0", "typeName:$typeName\nclassificationData.size:${classificationData.size}")
        val name = typeName ?: return
        // When the entries are not loaded yet, this returns without clearing typeName, so the
        // later call from onClassificationLoaded or onClassificationTypeLoaded tries again.
        if (classificationData.size <= 0) return
        // Finds and clears the first selected entry, then looks for the first entry whose name
        // equals typeName.
        var idx = -1
        var i = 0
        while (i < classificationData.size && idx < 0) {
            if (classificationData[i].isSelected) idx = i
            i++
        }
        if (idx >= 0) classificationData[idx].isSelected = false
        idx = -1
        i = 0
        while (i < classificationData.size && idx < 0) {
            if (classificationData[i].name == name) idx = i
            i++
        }
        // For example, a typeName that matches index 3, an entry of type "2", selects it, sets
        // typeId to that entry's id, resets to page 1 and loads its games with the order and size
        // buttons shown.
        if (idx >= 0) {
            classificationData[idx].isSelected = true
            findViewById<RecyclerView>(R.id.rv_fragment_hall)?.adapter?.notifyDataSetChanged()
            findViewById<RecyclerView>(R.id.rv_fragment_hall)?.scrollToPosition(idx)
            if (idx == 0) {
                isCarefullyChosen = true
                loadCarefullyChosen()
                findViewById<TextView>(R.id.tv_hall_order).visibility = View.GONE
                findViewById<TextView>(R.id.tv_hall_size).visibility = View.GONE
            } else {
                if (classificationData[idx].type == "2") {
                    themeId = ""
                    typeId = classificationData[idx].id
                } else {
                    themeId = classificationData[idx].id
                    typeId = ""
                }
                isCarefullyChosen = false
                pageCode = 1
                loadAllTypeGames()
                findViewById<TextView>(R.id.tv_hall_order).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_hall_size).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rv_fragment_hall).scrollToPosition(idx)
            }
            scrollTabToPosition(idx)
        }
        // Cleared after a run on a non-empty list, so the name is applied at most once even though
        // both onClassificationLoaded and onClassificationTypeLoaded call this method.
        typeName = null
    }

    /**
     * Handles edition 0's unpaged response and switches the right area to rv_fragment_hall_right2.
     * goodsList is cleared on every response, while the other two handlers clear only on page 1.
     */
    override fun onClassificationGoodLoaded(classificationGoodBean: ClassificationGoodBean) {
        findViewById<SmartRefreshLayout>(R.id.srl_all).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.srl_all).finishLoadMore(true)
        findViewById<RecyclerView>(R.id.rv_fragment_hall_right).visibility = View.GONE
        findViewById<RecyclerView>(R.id.rv_fragment_hall_right2).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.rv_fragment_hall_right3).visibility = View.GONE
        goodsList.clear()
        classificationGoodBean.data?.let {
            if (pageCode == 1) {
                // The empty view is shown only when both the game list and top_three are empty. A
                // banner by itself counts as content.
                if (it.isEmpty() && (classificationGoodBean.top_three == null || classificationGoodBean.top_three.size == 0)) {
                    findViewById<MultiStateView>(R.id.msv_all).viewState = MultiStateView.VIEW_STATE_EMPTY
                } else {
                    findViewById<MultiStateView>(R.id.msv_all).viewState = MultiStateView.VIEW_STATE_CONTENT
                }
                findViewById<SmartRefreshLayout>(R.id.srl_all).setNoMoreData(false)
                if (classificationGoodBean.top_three != null && classificationGoodBean.top_three.size > 0) {
                    // hasHeaderLayout guards against adding headView a second time when page 1 is
                    // loaded again.
                    if (!(findViewById<RecyclerView>(R.id.rv_fragment_hall_right2).adapter as BaseQuickAdapter<*, *>).hasHeaderLayout()) {
                        (findViewById<RecyclerView>(R.id.rv_fragment_hall_right2).adapter as BaseQuickAdapter<*, *>).addHeaderView(
                            headView
                        )
                    }
                    topThreeList.clear()
                    topThreeList.addAll(classificationGoodBean.top_three)
                    var adapter = headView.findViewById<Banner<ClassificationGoodBean.TopThreeDTO, ClassificationV2BannerAdapter>>(R.id.banner_head_classification_content).viewPager2
                    // top_three is non-empty on this branch, so the limit is at least 1. That
                    // keeps every banner page created ahead of time.
                    adapter.offscreenPageLimit = topThreeList.size
                    (headView.findViewById<Banner<ClassificationGoodBean.TopThreeDTO, ClassificationV2BannerAdapter>>(R.id.banner_head_classification_content))
                        .setAdapter(ClassificationV2BannerAdapter(this, topThreeList))
                        .setBannerGalleryEffect(0, 0)
                        .addOnPageChangeListener(object :
                            OnPageChangeListener {
                            override fun onPageScrollStateChanged(state: Int) {}
                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                            ) {
                            }

                            override fun onPageSelected(position: Int) {}
                        })
                    (headView.findViewById<Banner<ClassificationGoodBean.TopThreeDTO, ClassificationV2BannerAdapter>>(R.id.banner_head_classification_content))
                        .start()
                } else {
                    // Without top_three the header is removed, so an older banner is not shown
                    // above the new list.
                    if ((findViewById<RecyclerView>(R.id.rv_fragment_hall_right2).adapter as BaseQuickAdapter<*, *>).hasHeaderLayout()) {
                        (findViewById<RecyclerView>(R.id.rv_fragment_hall_right2).adapter as BaseQuickAdapter<*, *>).removeHeaderView(
                            headView
                        )
                    }
                }
            }
            // An empty data list marks load-more as exhausted.
            if (it.isEmpty()) {
                findViewById<SmartRefreshLayout>(R.id.srl_all).finishLoadMoreWithNoMoreData()
            }
            goodsList.addAll(it)
            findViewById<RecyclerView>(R.id.rv_fragment_hall_right2).adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Handles the paged category list. Page 1 replaces typeLists and resets the no-more-data flag,
     * and later pages append.
     */
    override fun onClassificationTypeLoaded(classificationTypeBean: ClassificationTypeBean) {
        if (pageCode == 1) {
            typeLists.clear()
            if (classificationTypeBean.lists.isEmpty()) {
                findViewById<MultiStateView>(R.id.msv_all).viewState = MultiStateView.VIEW_STATE_EMPTY
            } else {
                findViewById<MultiStateView>(R.id.msv_all).viewState = MultiStateView.VIEW_STATE_CONTENT
            }
            findViewById<SmartRefreshLayout>(R.id.srl_all).finishRefresh()

            findViewById<SmartRefreshLayout>(R.id.srl_all).setNoMoreData(false)
        }
        // For example, with total_page 3, pages 1 and 2 finish normally and page 3 reports no more
        // data. A total_page of 0 or less counts as no more data even on page 1.
        if (pageCode < classificationTypeBean.total_page) {
            findViewById<SmartRefreshLayout>(R.id.srl_all).finishLoadMore(true)
        } else {
            findViewById<SmartRefreshLayout>(R.id.srl_all).finishLoadMoreWithNoMoreData()
        }
        typeLists.addAll(classificationTypeBean.lists)
        val contentAdapter = findViewById<RecyclerView>(R.id.rv_fragment_hall_right).adapter as ClassificationContentYyAdapter
        // The current edition is handed to the adapter before notifying, so every row is bound
        // with the same edition.
        contentAdapter.downloadState = edition
        contentAdapter.notifyDataSetChanged()
        findViewById<RecyclerView>(R.id.rv_fragment_hall_right).adapter?.notifyDataSetChanged()
        if (pageCode == 1) {
            findViewById<RecyclerView>(R.id.rv_fragment_hall_right).scrollToPosition(0)
        }
        findViewById<RecyclerView>(R.id.rv_fragment_hall_right).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.rv_fragment_hall_right2).visibility = View.GONE
        findViewById<RecyclerView>(R.id.rv_fragment_hall_right3).visibility = View.GONE
        // Retries a pending typeName in case the category list loaded before this response did.
        selectTypeByName()
    }

    /**
     * Handles the paged curated response for non-zero editions and switches the right area to
     * rv_fragment_hall_right3. goodsList2 is cleared only on page 1, so later pages append.
     */
    override fun onClassificationGood2Loaded(classificationGoodBean: ClassificationGoodBean2) {
        findViewById<SmartRefreshLayout>(R.id.srl_all).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.srl_all).finishLoadMore(true)
        findViewById<RecyclerView>(R.id.rv_fragment_hall_right).visibility = View.GONE
        findViewById<RecyclerView>(R.id.rv_fragment_hall_right2).visibility = View.GONE
        findViewById<RecyclerView>(R.id.rv_fragment_hall_right3).visibility = View.VISIBLE
        classificationGoodBean.list?.let {
            if (pageCode == 1) {
                goodsList2.clear()
                if (it.isEmpty() && (classificationGoodBean.top_three == null || classificationGoodBean.top_three.size == 0)) {
                    findViewById<MultiStateView>(R.id.msv_all).viewState = MultiStateView.VIEW_STATE_EMPTY
                } else {
                    findViewById<MultiStateView>(R.id.msv_all).viewState = MultiStateView.VIEW_STATE_CONTENT
                }
                findViewById<SmartRefreshLayout>(R.id.srl_all).setNoMoreData(false)
                if (classificationGoodBean.top_three != null && classificationGoodBean.top_three.size > 0) {
                    if (!(findViewById<RecyclerView>(R.id.rv_fragment_hall_right3).adapter as BaseQuickAdapter<*, *>).hasHeaderLayout()) {
                        (findViewById<RecyclerView>(R.id.rv_fragment_hall_right3).adapter as BaseQuickAdapter<*, *>).addHeaderView(
                            headView3
                        )
                    }
                    topThreeList2.clear()
                    topThreeList2.addAll(classificationGoodBean.top_three)
                    // The banner adapter is created with the current edition, so its items follow
                    // the selected top tab.
                    headView3.findViewById<Banner<ClassificationGoodBean2.TopThreeDTO, ClassificationBannerAdapter>>(R.id.banner_head_classification_content)
                        .setAdapter(ClassificationBannerAdapter(this, topThreeList2, edition))
                } else {
                    if ((findViewById<RecyclerView>(R.id.rv_fragment_hall_right3).adapter as BaseQuickAdapter<*, *>).hasHeaderLayout()) {
                        (findViewById<RecyclerView>(R.id.rv_fragment_hall_right3).adapter as BaseQuickAdapter<*, *>).removeHeaderView(
                            headView3
                        )
                    }
                    findViewById<RecyclerView>(R.id.rv_fragment_hall_right3).adapter?.notifyDataSetChanged()
                }
            }
            if (it.isEmpty()) {
                findViewById<SmartRefreshLayout>(R.id.srl_all).finishLoadMoreWithNoMoreData()
            }
            goodsList2.addAll(it)
            val contentAdapter = findViewById<RecyclerView>(R.id.rv_fragment_hall_right3).adapter as GameDetailMultiAdapter
            // displayMode is set to edition before notifying, mirroring what
            // onClassificationTypeLoaded does for its adapter.
            contentAdapter.displayMode = edition
            contentAdapter.notifyDataSetChanged()
            findViewById<RecyclerView>(R.id.rv_fragment_hall_right3).adapter?.notifyDataSetChanged()
        }
    }

    /** 主题 id 在 classificationData 中的索引，找不到时返回 0 */
    private fun indexOfTypeId(id: String): Int {
        for (i in 0..<classificationData.size) {
            if (classificationData[i].type == "1" && classificationData[i].id == id) return i
        }
        return 0
    }

    /**
     * Uses the stored mode and filters exactly as they are. Callers that want the first page set
     * pageCode to 1 beforehand.
     */
    fun reload() {
        if (isCarefullyChosen) loadCarefullyChosen() else loadAllTypeGames()
    }

    /** 让左侧分类栏中的目标项大致位于屏幕中部 */
    private fun scrollTabToPosition(position: Int) {
        // For example, a 2400px screen with 40dp equal to 120px fits 20 rows, and half of that is
        // 10. Position 15 then gives a target of 7, and position 5 gives -3, which is clamped to
        // 0.
        val target = position - resources.displayMetrics.heightPixels / DensityUtils.dp2px(this, 40) / 2 + 2
        val pos = if (target <= 0) 0 else target
        smoothScrollToCenter(findViewById<RecyclerView>(R.id.rv_fragment_hall), pos)
    }

    /**
     * Bases its choice on the layout positions of the first and last attached children. A target
     * that is already attached is scrolled by its top offset until it reaches the top edge. The
     * centering effect therefore comes from the offset that scrollTabToPosition subtracts.
     */
    private fun smoothScrollToCenter(recyclerView: RecyclerView, targetPos: Int) {
        val first = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))
        val last = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.childCount - 1))
        when {
            // A target above the visible rows is left to smoothScrollToPosition, which brings it
            // in from the top.
            targetPos < first -> recyclerView.smoothScrollToPosition(targetPos)
            targetPos <= last -> {
                val index = targetPos - first
                if (index >= 0 && index < recyclerView.childCount) {
                    recyclerView.smoothScrollBy(0, recyclerView.getChildAt(index).top)
                }
            }
            else -> {
                // 目标在可见区域之后：先滚过去，滚动停止后再定位一次
                recyclerView.smoothScrollToPosition(targetPos)
                pendingPosition = targetPos
                pendingScroll = true
            }
        }
    }

    /**
     * start2 puts the name under EXTRA_TYPE_NAME, which is the key onCreate reads.
     */
    companion object {
        const val EXTRA_TYPE_NAME = "typeName"
        fun start2(context: Context, typeName: String) {
            val i = Intent(context, GameTypeActivity::class.java)
            i.putExtra(EXTRA_TYPE_NAME, typeName)
            context.startActivity(i)
        }
    }

    /**
     * Moves to the posted top tab and returns to the curated list at page 1. The title sizes are
     * changed only for indices inside TAB_TITLES, and any other posTab keeps the current edition.
     */
    @Subscribe
    fun onChangeMainHallEvent(eventChangeMainHallEvent: EventChangeMainHallEvent) {
        findViewById<CommonTabLayout>(R.id.tl_hall).currentTab = eventChangeMainHallEvent.posTab
        isCarefullyChosen = true
        if (tabIndex in TAB_TITLES.indices) {
            findViewById<CommonTabLayout>(R.id.tl_hall).getTitleView(tabIndex)
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        }
        tabIndex = eventChangeMainHallEvent.posTab
        if (tabIndex in TAB_TITLES.indices) {
            findViewById<CommonTabLayout>(R.id.tl_hall).getTitleView(tabIndex)
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        }
        edition = when (eventChangeMainHallEvent.posTab) {
            0 -> 0
            1 -> 2
            2 -> 1
            else -> edition
        }
        // pageCode is reset before reload, which loads the curated list because isCarefullyChosen
        // was just set.
        pageCode = 1
        reload()
        for (i in 0..<classificationData.size) {
            classificationData[i].isSelected = (i == 0)
        }
        findViewById<RecyclerView>(R.id.rv_fragment_hall).adapter?.notifyDataSetChanged()
        findViewById<TextView>(R.id.tv_hall_order).visibility = View.GONE
        findViewById<TextView>(R.id.tv_hall_size).visibility = View.GONE
        scrollTabToPosition(0)
    }

    /**
     * A theme id that is not found resolves to index 0, and the curated branch below then loads
     * instead of a theme.
     */
    @Subscribe
    fun onCommandHotClickEvent(eventCommandHotClickMsg: EventCommandHotClickMsg) {
        // 分类列表尚未加载时只记下主题 id，待分类列表加载后再选中并加载
        if (firstLoad) {
            isCarefullyChosen = false
            themeId = eventCommandHotClickMsg.commandHotBean.id
        } else {
            val i = indexOfTypeId(eventCommandHotClickMsg.commandHotBean.id)
            for (j in 0..<classificationData.size) {
                classificationData[j].isSelected = (j == i)
            }
            findViewById<RecyclerView>(R.id.rv_fragment_hall).adapter?.notifyDataSetChanged()
            scrollTabToPosition(i)
            if (i == 0) {
                isCarefullyChosen = true
                pageCode = 1
                loadCarefullyChosen()
                findViewById<TextView>(R.id.tv_hall_order).visibility = View.GONE
                findViewById<TextView>(R.id.tv_hall_size).visibility = View.GONE
                return
            }
            // Themes always set themeId and clear typeId. For example, the theme at index 5 sends
            // theme set to its id and gametype empty.
            themeId = classificationData[i].id
            typeId = ""
            isCarefullyChosen = false
            pageCode = 1
            loadAllTypeGames()
            findViewById<TextView>(R.id.tv_hall_order).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_hall_size).visibility = View.VISIBLE
        }
    }
}
