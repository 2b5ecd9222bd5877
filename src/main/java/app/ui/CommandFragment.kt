/*
 * Drives the recommendation page of the home screen. It builds a set of RecyclerViews, a banner, a
 * marquee and a video player, then fires one GET request per section and fills each section when
 * that section's callback returns. Each section has its own ArrayList field, handed to its adapter
 * once in initViews. Every load callback clears and refills that same list, then notifies the
 * adapter it finds through the current view, so responses may arrive in any order. bindListeners
 * casts those adapters and wires clicks, scrolling and pull-to-refresh, so it needs initViews to
 * have run first. Playback is released on pause, when the page is hidden, and when an EventBus
 * tab-visibility message arrives; the EventBus registration spans onCreate to onDestroy.
 */
package app.ui

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.bean.CommandAdBean
import com.prirebex.gamebox.bean.CommandBannerBean
import com.prirebex.gamebox.bean.CommandGiftBean
import com.prirebex.gamebox.bean.CommandHdBean
import com.prirebex.gamebox.bean.CommandHotBean
import com.prirebex.gamebox.bean.CommandListBean
import com.prirebex.gamebox.bean.EventHomeTabVisibleMsg
import com.prirebex.gamebox.bean.GameBean
import com.prirebex.gamebox.bean.HomeAdBean
import com.prirebex.gamebox.bean.QltjBean
import com.prirebex.gamebox.bean.QwbkBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sunfusheng.marqueeview.MarqueeView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import app.adapter.CommandGiftAdapter
import app.adapter.CommandListAdapter2
import app.adapter.GameBoxTypedAdapter
import app.adapter.HomeBannerAdapter
import app.adapter.MultiItemAdapter
import app.base.BaseFragment
import t4.BaseCallback
import app.callback2.CommandBannerListCallback
import app.callback2.CommandHotListCallback
import app.callback2.CommandListCallback
import app.callback2.GameListCallback
import app.callback2.GameRecommendCallback
import app.callback2.HomeAdListCallback
import app.callback2.QltjCallback
import app.callback2.RecommendGameListCallback
import app.presenter.CommandBannerFragment
import app.presenter.CommandCgFragment
import app.presenter.CommandFreshFragment
import app.callback2.CommandGiftCallback
import app.presenter.CommandGiftFragment
import app.callback2.CommandHdCallback
import app.presenter.CommandHdHolder
import app.presenter.CommandHotCallback
import app.presenter.CommandJjkfFragment
import app.presenter.CommandPicCallback
import app.presenter.CommandPicFragment
import app.presenter.CommandQltjCallback
import app.presenter.CommandQltjFragment
import app.presenter.CommandZxsjFragment
import app.presenter.HomeAdFragment
import app.presenter.QwbkPresenter
import app.videoplayer.NoopControlLayout
import app.player.IjkPlayerFactory
import app.player.IjkPlayerImpl
import com.dueeeke.videoplayer.player.VideoView
import com.dueeeke.videoplayer.player.VideoViewManager
import http.GetRequest
import app.presenter.CommandListCallBack
import app.presenter.CommandGiftCallBack
import app.presenter.CommandBannerListCallBack
import app.presenter.GameListCallback2
import app.presenter.GameListCallBack2
import app.presenter.HomeAdListCallBack
import app.presenter.CommandHdCallBack
import app.presenter.QwbkCallBack
import app.presenter.CommandHotFragment2

/**
 * 首页 - 推荐页
 */
class CommandFragment : BaseFragment(), CommandListCallback, CommandHotListCallback, CommandBannerListCallback, BaseCallback, QltjCallback, GameRecommendCallback, RecommendGameListCallback, GameListCallback, HomeAdListCallback {

    @JvmField var qltjBean: QltjBean? = null
    @JvmField var hdData: CommandHdBean.DataDTO? = null

