/*
 * Builds a home screen around one pull-to-refresh list whose adapter carries an inflated header
 * and footer. The list's sections are filled by several independent network requests. initViews
 * binds every adapter to a list field held by this fragment, and loadData starts the requests.
 * Each result arrives through one of the Loaded overrides, which change those lists in place and
 * notify the adapter. The main list's sections live together in listItems, keyed by each entry's
 * type. Every loader that adds a section sorts by type, so the sections keep a fixed order
 * whatever order the responses come in.
 */
package app.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.utils.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.bean.CommandAdBean
import com.prirebex.gamebox.bean.CommandBannerBean
import com.prirebex.gamebox.bean.CommandCommandBean
import com.prirebex.gamebox.bean.CommandGiftBean
import com.prirebex.gamebox.bean.CommandHbjpBean
import com.prirebex.gamebox.bean.CommandHotBean
import com.prirebex.gamebox.bean.CommandListBean
import com.prirebex.gamebox.bean.EventHomeTabVisibleMsg
import com.prirebex.gamebox.bean.EventMainPauseMsg
import com.prirebex.gamebox.bean.GameBean
import com.prirebex.gamebox.bean.QltjBean
import com.prirebex.gamebox.view.AutoPollRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.adapter.CommandGiftAdapter
import app.adapter.CommandListAdapter
import app.adapter.FunPlayBannerAdapter
import app.adapter.ListenerDispatcher
import app.adapter.LoopGameAdapter
import app.adapter.MultiItemAdapter
import app.base.BaseFragment
import t4.BaseCallback
import app.presenter.CommandBannerFragment2
import app.presenter.CommandBannerListRetryCallBack
import app.presenter.CommandFreshFragment2
import app.presenter.CommandGiftCallBackAlt
import app.presenter.CommandGiftFragment
import app.presenter.CommandHbjpPresenter
import app.presenter.CommandHotCallback
import app.presenter.CommandHotFragment2
import app.presenter.CommandPresenter
import app.presenter.CommandZxsjFragment2
import app.presenter.GameListCallBack
import app.callback2.CommandBannerListCallback
import app.callback2.CommandCommandCallback
import app.callback2.CommandHbjpListCallback
import app.callback2.CommandHotListCallback
import app.callback2.CommandListCallback
import app.callback2.GameListCallback
import app.callback2.GameRecommendCallback
import app.callback2.QltjCallback
import app.callback2.RecommendGameListCallback
import app.listener.ClickHandler
import app.listener.ViewClickListener
import http.GetRequest
import app.presenter.CommandHbjpListCallBack

/**
 * Implements the callback interfaces so the presenters built in loadData, most of them given this
 * fragment, can deliver results to the overrides below. Those overrides can run when the view is
 * already gone, so most of them check view or activity first.
 */
