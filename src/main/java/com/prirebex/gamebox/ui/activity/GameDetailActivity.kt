/*
 * Shows one game's detail page, identified by the "gid" extra: header info, a trailer video, a
 * coupon strip and a five-tab pager, plus a single download button that walks a game through
 * download, pause, install and open. Presenters fetch detail, coupons and the download address,
 * and results come back through the callback methods this class implements, which fill the views.
 * The download task is stored in OkDownload under the game id, so onResume, onDestroy and the
 * button handler all find it by gid. The button label set by onProgress and onResume is the state
 * that handleDownloadAction later reads.
 */
package com.prirebex.gamebox.ui.activity

import android.graphics.Color
import app.adapter.ListenerDispatcher
import app.adapter.MultiItemAdapter
import android.Manifest
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import base.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.SlidingTabLayout
import com.google.android.material.appbar.AppBarLayout
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.bean.ApkModel
import com.prirebex.gamebox.bean.GameDetailBean
import com.prirebex.gamebox.bean.GameDetailDiscountBean
import com.prirebex.gamebox.bean.GameDownloadUrlBean
import com.prirebex.gamebox.bean.SpecialCardInfoBean
import com.prirebex.gamebox.view.dialog.DownLoadingDialog
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Progress
import com.lzy.okgo.request.GetRequest
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadListener
import app.callback2.DownloadUrlCallback
import app.callback2.GameDetailCallback
import app.callback2.GameDetailDiscountCallback
import app.callback2.SpecialCardInfoCallback
import app.callback2.ValueCallback
import app.ui.GameDetailCommentFragment
import app.ui.GameDetailInfoFragment
import app.ui.GameDetailOpenServerFragment
import app.ui.GameDetailTradeFragment
import app.ui.GameDetailWelfareFragment
import app.player.IjkPlayerFactory
import app.player.IjkPlayerImpl
import app.utils.ImageUtils
import kotlin.jvm.internal.Ref
import app.listener.AppBarOffsetListener
import app.listener.GameDetailClickListener
import app.listener.GameDetailClickListener2
import app.listener.GameDetailStatusConsumer
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import com.tbruyelle.rxpermissions2.RxPermissions
import com.lxj.xpopup.XPopup
import app.presenter.CollectionFragment
import app.presenter.GameDetailFragment
import app.presenter.GameDownloadUrlPresenter
import app.presenter.SpecialCardInfoFragment
import com.gyf.immersionbar.ImmersionBar
import app.emulator.AudioVolumeManager
import app.emulator.RomLauncher
import app.videoplayer.VideoCompleteView
import app.videoplayer.VideoControlView
import app.videoplayer.VideoPlayView
import app.videoplayer.VolumeView
import com.dueeeke.videocontroller.component.PrepareView
import com.dueeeke.videocontroller.component.GestureView
import com.dueeeke.videocontroller.component.ErrorView
import com.dueeeke.videocontroller.StandardVideoController
import com.dueeeke.videoplayer.player.VideoViewManager
import com.dueeeke.videoplayer.player.VideoView
import java.io.File
import java.text.SimpleDateFormat
import http.RequestHelper
import app.presenter.GameDetailDiscountListCallBack
import app.presenter.GameDetailDiscountFragment2