    /**
     * Created in code in initViews rather than taken from the layout. releaseVideo dereferences it
     * with !!, so it has to exist before the first onPause.
     */
    @JvmField var videoPlayer: VideoView<IjkPlayerImpl>? = null
    var videoController: NoopControlLayout? = null
    /**
     * Last value received from EventHomeTabVisibleMsg. It starts false, so until the first message
     * arrives, every hide or show of this page releases the tagged players.
     */
    var videoTabVisible = false

    /**
     * These section lists are passed by reference to their adapters in initViews, so they are only
     * cleared and refilled, never replaced. Assigning a new list to one of these vars would leave
     * its adapter showing the old one.
     */
    var freshList = ArrayList<CommandListBean>()
    var hotList = ArrayList<CommandHotBean>()
    @JvmField var qltjList = ArrayList<GameBean>()
    var zxsjList = ArrayList<GameBean>()
    var cgList = ArrayList<GameBean>()
    var jjkfList = ArrayList<GameBean>()
    @JvmField var giftList = ArrayList<CommandGiftBean.ListsDTO>()
    var bannerList = ArrayList<CommandBannerBean>()
    var adList = ArrayList<CommandAdBean>()
    @JvmField var qwbkList = ArrayList<QwbkBean.ListDTO>()

    /**
     * Starts at -1, and releaseVideo resets it to that same value.
     */
    @JvmField var playPosition = -1

    /**
     * EventBus calls this for each EventHomeTabVisibleMsg posted while the fragment is registered,
     * between onCreate and onDestroy. It records the flag and then releases the tagged players,
     * whatever the flag's value.
     */
    @Subscribe
    fun onEventHomeTabVisible(msg: EventHomeTabVisibleMsg) {
        videoTabVisible = msg.isVideoTabVisible
        applyPlayerConfig()
    }

    override fun onGameRecommendLoaded(bean: List<GameBean>) {
        zxsjList.clear()
        // Keeps at most the first eight items, because index 8 hits the break. For a 12-item
        // response, indices 0 through 7 are copied and 8 through 11 are dropped; a 5-item response
        // is copied whole. The result fills the 4-column grid, so eight items make two full rows.
        for (i in bean.indices) {
            if (i > 7) break
            zxsjList.add(bean[i])
        }
        // view is non-null only between view creation and destruction. A callback arriving outside
        // that window finds no view and skips the refresh.
        val adapter = view?.findViewById<RecyclerView>(R.id.rv_command_zxsj)?.adapter
        adapter?.notifyDataSetChanged()
    }

    /**
     * Replaces the hot list with the response as is, with no cap, and refreshes the 3-column grid
     * only if the view exists.
     */
    override fun onCommandHotsLoaded(bean: List<CommandHotBean>) {
        hotList.clear()
        hotList.addAll(bean)
        val adapter = view?.findViewById<RecyclerView>(R.id.rv_command_hot)?.adapter
        adapter?.notifyDataSetChanged()
    }

    /**
     * Besides refreshing the list, this sizes the RecyclerView's item view cache to the item
     * count. Views that scroll off-screen then stay in that cache instead of going to the recycled
     * pool and being rebound. An empty response sets the cache size to 0.
     */
    override fun onRecommendGamesLoaded(bean: List<GameBean>) {
        cgList.clear()
        cgList.addAll(bean)
        val adapter = view?.findViewById<RecyclerView>(R.id.rv_command_cg)?.adapter
        adapter?.notifyDataSetChanged()
        // 设置缓存大小
        view?.findViewById<RecyclerView>(R.id.rv_command_cg)?.setItemViewCacheSize(cgList.size)
    }

    /**
     * Feeds the list bound to rv_command_jjkf, which requestHomeData asks for from the open_server
     * endpoint.
     */
    override fun onGameListLoaded(bean: List<GameBean>) {
        jjkfList.clear()
        jjkfList.addAll(bean)
        val adapter = view?.findViewById<RecyclerView>(R.id.rv_command_jjkf)?.adapter
        adapter?.notifyDataSetChanged()
    }

    /**
     * Does nothing with the message, so a call here leaves every section exactly as it was.
     */
    override fun showError(message: String) {
    }

    override fun getLayoutId(): Int = R.layout.fragment_command