class CommandFragment2 : BaseFragment(),
    CommandCommandCallback,
    CommandListCallback,
    CommandHotListCallback,
    BaseCallback,
    CommandBannerListCallback,
    CommandHbjpListCallback,
    QltjCallback,
    GameRecommendCallback,
    RecommendGameListCallback,
    GameListCallback {
    /**
     * Inflated in initViews and added as the list's header. initViews must run before any callback
     * that reads headView, or the lateinit access throws.
     */
    lateinit var headView: View
    /**
     * Footer that holds the hot grid; it follows the same ordering rule as headView.
     */
    lateinit var footView: View
    /**
     * Assigned only in onCommandCommandLoaded, before that method's view check, so it keeps the
     * latest result even when the UI is gone.
     */
    lateinit var commandBean: CommandCommandBean
    /**
     * Backs the main list adapter. Type 1 entries come from onCommandHbjpsLoaded, types 3, 4 and 5
     * from the three game-list callbacks, and type 8 from onCommandListLoaded; each loader finds
     * its own section by scanning for its type.
     */
    val listItems = ArrayList<CommandListBean>()
    val hotItems = ArrayList<CommandHotBean>()
    /**
     * Exposed as a plain Java field. The same instance is handed to CommandGiftAdapter, so it must
     * be changed in place and never reassigned.
     */
    @JvmField val giftItems = ArrayList<CommandGiftBean.ListsDTO>()
    /**
     * Keeps the last non-empty banner set; an empty response leaves it unchanged.
     */
    val bannerItems = ArrayList<CommandBannerBean>()
    /**
     * Filled locally in loadData with fixed category entries; it does not come from the network.
     */
    val adBeans = ArrayList<CommandAdBean>()
    /**
     * Set from EventHomeTabVisibleMsg. setUserVisibleHint skips its redraw only when the fragment
     * becomes visible while this flag is true.
     */
    var videoTabVisible = false

    override fun getLayoutId(): Int
        = R.layout.fragment_command_v2

    override fun initViews() {
        // Only pull-to-refresh is used; paging by load-more is turned off.
        view!!.findViewById<SmartRefreshLayout>(R.id.srl_all).setEnableLoadMore(false)
        view!!.findViewById<RecyclerView>(R.id.rv_command_fresh_content).layoutManager =
            LinearLayoutManager(activity)
        // The adapter keeps a reference to listItems, so loaders change only that list and then
        // call notifyDataSetChanged.
        view!!.findViewById<RecyclerView>(R.id.rv_command_fresh_content).adapter =
            CommandListAdapter(listItems)
        // Inflated without a parent and then added as a header. The header moves every row's
        // adapter position forward by the header count, which the attach listener below subtracts.
        headView = layoutInflater.inflate(R.layout.head_command_new_v2, null)
        (view!!.findViewById<RecyclerView>(R.id.rv_command_fresh_content).adapter as BaseQuickAdapter<*, *>).addHeaderView(
            headView
        )
        footView = layoutInflater.inflate(R.layout.foot_command, null)
        (view!!.findViewById<RecyclerView>(R.id.rv_command_fresh_content).adapter as BaseQuickAdapter<*, *>).addFooterView(
            footView
        )
        // Uses five columns, so the ten category entries from loadData lay out as two rows of
        // five.
        headView.findViewById<RecyclerView>(R.id.rv_fragment_command_ad).layoutManager =
            GridLayoutManager(activity, 5)
        headView.findViewById<RecyclerView>(R.id.rv_fragment_command_ad).adapter =
            MultiItemAdapter(adBeans, 9)
        // Rows tagged 6 get their auto-scrolling game strip configured on every attach. Rows are
        // recycled, so each strip must be rebound to the entry now at that position.
        view!!.findViewById<RecyclerView>(R.id.rv_command_fresh_content)
            .addOnChildAttachStateChangeListener(object :
                RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                    if (view.tag != null && view.tag as Int == 6) {
                        // A row tagged 6 whose layout has no strip is left alone.
                        if (view.findViewById<AutoPollRecyclerView>(R.id.rv_command_new) == null) return
                        // Two rows laid out horizontally, so the games fill the strip column by
                        // column.
                        view.findViewById<AutoPollRecyclerView>(R.id.rv_command_new).layoutManager =
                            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
                        view.findViewById<AutoPollRecyclerView>(R.id.rv_command_new)
                            .setHasFixedSize(true)
                        view.findViewById<AutoPollRecyclerView>(R.id.rv_command_new)
                            .setNestedScrollingEnabled(false)
                        // Maps the row back to listItems. For example, adapter position 3 with one
                        // header gives index 2. A row with no position yields -1, which gives -2,
                        // and the range check below rejects it.
                        val index = (view.parent as RecyclerView).getChildAdapterPosition(view) -
                            ((view.parent as RecyclerView).adapter as BaseQuickAdapter<*, *>).headerLayoutCount
                        if (index !in listItems.indices) return
                        // A new LoopGameAdapter is built over that entry's game_list on each
                        // attach, and polling starts only after the adapter is set.
                        view.findViewById<AutoPollRecyclerView>(R.id.rv_command_new).adapter =
                            LoopGameAdapter(listItems[index].game_list, requireContext())
                        view.findViewById<AutoPollRecyclerView>(R.id.rv_command_new).startPolling()
                    }
                }

                override fun onChildViewDetachedFromWindow(view: View) {}
            })
        headView.findViewById<RecyclerView>(R.id.rv_fragment_command_gift).layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        headView.findViewById<RecyclerView>(R.id.rv_fragment_command_gift).adapter =
            CommandGiftAdapter(giftItems)
        // A four-column grid over hotItems that is hidden from the start.
        footView.findViewById<RecyclerView>(R.id.rv_command_hot).layoutManager =
            GridLayoutManager(activity, 4)
        footView.findViewById<RecyclerView>(R.id.rv_command_hot).adapter =
            MultiItemAdapter(hotItems, 16)
        footView.findViewById<RecyclerView>(R.id.rv_command_hot).visibility = View.GONE
        // The window background is drawn first into each blur frame, so the blurred top bar has an
        // opaque base instead of transparent pixels.
        val windowBackground = requireActivity().window.decorView.background
        val topBlurView = view!!.findViewById<BlurView>(R.id.bv_command_top)
        // The blur samples this root layout; the non-null assertion throws if the layout has no
        // view with that id.
        val rootLayout: ViewGroup? = view?.findViewById(R.id.ll_fragment_command_root)
        // Swap in a new blur controller for the top bar, releasing the old one first
        topBlurView.setupWith(rootLayout!!).setFrameClearDrawable(windowBackground)
            .setBlurAlgorithm(RenderScriptBlur(requireContext())).setBlurRadius(25f).setHasFixedTransformationMatrix(true)
    }

    /**
     * Reads headView, so it needs initViews to have run first.
     */
    override fun bindListeners() {
        view!!.findViewById<RecyclerView>(R.id.rv_command_fresh_content)
            .addOnScrollListener(CommandScrollListener())
        headView.findViewById<TextView>(R.id.tv_command_gift_one).setOnClickListener(
            ViewClickListener(this, 6)
        )
        headView.findViewById<TextView>(R.id.tv_command_tj_video).setOnClickListener(
            ClickHandler(this, 3)
        )
        view!!.findViewById<SmartRefreshLayout>(R.id.srl_all).setOnRefreshListener(ListenerDispatcher(this, 25))
    }

    /**
     * Starts seven independent GET requests and fills the category grid. The responses can arrive
     * in any order, which is why each type-keyed loader either finds or creates its own section
     * and then sorts listItems. Calling this again repeats every request.
     */
    fun loadData() {
        CommandPresenter(this).also {
            var baseGetRequest = GetRequest("/yiyou/cdcloud/boxindex/recommend")
            baseGetRequest.execute(
                app.presenter.CommandCommandCallback(it)
            )
        }

        CommandFreshFragment2(this).also {
            var baseGetRequest = GetRequest("/yiyou/cdcloud/boxindex/special_edition")
            baseGetRequest.execute(
                app.presenter.CommandListCallback(it)
            )
        }

        // The gift request goes through a separate view-callback wrapper rather than through this
        // fragment directly.
        CommandGiftFragment(CommandGiftViewCallback(this)).also {
            val getRequest = GetRequest("/yiyou/cdcloud/deduction/news_gift")
            // The gift request is the only one scoped to the current user id.
            getRequest.addParam("uid", AppApplication.userId)
            getRequest.execute(CommandGiftCallBackAlt(it))
        }


        CommandHotFragment2(this).also {
            var baseGetRequest = GetRequest("/yiyou/cdcloud/boxindex/hot_theme")
            baseGetRequest.execute(
                CommandHotCallback(it)
            )
        }


        CommandBannerFragment2(this).also {
            var baseGetRequest = GetRequest("/yiyou/cdcloud/boxindex/gameSlide")
            baseGetRequest.addParam("type", "")
            baseGetRequest.execute(CommandBannerListRetryCallBack(it))
        }
        // Cleared first so that a repeated load does not add a second set of the ten fixed
        // entries.
        adBeans.clear()
        adBeans.add(CommandAdBean(R.mipmap.xz_home_jj_v3, "街机"))
        adBeans.add(CommandAdBean(R.mipmap.xz_home_pc_v3, "PC"))
        adBeans.add(CommandAdBean(R.mipmap.xz_home_fc_v3, "FC"))
        adBeans.add(CommandAdBean(R.mipmap.xz_home_anroid_v3, "安卓"))
        adBeans.add(CommandAdBean(R.mipmap.xz_home_wii_v3, "WII"))
        adBeans.add(CommandAdBean(R.mipmap.xz_home_psp_v3, "PSP"))
        adBeans.add(CommandAdBean(R.mipmap.xz_home_ps1_v3, "PS1"))
        adBeans.add(CommandAdBean(R.mipmap.xz_home_ps2_v3, "PS2"))
        adBeans.add(CommandAdBean(R.mipmap.xz_home_3ds_v3, "3DS"))
        adBeans.add(CommandAdBean(R.mipmap.xz_home_more_v3, "更多"))

        CommandHbjpPresenter(this).also {
            var baseGetRequest = GetRequest("/yiyou/cdcloud/boxindex/hot_game")
            baseGetRequest.execute(
                CommandHbjpListCallBack(it)
            )
        }


        CommandZxsjFragment2(this).also {
            var baseGetRequest = GetRequest("/yiyou/cdcloud/boxindex/open_shelves")
            baseGetRequest.execute(
                GameListCallBack(it)
            )
        }
    }


    /**
     * Redraws the main list only while a view exists. EventBus events and visibility callbacks can
     * arrive before the view is created or after it is destroyed, because registration spans
     * onCreate to onDestroy.
     */
    fun refreshAdapter() {
        if (view?.findViewById<RecyclerView>(R.id.rv_command_fresh_content) == null) return
        view!!.findViewById<RecyclerView>(R.id.rv_command_fresh_content).adapter?.notifyDataSetChanged()
    }

    /**
     * Stores the bean first, then returns if the fragment is detached or has no view.
     */
    override fun onCommandCommandLoaded(bean: CommandCommandBean) {
        commandBean = bean
        if (activity == null || view == null) return
        ImageUtils.loadRoundedImageWithSize(
            activity!!, commandBean.pic3, headView.findViewById(R.id.iv_command_command_bg),
            10
        )
        ImageUtils.loadRoundedImageWithSize(
            activity!!, commandBean.pic2, headView.findViewById(R.id.iv_ad_command_iv), 10
        )
        headView.findViewById<TextView>(R.id.tv_command_command_name).text = commandBean.gamename
        // Joins four fields. For example, gametype RPG, theme Fantasy, size 1.2G and count 5000
        // give RPG·Fantasy  1.2G  5000, with two spaces on each side of the size.
        headView.findViewById<TextView>(R.id.tv_command_command_comment).text =
            commandBean.gametype + "·" + commandBean.theme + "  " + commandBean.gamesize + "  " + commandBean.downloadnum
        // All three tag labels are hidden first, so a shorter fuli list from a later load leaves
        // no stale tags. Then up to three are shown: two entries show type_1 and type_2, and any
        // entries past the third are ignored.
        headView.findViewById<TextView>(R.id.tv_command_command_type_1).visibility = View.GONE
        headView.findViewById<TextView>(R.id.tv_command_command_type_2).visibility = View.GONE
        headView.findViewById<TextView>(R.id.tv_command_command_type_3).visibility = View.GONE
        if (commandBean.fuli != null) {
            if (commandBean.fuli.size > 0) {
                headView.findViewById<TextView>(R.id.tv_command_command_type_1).visibility =
                    View.VISIBLE
                headView.findViewById<TextView>(R.id.tv_command_command_type_1).text =
                    commandBean.fuli[0]
            }
            if (commandBean.fuli.size > 1) {
                headView.findViewById<TextView>(R.id.tv_command_command_type_2).visibility =
                    View.VISIBLE
                headView.findViewById<TextView>(R.id.tv_command_command_type_2).text =
                    commandBean.fuli[1]
            }
            if (commandBean.fuli.size > 2) {
                headView.findViewById<TextView>(R.id.tv_command_command_type_3).visibility =
                    View.VISIBLE
                headView.findViewById<TextView>(R.id.tv_command_command_type_3).text =
                    commandBean.fuli[2]
            }
        }
    }

    /**
     * Replaces only the type 8 entries and leaves the other loaders' sections in place. Every
     * incoming entry is forced to type 8. Because 8 is above types 1, 3, 4 and 5, appending keeps
     * listItems in type order without a sort.
     */
    override fun onCommandListLoaded(datas: List<CommandListBean>) {
        listItems.removeAll(listItems.filter { it.type == 8 })
        for (listBean in datas) {
            listBean.type = 8
            listItems.add(listBean)
        }
        view?.findViewById<RecyclerView>(R.id.rv_command_fresh_content)?.adapter?.notifyDataSetChanged()
    }

    /**
     * Replaces the hot grid's contents in place; the grid adapter holds this same list.
     */
    override fun onCommandHotsLoaded(datas: List<CommandHotBean>) {
        hotItems.clear()
        hotItems.addAll(datas)
        footView.findViewById<RecyclerView>(R.id.rv_command_hot).adapter?.notifyDataSetChanged()
    }


    /**
     * By default EventBus calls this on the posting thread. It records the flag and then redraws.
     */
    @Subscribe
    fun onEventHomeTabVisible(event: EventHomeTabVisibleMsg) {
        videoTabVisible = event.isVideoTabVisible
        refreshAdapter()
    }

    @Subscribe
    fun onMainPause(event: EventMainPauseMsg) {
        refreshAdapter()
    }

    /**
     * An empty response keeps the previous banners, but the adapter and the page listener are
     * still set again.
     */
    override fun onCommandBannersLoaded(datas: List<CommandBannerBean>) {
        if (!datas.isEmpty()) {
            bannerItems.clear()
            bannerItems.addAll(datas)
        }
        val banner =
            headView.findViewById<View>(R.id.banner_fragment_command) as Banner<CommandBannerBean, FunPlayBannerAdapter>
        // ViewPager2 rejects an offscreen limit of 0
        if (bannerItems.isNotEmpty()) {
            // Keeps every page alive. For example, five banners give a limit of five, so swiping
            // never rebuilds a page.
            banner.viewPager2.offscreenPageLimit = bannerItems.size
        }
        banner.setAdapter(FunPlayBannerAdapter(requireActivity(), bannerItems))
        banner.setBannerGalleryEffect(0, 0)
        banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                activity
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }


    /**
     * All loading starts here through loadData.
     */
    override fun initData() {
        loadData()
    }

    /**
     * Redraws when the fragment is hidden, or when it is shown while the video tab is not visible.
     * Only the visible-with-video-tab case skips the redraw.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser || !videoTabVisible) {
            refreshAdapter()
        }
    }

    override fun showError(message: String) {
    }

    override fun onQltjLoaded(datas: QltjBean?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the Subscribe handlers for the fragment's whole lifetime, which is longer than
        // its view's.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Unregisters before the base teardown so that no event is delivered during it.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    class CommandScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    /**
     * Finds the first type 3 section. If there is one, its game list is refilled in place.
     * Otherwise a new type 3 entry is appended, and the sort moves it ahead of types 4, 5 and 8;
     * for example, types [1, 8] become [1, 3, 8].
     */
    override fun onGameRecommendLoaded(games: List<GameBean>) {
        var pos = -1
        var i = 0
        val listSize = listItems.size
        while (i < listSize) {
            if (listItems[i].type == 3) {
                pos = i
                break
            }
            i++
        }
        if (pos >= 0) {
            val recommendGames: ArrayList<GameBean> = listItems[pos].game_list as ArrayList<GameBean>
            recommendGames.clear()
            recommendGames.addAll(games)
            view?.findViewById<RecyclerView>(R.id.rv_command_fresh_content)?.adapter?.notifyDataSetChanged()
        } else {
            val recommendBean: CommandListBean = CommandListBean()
            recommendBean.type = 3
            recommendBean.setGame_list(games)

            listItems.add(recommendBean)
            view?.findViewById<RecyclerView>(R.id.rv_command_fresh_content)?.adapter?.notifyDataSetChanged()
        }
        listItems.sortBy { it.type }
        view?.findViewById<RecyclerView>(R.id.rv_command_fresh_content)?.adapter?.notifyDataSetChanged()
    }

    /**
     * Copies seven fields of each record into a GameBean, keeps at most eight, and stores them in
     * the type 1 section, which the sort places first.
     */
    override fun onCommandHbjpsLoaded(datas: List<CommandHbjpBean>) {
        val games = ArrayList<GameBean>()
        for (data in datas) {
            val list_bean: GameBean = GameBean()
            list_bean.setId(data.id)
            list_bean.setPic1(data.pic1)
            list_bean.setDownloadnum(data.downloadnum)
            list_bean.setGame_tag(data.game_tag)
            list_bean.setGamename(data.gamename)
            list_bean.setGametype(data.gametype)
            list_bean.setTheme(data.theme)
            games.add(list_bean)
        }
        var pos = -1
        run {
            var i = 0
            val listSize = listItems.size
            while (i < listSize) {
                if (listItems[i].type == 1) {
                    pos = i
                    break
                }
                i++
            }
        }
        if (pos >= 0) {
            val ml_new_games: MutableList<GameBean> = listItems[pos].game_list as MutableList<GameBean>
            ml_new_games.clear()
            // Caps the section at eight games. Twelve results keep indices 0 to 7, and five
            // results are kept whole.
            if (games.size > 8) {
                ml_new_games.addAll(games.subList(0, 8))
            } else {
                ml_new_games.addAll(games)
            }
        } else {
            val recommendBean: CommandListBean = CommandListBean()
            recommendBean.type = 1
            if (games.size > 8) {
                recommendBean.game_list = games.subList(0, 8)
            } else {
                recommendBean.game_list = games
            }
            listItems.add(recommendBean)
        }
        listItems.sortBy { it.type }
        view?.findViewById<RecyclerView>(R.id.rv_command_fresh_content)?.adapter?.notifyDataSetChanged()
    }

    /**
     * Uses the same find-or-append scheme for the type 4 section; an existing section's list is
     * cleared and refilled in place.
     */
    override fun onRecommendGamesLoaded(games: List<GameBean>) {
        var pos = -1
        var i = 0
        val listSize = listItems.size
        while (i < listSize) {
            if (listItems[i].type == 4) {
                pos = i
                break
            }
            i++
        }
        if (pos >= 0) {
            val recommendGames: ArrayList<GameBean> = listItems[pos].game_list as ArrayList<GameBean>
            recommendGames.clear()
            run {
                val recommendGames: ArrayList<GameBean> = listItems[pos].game_list as ArrayList<GameBean>
                recommendGames.addAll(games)
            }
        } else {
            val recommendBean: CommandListBean = CommandListBean()
            recommendBean.type = 4
            recommendBean.game_list=(games)

            listItems.add(recommendBean)
        }
        // After the sort, type 4 lands after any type 1 and 3 entries and before types 5 and 8.
        listItems.sortBy { it.type }
        view?.findViewById<RecyclerView>(R.id.rv_command_fresh_content)?.adapter?.notifyDataSetChanged()
    }

    /**
     * Type 5 counterpart of onRecommendGamesLoaded. After the sort, this section sits between type
     * 4 and the type 8 entries.
     */
    override fun onGameListLoaded(games: List<GameBean>) {
        var pos = -1
        var i = 0
        val listSize = listItems.size
        while (i < listSize) {
            if (listItems[i].type == 5) {
                pos = i
                break
            }
            i++
        }
        if (pos >= 0) {
            val recommendGames: ArrayList<GameBean> = listItems[pos].game_list as ArrayList<GameBean>
            recommendGames.clear()
            run {
                val recommendGames: ArrayList<GameBean> = listItems[pos].game_list as ArrayList<GameBean>
                recommendGames.addAll(games)
            }
        } else {
            val recommendBean: CommandListBean = CommandListBean()
            recommendBean.type = 5
            recommendBean.setGame_list(games)

            listItems.add(recommendBean)
        }
        listItems.sortBy { it.type }
        view?.findViewById<RecyclerView>(R.id.rv_command_fresh_content)?.adapter?.notifyDataSetChanged()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