class GameDetailActivity : BaseActivity(), GameDetailCallback, DownloadUrlCallback,
    GameDetailDiscountCallback, ValueCallback, SpecialCardInfoCallback {

    companion object {
        /**
         * Plain entry point: only "gid" is passed, so `from` stays empty and onGameDetailLoaded
         * keeps the normal download button.
         */
        fun start(context: Context, gid: String) {
            val starter = Intent(context, GameDetailActivity::class.java)
            starter.putExtra("gid", gid)
            context.startActivity(starter)
        }

        /**
         * Entry point that sets "from" to "1", which makes onGameDetailLoaded replace the download
         * label with a reminder text built from updateTime and time. updateTime has to be a number
         * of seconds, because it is parsed with toLong and multiplied by 1000 before being
         * formatted as MM-dd.
         */
        fun startWithUpdate(context: Context?, gid: String?, updateTime: String?, time: String?) {
            val starter = Intent(context, GameDetailActivity::class.java)
            starter.putExtra("gid", gid)
            starter.putExtra("from", "1")
            starter.putExtra("update_time", updateTime)
            starter.putExtra("time", time)
            context!!.startActivity(starter)
        }

        /**
         * Acts on the download button according to the label currently passed in statusStr, and
         * does nothing when b is false. Each label branch returns on its own, so at most one
         * action runs per call.
         */
        @JvmStatic
        fun handleDownloadAction(
            statusStr: Ref.ObjectRef<String>,
            activity: GameDetailActivity,
            b: Boolean
        ) {
            if (b) {
                // "下载" starts a new download: a toast appears, the blocking dialog opens, and the
                // address is requested. The result comes back in onDownloadUrlUpdated, or in
                // showError if the request fails.
                if (statusStr.element == "下载") {
                    val downLoadingDialog: DownLoadingDialog?
                    Toast.makeText(activity, "正为主人准备专属安装包哦~稍后将自动下载~", Toast.LENGTH_LONG).show()
                    downLoadingDialog = activity.downloadDialog
                    // The dialog is built only once and stored on the activity, so later taps
                    // reuse it. Back presses and outside touches cannot close it; only
                    // onDownloadUrlUpdated or showError dismiss it.
                    if (downLoadingDialog == null) {
                        XPopup.Builder(activity).apply {
                            popupInfo.apply {
                                navigationBarColor = Color.BLACK
                                isDismissOnBackPressed = false
                                isDismissOnTouchOutside = false
                            }
                            DownLoadingDialog(activity).also {
                                asCustom(it)
                                it.show()
                                activity.downloadDialog = it
                            }
                        }
                    } else {
                        downLoadingDialog.show()
                    }
                    activity.downloadPresenter.loadGameDownloadUrl(
                        activity.gid
                    )
                    // The button stays unclickable until onDownloadUrlUpdated or showError sets it
                    // clickable again, which stops a second address request from starting while
                    // one is in flight.
                    activity.findViewById<RelativeLayout>(R.id.layout_download).isClickable = false
                    return
                }
                // "继续下载" resumes the task stored under gid. A new listener is registered first, so
                // progress reaches this activity's button again.
                if (statusStr.element == "继续下载") {
                    val task = OkDownload.getInstance().getTask(activity.gid)
                    task.register(activity.DownloadListener2(activity.gid))
                    task.start()
                    return
                }

                // "安装" installs the file the finished task saved. From Android 8 (O) on, the app
                // needs permission to install unknown apps; on older versions the check is skipped
                // and counts as granted.
                if (statusStr.element == "安装") {
                    val flag: Boolean
                    flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        activity.packageManager.canRequestPackageInstalls()
                    } else {
                        true
                    }
                    // Without that permission, the user is sent to the system settings page for
                    // this package, and nothing is installed in this call.
                    if (flag) {
                        val downloadTask = OkDownload.getInstance().getTask(activity.gid)
                        RomLauncher.installApk(activity, File(downloadTask.progress.filePath))
                    } else {
                        Toast.makeText(activity, "请授予盒子安装未知来源应用的权限", Toast.LENGTH_SHORT).show()
                        //跳转到安装未知来源应用的权限设置界面
                        val packageURI = Uri.parse("package:" + "com.prirebex.gamebox")
                        val intent =
                            Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
                        activity.startActivityForResult(intent, 10086)
                    }
                }
            }
        }
    }

    /**
     * Tab fragments in tab order. They are filled once in onCreate and handed out by
     * TabPagerAdapter by position.
     */
    val fragments = ArrayList<Fragment>()
    /**
     * Game id. It keys the detail and coupon requests, the OkDownload task and its listener tag.
     */
    @JvmField var gid = ""
    @JvmField var from = ""
    @JvmField var updateTime = ""
    @JvmField var time = ""
    @JvmField var gameDetailBean: GameDetailBean? = null
    lateinit var videoView: VideoView<IjkPlayerImpl>
    lateinit var prepareView: VideoPlayView
    lateinit var controller: StandardVideoController
    /**
     * Presenters take this activity as the callback, so their results arrive in the override
     * methods below.
     */
    var detailPresenter = GameDetailFragment(this)
    var downloadPresenter = GameDownloadUrlPresenter(this)
    var deductionPresenter = GameDetailDiscountFragment2(this)
    @JvmField var helperPresenter = CollectionFragment(this)
    /**
     * Created on the first "下载" tap and reused afterwards.
     */
    var downloadDialog: DownLoadingDialog? = null
    /**
     * Tab labels. Index 3 is rewritten with the comment count in onGameDetailLoaded, and the pager
     * count comes from this array's size.
     */
    val tabTitles = arrayOf("详情", "福利", "开服", "社区", "交易")
    /**
     * The same list instance is given to the coupon adapter in initViews, so onDiscountListLoaded
     * only has to refill it and notify the adapter.
     */
    var coupons = ArrayList<GameDetailDiscountBean>()
    @JvmField var firstResume = true
    @JvmField var shouldRefresh = true

    override fun getLayoutId(): Int {
        return R.layout.activity_game_detail
    }

    override fun initStatusBar() {
        val helper = ImmersionBar.with(this@GameDetailActivity)
        helper.statusBarDarkFont(false)
        helper.init()
    }

    /**
     * Fills the whole page from the detail result. It is ignored once the activity is finishing,
     * because the views and video player may already be going away.
     */
    override fun onGameDetailLoaded(gameDetailBean: GameDetailBean) {
        if (isFinishing) {
            return
        }
        // Only for pages opened with from == "1". Status 1 and status 0 each build a two-line
        // reminder label in 11sp and hide the collect and comment buttons; any other status
        // restores "下载" at 16sp and shows both buttons again.
        if (from == "1") {
            when {
                gameDetailBean.status == 1 -> {
                    findViewById<TextView>(R.id.tv_game_detail_down).text =
                        "取消提醒\n" + SimpleDateFormat("MM-dd").format(
                            updateTime.toLong() * 1000
                        ) + "  " + time
                    findViewById<TextView>(R.id.tv_game_detail_down).textSize = 11F

                    findViewById<TextView>(R.id.tv_game_detail_collection).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_game_detail_comment).visibility = View.GONE
                }
                gameDetailBean.status == 0 -> {
                    findViewById<TextView>(
                        R.id.tv_game_detail_down
                    ).text = SimpleDateFormat("MM-dd").format(
                        updateTime.toLong() * 1000
                    ) + "  " + time + "  首发提醒\n助力开荒新服不迟到"

                    findViewById<TextView>(R.id.tv_game_detail_collection).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_game_detail_comment).visibility = View.GONE

                    findViewById<TextView>(R.id.tv_game_detail_down).textSize = 11F
                }
                else -> {
                    findViewById<TextView>(R.id.tv_game_detail_down).text = "下载"
                    findViewById<TextView>(R.id.tv_game_detail_comment).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_game_detail_collection).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_game_detail_down).textSize = 16F
                }
            }
        }
        (tabTitles[3]) = "社区(" + gameDetailBean.commentsnum + ")"
        // tabTitles[3] has just been changed in place, for example to "社区(12)", so the tab strip
        // must be told to redraw its labels.
        findViewById<SlidingTabLayout>(R.id.tl_game_detail).notifyDataSetChanged()
        this.gameDetailBean = gameDetailBean
        // discount is a fraction of full price. For "0.8", 0.8 × 10 = 8.0 is below 10, so "8.0折"
        // is shown. For "1", 10 is not below 10, so the badge is hidden.
        if (!TextUtils.isEmpty(gameDetailBean.discount) && (gameDetailBean.discount.toFloat() * 10) < 10f) {
            findViewById<TextView>(R.id.tv_game_detail_dis).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_game_detail_dis).text =
                String.format("%.1f", gameDetailBean.discount.toFloat() * 10) + "折"
        } else {
            findViewById<TextView>(R.id.tv_game_detail_dis).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_game_detail_collection).text =
            if (gameDetailBean.collected == 0) "收藏" else "已收藏"
        if (gameDetailBean.collected != 0) {
            findViewById<TextView>(R.id.tv_game_detail_collection).isSelected = true
        } else {
            findViewById<TextView>(R.id.tv_game_detail_collection).isSelected = false
        }
        ImageUtils.loadRoundedImageWithSize(
            this@GameDetailActivity,
            gameDetailBean.pic1,
            findViewById<ImageView>(R.id.iv_game_detail_head), 10
        )

        // Keeps only the text before "人在玩"; for example "1234人在玩" becomes "1234".
        if (!TextUtils.isEmpty(gameDetailBean.downloadnum)) {
            findViewById<TextView>(R.id.tv_game_detail_play_num).text = gameDetailBean.downloadnum.substring(
                0, gameDetailBean.downloadnum.indexOf("人在玩")
            )
        }
        findViewById<TextView>(R.id.tv_game_detail_name).text = gameDetailBean.gamename
        findViewById<TextView>(R.id.tv_game_detail_type).text =
            gameDetailBean.typeword + "·" + gameDetailBean.gamesize
        findViewById<TextView>(R.id.tv_game_detail_type_1).visibility = View.GONE
        findViewById<TextView>(R.id.tv_game_detail_type_2).visibility = View.GONE
        findViewById<TextView>(R.id.tv_game_detail_type_3).visibility = View.GONE
        // Up to three welfare tags are shown. The rest stay hidden because all three were set to
        // GONE just above.
        if (gameDetailBean.fuli != null) {
            if (gameDetailBean.fuli.size > 0) {
                findViewById<TextView>(R.id.tv_game_detail_type_1).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_game_detail_type_1).text = gameDetailBean.fuli[0]
            }
            if (gameDetailBean.fuli.size > 1) {
                findViewById<TextView>(R.id.tv_game_detail_type_2).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_game_detail_type_2).text = gameDetailBean.fuli[1]
            }
            if (gameDetailBean.fuli.size > 2) {
                findViewById<TextView>(R.id.tv_game_detail_type_3).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_game_detail_type_3).text = gameDetailBean.fuli[2]
            }
        }
        // Sticky, so tab fragments that subscribe later still receive this detail. onCreate clears
        // the previous one so another game's detail cannot appear.
        EventBus.getDefault().postSticky(gameDetailBean)
        ImageUtils.loadImage(
            this,
            gameDetailBean.pic3,
            prepareView.findViewById<ImageView>(R.id.thumb)
        )
        // Every detail load sets the trailer URL again and starts playback. The cover image goes
        // into the thumb view of prepareView.
        videoView.setUrl(gameDetailBean.video_url)
        videoView.start()
        // A logged-in user gets the special-card status fetched by username, and
        // onSpecialCardInfoLoaded then decides whether the banner shows. A guest always sees the
        // banner.
        if (!TextUtils.isEmpty(AppApplication.userId)) {
            SpecialCardInfoFragment(this).loadUserInfo(AppApplication.username)
        } else {
            findViewById<LinearLayout>(R.id.ll_game_detail_special_card).visibility = View.VISIBLE
        }
    }

    /**
     * 刷新优惠券列表。
     */
    override fun onDiscountListLoaded(value: List<GameDetailDiscountBean?>) {
        // An empty result only hides the strip; the coupons list is left as it was.
        if (value.isEmpty()) {
            findViewById<RecyclerView>(R.id.rv_game_detail_coupon).visibility = View.GONE
        } else {
            findViewById<RecyclerView>(R.id.rv_game_detail_coupon).visibility = View.VISIBLE
            coupons.clear()
            // The list is declared with nullable elements and cast to non-null, so any null entry
            // would reach the adapter unchanged.
            coupons.addAll(value as Collection<GameDetailDiscountBean>)
            findViewById<RecyclerView>(R.id.rv_game_detail_coupon).adapter?.notifyDataSetChanged()
        }
    }

    /**
     * 下载地址更新回调
     * @param gameDownloadUrlBean 包含下载地址的数据
     */
    override fun onDownloadUrlUpdated(gameDownloadUrlBean: GameDownloadUrlBean) {
        // Clickable again and the dialog is closed before the result is checked, so both the error
        // and the success paths leave the button usable.
        findViewById<RelativeLayout>(R.id.layout_download).isClickable = true
        downloadDialog?.dismiss()
        val messageCode = gameDownloadUrlBean.a
        // If the number parsed from `a` is negative, `b` is shown as a toast and no download is
        // queued.
        if (Integer.parseInt(messageCode) < 0) {
            Toast.makeText(this@GameDetailActivity, gameDownloadUrlBean.b, Toast.LENGTH_LONG).show()
            return
        }

        //下载。
        val url = gameDownloadUrlBean.c
        // Only a `c` that starts with "http" is queued. Null or any other value falls through to
        // the network-error toast at the end.
        if (url != null && url.startsWith("http")) {
            val apk = ApkModel()
            apk.id = gid
            apk.name = gameDetailBean?.gamename
            apk.iconUrl = gameDetailBean?.pic1
            apk.packageName = gameDetailBean?.apkname
            apk.url = url
            apk.gameSize = gameDetailBean?.gamesize
            apk.downloadNum = gameDetailBean?.downloadnum
            apk.gameType = gameDetailBean?.gametype
            // The task is keyed by gid, which is what getTask(gid) looks up in onResume,
            // handleDownloadAction and onDestroy. The ApkModel goes into extra1 so onProgress and
            // onResume can read the package name, and save() stores it with the task before
            // start().
            OkDownload.request(gid, GetRequest<File>(url))
                .also {
                    it.progress.priority = apk.priority
                    it.progress.extra1 = apk
                    it.save()
                    it.register(this@GameDetailActivity.DownloadListener2(this@GameDetailActivity.gid))
                    //开始下载
                    it.start()
                }

            return
        }
        Toast.makeText(this@GameDetailActivity, "网络异常~，请稍后重试", Toast.LENGTH_LONG).show()
    }

    override fun onDownloadUrlLoaded(gameDownloadUrlBean: GameDownloadUrlBean) {}
    override fun initData() {
    }

    /**
     * Wires the clicks to helper listeners, each told its action by a number. The coupon adapter
     * cast further down needs the adapter that initViews sets, so initViews must run before this
     * method.
     */
    override fun initListeners() {
        findViewById<ImageView>(R.id.iv_back_game_detail).setOnClickListener(
            GameDetailClickListener(this, 0)
        )
        findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(
            AppBarOffsetListener(this, 0)
        )
        findViewById<RelativeLayout>(R.id.layout_download).setOnClickListener(
            GameDetailClickListener(this, 1)
        )
        findViewById<TextView>(R.id.tv_game_detail_comment).setOnClickListener(
            GameDetailClickListener2(
                this,
                0
            )
        )
        (findViewById<RecyclerView>(R.id.rv_game_detail_coupon).adapter as BaseQuickAdapter<*, *>)
            .setOnItemClickListener(ListenerDispatcher(this, 7))
        findViewById<TextView>(R.id.tv_game_detail_collection).setOnClickListener(
            GameDetailClickListener2(
                this,
                1
            )
        )
        findViewById<ImageView>(R.id.iv_game_detail_share).setOnClickListener(
            GameDetailClickListener(this, 2)
        )
        findViewById<LinearLayout>(R.id.ll_game_detail_report_game).setOnClickListener(
            GameDetailClickListener2(
                this,
                2
            )
        )
        findViewById<TextView>(R.id.tv_game_detail_special_card).setOnClickListener(
            GameDetailClickListener(this, 3)
        )
    }

    /**
     * Used for failed requests, including the address request. It undoes what the "下载" branch did:
     * the dialog is dismissed and the button made clickable.
     */
    override fun showError(msg: String) {
        downloadDialog?.dismiss()
        findViewById<RelativeLayout>(R.id.layout_download).isClickable = true
        Toast.makeText(this@GameDetailActivity, msg, Toast.LENGTH_SHORT).show()
    }

    /** The collect callback reports under onError; it shows the same way. */
    override fun onError(msg: String) = showError(msg)

    override fun initViews() {
        // The coupon strip scrolls horizontally and shows the shared coupons list.
        findViewById<RecyclerView>(R.id.rv_game_detail_coupon).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val multiItemAdapter = MultiItemAdapter(coupons, 25)
        findViewById<RecyclerView>(R.id.rv_game_detail_coupon).adapter = multiItemAdapter
        findViewById<ViewPager>(R.id.vp_game_detail).adapter = TabPagerAdapter(supportFragmentManager)
        // The limit equals the tab count (5), so every tab fragment stays alive while the user
        // switches tabs.
        findViewById<ViewPager>(R.id.vp_game_detail).offscreenPageLimit = tabTitles.size
        findViewById<SlidingTabLayout>(R.id.tl_game_detail).setViewPager(
            findViewById<ViewPager>(R.id.vp_game_detail)
        )
        // Playback is allowed on mobile data. The controller stacks its components in the order
        // they are added, and orientation changes are off.
        VideoViewManager.instance().setPlayOnMobileNetwork(true)
        videoView = VideoView(this)
        controller = StandardVideoController(this)
        controller.setEnableOrientation(false)
        prepareView = VideoPlayView(this)

        controller.addControlComponent(prepareView)

        controller.addControlComponent(VideoCompleteView(this))

        controller.addControlComponent(ErrorView(this))

        controller.addControlComponent(PrepareView(this))

        controller.addControlComponent(VideoControlView(this))

        controller.addControlComponent(GestureView(this))

        controller.addControlComponent(VolumeView(this))
        controller.setCanChangePosition(true)

        videoView.setVideoController(controller)
        videoView.setPlayerFactory(IjkPlayerFactory.create())
        findViewById<FrameLayout>(
            R.id.rl_game_detail_video
        ).addView(videoView)

        // The current music-stream volume is kept in AudioVolumeManager.volume, and then the
        // stream is set to 0 so the trailer starts silent. onDestroy calls applyAudioSettings on
        // the same manager.
        val volumeManager = AudioVolumeManager.getInstance(this)
        try {
            //获取当前媒体音量
            val audioManager = volumeManager.audioManager
            if (audioManager != null) {
                // The read comes before the write, so the stored value is the level from before
                // muting.
                AudioVolumeManager.volume = (
                    audioManager.getStreamVolume(
                        AudioManager.STREAM_MUSIC
                    )
                )
                //设置当前应用的媒体音量
                audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC, 0, 0
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Replaces OkGo's shared HTTP client with a default OkHttp client. This affects every OkGo
        // request made after this point, not only the ones from this screen.
        OkGo.getInstance().setOkHttpClient(OkHttpClient.Builder().build())
    }

    /**
     * The extras and the fragment list are set before super.onCreate, so any setup the base class
     * runs from there already sees gid and all five fragments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        gid = intent.getStringExtra("gid").toString()
        // The tabs take the detail as a sticky event; one of another page must not show here.
        EventBus.getDefault().removeStickyEvent(GameDetailBean::class.java)

        if (intent.hasExtra("from")) {
            from = intent.getStringExtra("from").toString()
        }
        if (intent.hasExtra("update_time")) {
            updateTime = intent.getStringExtra("update_time").toString()
        }
        if (intent.hasExtra("time")) {
            time = intent.getStringExtra("time").toString()
        }
        // One fragment per tab index, 0 to 4, each given the same gid.
        for (i in tabTitles.indices) {
            when (i) {
                0 ->
                    fragments.add(GameDetailInfoFragment.factory.newInstance(gid, 0, "#ffffff"))
                1 ->
                    fragments.add(GameDetailWelfareFragment.newInstance(gid, 0))
                2 ->
                    fragments.add(GameDetailOpenServerFragment.Companion.newInstance(gid, 0))
                3 ->
                    fragments.add(GameDetailCommentFragment.newInstance(gid, 0))
                4 ->
                    fragments.add(GameDetailTradeFragment.Companion.newInstance(gid, 0))
                else ->
                    fragments.add(GameDetailWelfareFragment.newInstance(gid, 0))
            }
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Asks for calendar read and write permission; the grant result is handled by
     * GameDetailStatusConsumer with action 0.
     */
    fun requestCalendarPermission() {
        val permissionRequest = RxPermissions(this)
        permissionRequest.request(
            Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR
        ).subscribe(
            GameDetailStatusConsumer(
                this, 0
            )
        )
    }

    /**
     * Tagged with gid so onDestroy can unregister it by that tag. It turns task progress into the
     * button label and the progress bar.
     */
    inner class DownloadListener2(tag: Any) : DownloadListener(tag) {
        override fun onError(progress: Progress?) {
            progress?.exception?.printStackTrace()
        }

        /**
         * When the download finishes, the label becomes "安装" and installation is launched right
         * away from the saved file path.
         */
        override fun onFinish(file: File?, progress: Progress?) {
            findViewById<TextView>(R.id.tv_game_detail_down).text = "安装"
            RomLauncher.installApk(this@GameDetailActivity, File(progress!!.filePath))
        }

        override fun onStart(progress: Progress?) {}
        /**
         * Maps status to a label: 0 and 3 give "继续下载", 1 gives "等待", 4 gives "下载". For 2, a
         * fraction of 0.4567 gives "已下载45.67%". For 5, the label is "打开" if the package is
         * installed, "安装" if the file still exists, and "下载" otherwise.
         */
        override fun onProgress(progress: Progress) {
            val status = progress.status
            when (status) {
                0 -> {
                    findViewById<TextView>(R.id.tv_game_detail_down).text = "继续下载"
                }

                1 -> {
                    findViewById<TextView>(R.id.tv_game_detail_down).text = "等待"
                }

                2 -> {
                    findViewById<TextView>(R.id.tv_game_detail_down).text =
                        String.format("已下载%.2f%%", progress.fraction * 100)
                }

                3 -> {
                    findViewById<TextView>(R.id.tv_game_detail_down).text = "继续下载"
                }

                4 -> findViewById<TextView>(R.id.tv_game_detail_down).text = "下载"
                // Reads the package name from the ApkModel that onDownloadUrlUpdated stored in
                // extra1.
                5 -> {
                    findViewById<TextView>(R.id.tv_game_detail_down).text =
                        if (RomLauncher.isPackageInstalled(
                                this@GameDetailActivity,
                                (progress.extra1 as ApkModel).packageName
                            )
                        ) "打开" else if (RomLauncher.fileExists(
                                progress.filePath
                            )
                        ) "安装" else {
                            findViewById<TextView>(R.id.tv_game_detail_down).text = "下载"
                            "下载"
                        }
                }
            }
            // The bar is set from fraction on every status; 0.4567 becomes 45.
            findViewById<ProgressBar>(R.id.pb_game_detail_down).progress =
                (progress.fraction * 100).toInt()
        }

        override fun onRemove(progress: Progress?) {}
    }

    /**
     * Rebuilds the button from any stored task, because a download may have moved on while the
     * page was hidden. After that it resumes the video and reloads detail and coupons, so those
     * are fetched again on every resume.
     */
    override fun onResume() {
        super.onResume()
        val downloader = OkDownload.getInstance()
        val task = downloader.getTask(gid)
        // 依据已有下载任务的状态刷新下载按钮
        run status@{
            // A task with no progress, or with no extra1, is treated as no download and shows
            // "下载".
            if (task?.progress != null) {
                val extra = task.progress.extra1
                if (extra != null) {
                    when (task.progress.status) {
                        0 -> {
                            findViewById<TextView>(R.id.tv_game_detail_down).text = "继续下载"
                        }

                        1 -> {
                            findViewById<TextView>(R.id.tv_game_detail_down).text = "等待"
                        }

                        2 -> {
                            findViewById<TextView>(R.id.tv_game_detail_down).text =
                                String.format("已下载%.2f%%", task.progress.fraction * 100)
                        }

                        3 -> {
                            findViewById<TextView>(R.id.tv_game_detail_down).text = "继续下载"
                        }

                        // For status 4, the task is removed so the next tap starts over.
                        // return@status skips the progress and listener step below.
                        4 -> {
                            findViewById<TextView>(R.id.tv_game_detail_down).text = "下载"
                            downloader.removeTask(gid)
                            findViewById<ProgressBar>(R.id.pb_game_detail_down).progress = 100
                            return@status
                        }
                        // Same label choice as onProgress. When the file is gone, the task is
                        // removed, the label reset and the rest skipped.
                        5 -> {
                            findViewById<TextView>(R.id.tv_game_detail_down).text =
                                if (RomLauncher.isPackageInstalled(
                                        this@GameDetailActivity,
                                        (extra as ApkModel).packageName
                                    )
                                ) "打开" else if (RomLauncher.fileExists(
                                        task.progress.filePath
                                    )
                                ) "安装" else {
                                    downloader.removeTask(
                                        gid
                                    )
                                    findViewById<TextView>(R.id.tv_game_detail_down).text = "下载"
                                    findViewById<ProgressBar>(R.id.pb_game_detail_down).progress = 100
                                    return@status
                                }
                        }
                    }
                    // The bar is restored from the stored fraction. Only a task with status 2 gets
                    // a new listener, so only an active download keeps updating this page.
                    findViewById<ProgressBar>(
                        R.id.pb_game_detail_down
                    ).progress = (task.progress.fraction * 100).toInt()
                    if (task.progress.status == 2) {
                        task.register(
                            DownloadListener2(
                                gid
                            )
                        )
                    }
                } else {
                    findViewById<TextView>(R.id.tv_game_detail_down).text = "下载"
                }
            } else {
                findViewById<TextView>(R.id.tv_game_detail_down).text = "下载"
            }
        }
        // Runs after the status block in every case, including the early return@status exits.
        videoView.resume()
        detailPresenter.requestGameDetail(this, AppApplication.userId, gid, from)
        loadDeductions()
    }

    /**
     * Requests the coupon list for gid and the current user id. The result goes to
     * deductionPresenter, which reports back through onDiscountListLoaded or onDiscountMessage.
     */
    fun loadDeductions() {
        val presenter = deductionPresenter
        val uid = AppApplication.userId
        val gameId = gid
        RequestHelper.request("/cdcloudv2/game/gamedeductions", "gid", gameId, "uid", uid)
            .execute(GameDetailDiscountListCallBack(presenter))
    }

    /**
     * While the video is full screen, back does nothing here; it only leaves the page when the
     * video is not full screen.
     */
    override fun onBackPressed() {
        if (!videoView.isFullScreen()) {
            super.onBackPressed()
        }
    }

    /**
     * The listener is unregistered by its gid tag so the task stops updating this page's views.
     * The task itself is not removed, so a running download continues.
     */
    override fun onDestroy() {
        OkDownload.getInstance().getTask(gid)?.unRegister(gid)
        super.onDestroy()
        AudioVolumeManager.getInstance(this@GameDetailActivity).applyAudioSettings()
    }

    /**
     * Release only when leaving for good; otherwise pause, so onResume can call resume.
     */
    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            videoView.release()
        } else {
            videoView.pause()
        }
    }

    /**
     * Reloads the coupon list before showing the message, so a coupon just claimed is shown with
     * its new state.
     */
    override fun onDiscountMessage(message: String?) {
        loadDeductions()
        Toast.makeText(this@GameDetailActivity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * open_monthcard == 1 sets the app-wide isReady flag and hides the banner; any other value
     * clears the flag and shows it.
     */
    override fun onSpecialCardInfoLoaded(user: SpecialCardInfoBean) {
        if (user.open_monthcard == 1) {
            AppApplication.isReady = true
            findViewById<LinearLayout>(R.id.ll_game_detail_special_card).visibility = View.GONE
        } else {
            AppApplication.isReady = false
            findViewById<LinearLayout>(R.id.ll_game_detail_special_card).visibility = View.VISIBLE
        }
    }

    /**
     * 开关收藏回调接口。
     */
    override fun onValue(value: String?) {
        // Flips the local collected flag and the button without reloading detail. If no detail has
        // loaded yet, the check is false and the button shows "收藏".
        if (gameDetailBean?.collected == 0) {
            gameDetailBean?.collected = 1
            findViewById<TextView>(R.id.tv_game_detail_collection).text = "已收藏"
            findViewById<TextView>(R.id.tv_game_detail_collection).isSelected = true
        } else {
            gameDetailBean?.collected = 0
            findViewById<TextView>(R.id.tv_game_detail_collection).text = "收藏"
            findViewById<TextView>(R.id.tv_game_detail_collection).isSelected = false
        }
        Toast.makeText(this@GameDetailActivity, value, Toast.LENGTH_SHORT).show()
    }

    /**
     * Serves the fragments built in onCreate instead of making new ones. getCount uses tabTitles,
     * which has the same five entries as fragments.
     */
    inner class TabPagerAdapter(fm: FragmentManager?) :
        FragmentPagerAdapter(fm!!) {

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }

        override fun getCount(): Int {
            return tabTitles.size
        }
    }
}