    /**
     * Sends the get_ads request first, then every other section's request through requestHomeData.
     * The requests run independently, and their callbacks fill the sections in whatever order they
     * return.
     */
    override fun initData() {
        val picPresenter = CommandPicFragment(CommandPicListener(this))
        GetRequest("/cdcloudv2/boxindex/get_ads").execute(CommandPicCallback(picPresenter))
        requestHomeData()
    }

    override fun initViews() {

        // The coupon image comes from a local mipmap resource. The !! throws if the view does not
        // exist yet, so this method has to run while the view is present.
        Glide.with(this).load(R.mipmap.img_home_coupon).into(view?.findViewById<ImageView>(R.id.iv_command_coupon)!!)

        // The player is built against the activity and is not added to any layout here. Looping is
        // off and a NoopControlLayout is installed as its controller.
        videoPlayer = VideoView<IjkPlayerImpl>(requireActivity())
        videoPlayer?.setOnStateChangeListener(ViewRemovalListener(this))
        videoPlayer?.setLooping(false)
        videoPlayer?.setPlayerFactory(IjkPlayerFactory.create())
        videoPlayer?.setScreenScaleType(5)
        videoController = NoopControlLayout(requireActivity())
        videoPlayer?.setVideoController(videoController)

        // Each adapter receives the field's list object itself, which is why the load callbacks
        // only mutate these lists. The zxsj section is a 4-column grid, the hot section a 3-column
        // grid and the fresh content a vertical list; the others scroll horizontally.
        view?.findViewById<RecyclerView>(R.id.rv_fragment_command_ad)!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        view?.findViewById<RecyclerView>(R.id.rv_fragment_command_ad)!!.adapter = MultiItemAdapter(adList, 8)

        view?.findViewById<RecyclerView>(R.id.rv_command_qltj)!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        view?.findViewById<RecyclerView>(R.id.rv_command_qltj)!!.adapter = GameBoxTypedAdapter(qltjList, 5)

        view?.findViewById<RecyclerView>(R.id.rv_command_qwbk)!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        view?.findViewById<RecyclerView>(R.id.rv_command_qwbk)!!.adapter = MultiItemAdapter(qwbkList, 21)

        view?.findViewById<RecyclerView>(R.id.rv_command_zxsj)!!.layoutManager = GridLayoutManager(requireContext(), 4)
        view?.findViewById<RecyclerView>(R.id.rv_command_zxsj)!!.adapter = MultiItemAdapter(zxsjList, 22)

        view?.findViewById<RecyclerView>(R.id.rv_command_cg)!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val nAdapter = MultiItemAdapter(cgList, 10)
        view?.findViewById<RecyclerView>(R.id.rv_command_cg)!!.adapter = nAdapter

        view?.findViewById<RecyclerView>(R.id.rv_command_jjkf)!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        view?.findViewById<RecyclerView>(R.id.rv_command_jjkf)!!.adapter = MultiItemAdapter(jjkfList, 20)

        view?.findViewById<RecyclerView>(R.id.rv_fragment_command_gift)!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        view?.findViewById<RecyclerView>(R.id.rv_fragment_command_gift)!!.adapter = CommandGiftAdapter(giftList)

        view?.findViewById<RecyclerView>(R.id.rv_command_fresh_content)!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        view?.findViewById<RecyclerView>(R.id.rv_command_fresh_content)!!.adapter = CommandListAdapter2(freshList)

        view?.findViewById<RecyclerView>(R.id.rv_command_hot)!!.layoutManager = GridLayoutManager(context, 3)
        view?.findViewById<RecyclerView>(R.id.rv_command_hot)!!.adapter = MultiItemAdapter(hotList, 16)

    }

    /**
     * Returns early without a view, because the banner and indicator below are looked up with a
     * hard cast and !!.
     */
    override fun onCommandBannersLoaded(bean: List<CommandBannerBean>) {
        if (view == null) return
        // An empty response keeps the previous bannerList and tab image, but the banner below is
        // still rebuilt from that kept list.
        if (bean.isNotEmpty()) {
            bannerList.clear()
            bannerList.addAll(bean)

            // The parent must be HomeFragment2, or this cast throws. The tab image follows the
            // first banner until the page changes.
            val host = (parentFragment as HomeFragment2)
            host.setTabImage(0, bannerList[0].slide_pic)

        }
        val banner = view?.findViewById<View>(R.id.banner_fragment_command) as Banner<CommandBannerBean, HomeBannerAdapter>
        view?.findViewById<CircleIndicator>(R.id.indicator_home)!!.visibility = View.VISIBLE
        banner.setIndicator(view?.findViewById<CircleIndicator>(R.id.indicator_home), false)
        // ViewPager2 rejects 0 as an offscreen page limit, so the value is at least 1. With 4
        // banners all 4 pages stay laid out; with an empty list the limit is 1.
        banner.viewPager2.offscreenPageLimit = bannerList.size.coerceAtLeast(1)

        // A new HomeBannerAdapter over the same bannerList is set on every load.
        banner.setAdapter(HomeBannerAdapter(requireActivity(), bannerList))
        banner.setBannerGalleryEffect(30, 5)

        banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Page callbacks can fire after the fragment is detached. Context is null then,
                // and returning early skips the parentFragment cast. position indexes bannerList
                // directly, the same list the adapter shows.
                if (context == null) return
                val host = (parentFragment as HomeFragment2)
                host.setTabImage(0, bannerList[position].slide_pic)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Keeps the full bean in qltjBean, shows its title even when its list is empty, and mirrors
     * bean.list into the horizontal list.
     */
    override fun onQltjLoaded(bean: QltjBean) {
        qltjBean = bean
        view?.findViewById<TextView>(R.id.tv_command_qltj_lab)?.text = bean.title
        qltjList.clear()
        qltjList.addAll(bean.list)
        val adapter = view?.findViewById<RecyclerView>(R.id.rv_command_qltj)?.adapter
        adapter?.notifyDataSetChanged()
    }

    /**
     * Must run after initViews, because the adapters are cast to BaseQuickAdapter and the views
     * are dereferenced with !!, so a missing adapter or view throws. VideoListListeners is created
     * three times, as the cg item click handler, the NestedScrollView scroll listener and the
     * refresh listener, each wrapping this fragment.
     */
    override fun bindListeners() {
        (view?.findViewById<RecyclerView>(R.id.rv_command_cg)!!.adapter as BaseQuickAdapter<*, *>).setOnItemClickListener(VideoListListeners(this))

        view?.findViewById<RecyclerView>(R.id.rv_fragment_command_ad)!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Turns the ad strip's horizontal scroll into a 0..1 fraction. When the content
                // fits (range <= extent), progress is 0, which avoids dividing by zero or by a
                // negative span.
                val extent = recyclerView.computeHorizontalScrollExtent()
                val range = recyclerView.computeHorizontalScrollRange()
                val offset = recyclerView.computeHorizontalScrollOffset()
                val progress = if (range > extent) offset.toFloat() / (range.toFloat() - extent) else 0f
                // The thumb can travel the track width minus its own width. Example: range 1000,
                // extent 400 and offset 300 give progress 0.5; a 200 px track with a 50 px thumb
                // leaves 150, so translationX becomes 75.
                val viewWidth = view?.findViewById<View>(R.id.view_bg_command_ad_indicator)!!.width - view?.findViewById<View>(R.id.view_command_ad_indicator)!!.width
                val nowPosition = viewWidth * progress
                view?.findViewById<View>(R.id.view_command_ad_indicator)!!.translationX = nowPosition
            }
        })

        view?.findViewById<TextView>(R.id.tv_command_zxsj_more)!!.setOnClickListener(HomeClickListener(this, 0))
        view?.findViewById<TextView>(R.id.tv_command_qltj_more)!!.setOnClickListener(HallItemClickListener(this, 1))
        view?.findViewById<TextView>(R.id.tv_command_jjkf_more)!!.setOnClickListener(HomeClickListener(this, 1))
        view?.findViewById<NestedScrollView>(R.id.nsv_fragment_command)!!.setOnScrollChangeListener(VideoListListeners(this))
        view?.findViewById<TextView>(R.id.tv_command_gift_one)!!.setOnClickListener(HomeClickListener(this, 2))
        view?.findViewById<SmartRefreshLayout>(R.id.srl_all)!!.setOnRefreshListener(VideoListListeners(this))

        (view?.findViewById<RecyclerView>(R.id.rv_command_qltj)!!.adapter as BaseQuickAdapter<*, *>).setOnItemClickListener(PositionClickListener(this, 1))
        view?.findViewById<ImageView>(R.id.iv_command_hd)!!.setOnClickListener(HallItemClickListener(this, 2))
        view?.findViewById<ImageView>(R.id.iv_command_coupon)!!.setOnClickListener(HomeClickListener(this, 3))

        (view?.findViewById<RecyclerView>(R.id.rv_command_qwbk)!!.adapter as BaseQuickAdapter<*, *>).setOnItemClickListener(PositionClickListener(this, 0))

        view?.findViewById<TextView>(R.id.tv_command_qwbk_more)!!.setOnClickListener(HallItemClickListener(this, 0))
    }

    /**
     * Every item gets home = true before it reaches CommandListAdapter2. The response objects
     * themselves are changed, since addAll adds the same references.
     */
    override fun onCommandListLoaded(bean: List<CommandListBean>) {
        freshList.clear()
        for (i in bean.indices) {
            bean[i].home = true
        }
        freshList.addAll(bean)
        val adapter = view?.findViewById<RecyclerView>(R.id.rv_command_fresh_content)?.adapter
        adapter?.notifyDataSetChanged()
    }

    /**
     * Registering here and unregistering in onDestroy lets tab-visibility events arrive even while
     * the view is destroyed. onEventHomeTabVisible only calls VideoViewManager and touches no
     * views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Every pause goes through releaseVideo, which releases the player, leaves full screen and
     * forces portrait.
     */
    override fun onPause() {
        super.onPause()
        releaseVideo()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Releases the tagged players when the page becomes hidden, and also when it becomes visible
     * while videoTabVisible is false. Only a show with videoTabVisible true keeps them.
     */
    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        if (!isVisible || !videoTabVisible) {
            applyPlayerConfig()
        }
    }

    /**
     * Releases whatever VideoViewManager holds under the list and seamless tags, with different
     * boolean arguments for the two. It makes no direct call on videoPlayer.
     */
    fun applyPlayerConfig() {
        VideoViewManager.instance().releaseByTag("list", true)
        VideoViewManager.instance().releaseByTag("seamless", false)
    }

    override fun onHomeAdsLoaded(bean: List<HomeAdBean>) {
        // An empty response hides the whole notice strip instead of leaving old notices running.
        if (bean.isNotEmpty()) {
            view?.findViewById<LinearLayout>(R.id.ll_command_ad)?.visibility = View.VISIBLE
            val marqueeView = view?.findViewById<MarqueeView<String>>(R.id.mqv_command)

            // Each notice is added twice in a row, so notices A, B, C produce A, A, B, B, C, C. A
            // single notice A produces A, A, which the one-item branch builds explicitly.
            val strings = ArrayList<String>()
            if (bean.size == 1) {
                strings.add(bean[0].content)
                strings.add(bean[0].content)
            } else {
                bean.forEach {
                    strings.add(it.content)
                    strings.add(it.content)
                }
            }
            marqueeView?.let { mqv ->
                if (strings.isNotEmpty()) {
                    mqv.setNotices(strings)
                    mqv.startWithList(strings)
                }
            }
        } else {
            view?.findViewById<LinearLayout>(R.id.ll_command_ad)?.visibility = View.GONE
        }
    }

    /**
     * Sends one GET per section and returns without waiting. Each request carries a presenter or
     * listener wrapping this fragment, so its result comes back through the matching callback
     * above. The fixed ad entries are rebuilt synchronously in between.
     */
    fun requestHomeData() {
        val freshPresenter = CommandFreshFragment(this)
        GetRequest("/cdcloudv2/boxindex/special_edition").execute(CommandListCallBack(freshPresenter))

        val giftPresenter = CommandGiftFragment(CommandGiftListener(this))
        val uid = AppApplication.userId
        val giftRequest = GetRequest("/cdcloudv2/deduction/news_gift")
        // The gift request carries the current AppApplication.userId, read at the time of this call.
        giftRequest.addParam("uid", uid)
        giftRequest.execute(CommandGiftCallBack(giftPresenter))

        val hotPresenter = CommandHotFragment2(this)
        GetRequest("/cdcloudv2/boxindex/hot_theme").execute(CommandHotCallback(hotPresenter))

        val bannerPresenter = CommandBannerFragment(this)
        val bannerRequest = GetRequest("/cdcloudv2/boxindex/gameSlide")
        bannerRequest.addParam("type", "")
        bannerRequest.execute(CommandBannerListCallBack(bannerPresenter))

        // The eight ad-strip items come from local resources, not from the server. The list is
        // cleared first so a repeated call does not duplicate them, and the explicit indices 0 to
        // 7 fix their order.
        adList.clear()
        adList.add(0, CommandAdBean(R.mipmap.icon_home_ad_0, "排行榜"))
        adList.add(1, CommandAdBean(R.mipmap.icon_home_ad_1, "0元畅玩"))
        adList.add(2, CommandAdBean(R.mipmap.icon_home_ad_2, "开服表"))
        adList.add(3, CommandAdBean(R.mipmap.icon_home_ad_3, "福利活动"))
        adList.add(4, CommandAdBean(R.mipmap.icon_home_ad_4, "省钱黑卡"))
        adList.add(5, CommandAdBean(R.mipmap.icon_home_ad_5, "免费领券"))
        adList.add(6, CommandAdBean(R.mipmap.icon_home_ad_6, "新游预约"))
        adList.add(7, CommandAdBean(R.mipmap.icon_home_ad_7, "赚平台币"))

        val qltjPresenter = CommandQltjFragment(this)
        GetRequest("/cdcloudv2/boxindex/xt_game").execute(CommandQltjCallback(qltjPresenter))
        val zxsjPresenter = CommandZxsjFragment(this)
        // The fully qualified name selects app.presenter.GameListCallback, because the bare name
        // GameListCallback refers to the imported app.callback2 interface this fragment
        // implements.
        GetRequest("/cdcloudv2/boxindex/open_shelves").execute(app.presenter.GameListCallback(zxsjPresenter))
        val cgPresenter = CommandCgFragment(this)
        GetRequest("/cdcloudv2/boxindex/cg").execute(GameListCallback2(cgPresenter))
        val jjkfPresenter = CommandJjkfFragment(this)
        GetRequest("/cdcloudv2/boxindex/open_server").execute(GameListCallBack2(jjkfPresenter))

        val homeAdPresenter = HomeAdFragment(this)
        GetRequest("/cdcloudv2/boxindex/gonggao").execute(HomeAdListCallBack(homeAdPresenter))

        val hdPresenter = CommandHdHolder(CommandHdListener(this))
        GetRequest("/cdcloudv2/newgame/box_activities").execute(CommandHdCallBack(hdPresenter))

        val qwbkPresenter = QwbkPresenter(CommandQwbkCallback(this))
        GetRequest("/cdcloudv2/boxindex/getzdy").execute(QwbkCallBack(qwbkPresenter))
    }

    /**
     * 释放视频
     */
    fun releaseVideo() {
        // The player is released first, full screen is left if still active, and the activity is
        // forced to portrait only when it is not already portrait, so no orientation request is
        // made when nothing would change.
        videoPlayer!!.release()
        if (videoPlayer!!.isFullScreen) {
            videoPlayer!!.stopFullScreen()
        }
        if (requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        playPosition = -1
    }

    companion object {
        const val INIT_INDEX = 0
    }
}
