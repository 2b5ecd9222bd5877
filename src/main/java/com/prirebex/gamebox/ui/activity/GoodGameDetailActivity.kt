/*
 * Shows one game's detail page, reached through start with a game id, a background color and a
 * picture URL, and drives that game's APK download through the OkDownload task keyed by the same
 * id. onCreate reads the extras and builds one fragment per tab title, and initViews sets up the
 * pager, the video player and a progress bar tinted from bgColor. initData asks the detail
 * presenter for data; onGameDetailLoaded fills the header, posts the bean as a sticky EventBus
 * event for the tabs and starts the video. The download button label is the state machine:
 * handleDownloadAction reads it to request a URL, resume a task or install. onResume and
 * DetailDownloadCallback rewrite that label and the bar from each task's Progress.status.
 */
package com.prirebex.gamebox.ui.activity

import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.bean.ApkModel
import com.prirebex.gamebox.bean.GameDetailBean
import com.prirebex.gamebox.bean.GameDownloadUrlBean
import com.prirebex.gamebox.view.dialog.DownLoadingDialog
import kotlinx.android.synthetic.main.activity_good_game_detail.*
import base.BaseActivity
import app.callback2.DownloadUrlCallback
import app.callback2.GameDetailCallback
import app.emulator.RomLauncher
import app.listener.AppBarOffsetListener
import app.listener.GoodGameDetailClickListener
import listeners.GoodGameDetailClickListener as ShareClickListener
import app.presenter.GameDetailFragment
import app.presenter.GameDownloadUrlPresenter
import app.ui.GameDetailCommentFragment
import app.ui.GameDetailInfoFragment
import app.ui.GameDetailOpenServerFragment
import app.ui.GameDetailTradeFragment
import app.ui.GameDetailWelfareFragment
import util.DensityUtils
import app.utils.ImageUtils
import app.videoplayer.VideoCompleteView
import app.videoplayer.VideoControlView
import app.videoplayer.VideoPlayView
import java.io.File
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import app.player.IjkPlayerFactory
import app.player.IjkPlayerImpl
import com.dueeeke.videocontroller.StandardVideoController
import com.dueeeke.videocontroller.component.ErrorView
import com.dueeeke.videocontroller.component.GestureView
import com.dueeeke.videocontroller.component.PrepareView
import com.dueeeke.videoplayer.player.VideoView
import com.dueeeke.videoplayer.player.VideoViewManager
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lzy.okgo.model.Progress
import com.lzy.okgo.request.GetRequest
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadListener
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Serves as its own callback for both presenters, so detail results arrive in onGameDetailLoaded
 * and download-URL results in onDownloadUrlUpdated or showError.
 */
class GoodGameDetailActivity : BaseActivity(), GameDetailCallback, DownloadUrlCallback {
    /**
     * Created and attached in initViews; onResume, onPause, onBackPressed and onGameDetailLoaded
     * rely on that having run first.
     */
    lateinit var videoView: VideoView<IjkPlayerImpl>
    lateinit var prepareView: VideoPlayView
    lateinit var controller: StandardVideoController

    companion object {
        // 根据下载按钮当前的状态文字执行下载、继续下载或安装
        @JvmStatic
        fun handleDownloadAction(statusStr: Ref.ObjectRef<String>, activity: GoodGameDetailActivity, granted: Boolean) {
            // When granted is false nothing happens; otherwise the current button text picks one
            // of three branches, and any other text, such as "打开" or "等待", is ignored.
            if (granted) {
                if (statusStr.element == "下载") {
                    Toast.makeText(activity, "正为主人准备专属安装包哦~稍后将自动下载~", Toast.LENGTH_LONG).show()
                    // The URL request is asynchronous; the task is only created later in
                    // onDownloadUrlUpdated, which also dismisses this dialog.
                    activity.mHomePresenter1.loadGameDownloadUrl(activity.gameId)
                    val dialog = activity.loadingDialog
                    // One DownLoadingDialog is built lazily and kept in loadingDialog, so repeated
                    // taps reuse it instead of stacking popups.
                    if (dialog == null) {
                        val builder = XPopup.Builder(activity)
                        val info = builder.popupInfo
                        info.navigationBarColor = activity.resources.getColor(R.color.black)
                        info.isDismissOnBackPressed = false
                        info.isDismissOnTouchOutside = false
                        val downLoadingDialog = DownLoadingDialog(activity)
                        builder.asCustom(downLoadingDialog)
                        downLoadingDialog.show()
                        activity.loadingDialog = downLoadingDialog
                    } else {
                        dialog.show()
                    }
                    // The button stays unclickable until onDownloadUrlUpdated or showError sets it
                    // clickable again, which blocks a second URL request while one is pending.
                    activity.layout_download_good_game_detail.isClickable = false
                } else if (statusStr.element == "继续下载") {
                    // Resumes the task already stored under gameId and registers a fresh listener
                    // so the label and bar keep updating.
                    val task = OkDownload.getInstance().getTask(activity.gameId)
                    task.register(activity.DetailDownloadCallback(activity.gameId))
                    task.start()
                } else if (statusStr.element == "安装") {
                    // Below Android O the check is skipped and installing goes ahead directly.
                    if (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) activity.packageManager.canRequestPackageInstalls() else true) {
                        val task = OkDownload.getInstance().getTask(activity.gameId)
                        // Installs from the file path the finished task recorded in its Progress.
                        RomLauncher.installApk(activity, File(task.progress.filePath))
                    } else {
                        Toast.makeText(activity, "请授予盒子安装未知来源应用的权限", Toast.LENGTH_SHORT).show()
                        val uri = Uri.parse("package:com.prirebex.gamebox")
                        // Opens the per-app "install unknown apps" settings screen with request
                        // code 10086.
                        activity.startActivityForResult(Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", uri), 10086)
                    }
                }
            }
        }

        /**
         * Packs the three values that onCreate reads back under the same keys "gid", "bgColor" and
         * "pic".
         */
        fun start(context: Context, gid: String, bgColor: String, pic: String) {
            val intent = Intent(context, GoodGameDetailActivity::class.java)
            intent.putExtra("gid", gid)
            intent.putExtra("bgColor", bgColor)
            intent.putExtra("pic", pic)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_good_game_detail

    override fun initViews() {
        ImageUtils.loadImageWithSize(this, picUrl, iv_good_game_detail_pic, R.mipmap.default_img)
        vp_good_game_detail.adapter = TabAdapter(supportFragmentManager)
        // With the limit equal to the five titles, every tab fragment stays alive once created
        // instead of being destroyed on swipes.
        vp_good_game_detail.offscreenPageLimit = tabTitles.size
        tl_good_game_detail.setViewPager(vp_good_game_detail)
        // Color.parseColor accepts only "#RRGGBB" or "#AARRGGBB" style strings, and bgColor is
        // parsed this way several times below.
        ctl_good_game_detail.setContentScrimColor(Color.parseColor(bgColor))
        // Set on the shared VideoViewManager instance, so it also applies to other VideoViews that
        // use that manager.
        VideoViewManager.instance().setPlayOnMobileNetwork(true)
        videoView = VideoView<IjkPlayerImpl>(this)
        controller = StandardVideoController(this)
        controller.setEnableOrientation(false)
        // Kept in a field because onGameDetailLoaded later loads the cover image into its
        // R.id.thumb view.
        prepareView = VideoPlayView(this)
        controller.addControlComponent(prepareView)
        controller.addControlComponent(VideoCompleteView(this))
        controller.addControlComponent(ErrorView(this))
        controller.addControlComponent(PrepareView(this))
        controller.addControlComponent(VideoControlView(this))
        controller.addControlComponent(GestureView(this))
        controller.setCanChangePosition(true)
        videoView.setVideoController(controller)
        videoView.setPlayerFactory(IjkPlayerFactory.create())
        rl_good_game_detail_video.addView(videoView)
        ll_good_game_detail_bottom.setBackgroundColor(Color.parseColor(bgColor))
        view_good_game_detail_bg.setBackgroundColor(Color.parseColor(bgColor))
        view_good_game_detail_all.setBackgroundColor(Color.parseColor(bgColor))
        // 组合渐变色数组
        val colors = intArrayOf(Color.TRANSPARENT, Color.parseColor(bgColor))
        // 创建 GradientDrawable 对象，并指定渐变色和渐变方式
        view_good_game_detail_gradient.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
        // 定义颜色字符串
        val colorStr = bgColor
        // 将颜色字符串转换为 ARGB 值
        val color = Color.parseColor(colorStr)

        // 解析 ARGB 值
        val a = color ushr 24 and 0xFF
        // Splits the packed ARGB int into 0–255 channels by shifting and masking.
        var r = color shr 16 and 0xFF
        var g = color shr 8 and 0xFF
        var b = color and 0xFF

        // Each color channel is raised by alphaOffset and capped at 255; e.g. "#172452" gives
        // r=23→33, g=36→46, b=82→92.
        r = if (r + alphaOffset > 255) 255 else r + alphaOffset
        g = if (g + alphaOffset > 255) 255 else g + alphaOffset
        b = if (b + alphaOffset > 255) 255 else b + alphaOffset

        // 将十进制值转换为十六进制字符串
        var hexR = Integer.toHexString(r)
        var hexG = Integer.toHexString(g)
        var hexB = Integer.toHexString(b)
        var hexA = Integer.toHexString(a)
        // Pads single-digit hex to two characters, so a channel of 5 becomes "05" and the string
        // parses as eight hex digits.
        hexR = if (hexR.length < 2) "0$hexR" else hexR
        hexG = if (hexG.length < 2) "0$hexG" else hexG
        hexB = if (hexB.length < 2) "0$hexB" else hexB
        hexA = if (hexA.length < 2) "0$hexA" else hexA

        // Continuing the example, "#172452" becomes "#ff212e5c", a slightly lighter shade with the
        // alpha unchanged.
        val bgColorAlpha = "#$hexA$hexR$hexG$hexB"
        // 定义背景 Drawable

        val radius = DensityUtils.dpToPx(this, 10).toFloat()
        // Eight values give the same x/y radius to all four corners of the rounded rectangle.
        val radius2 = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        val roundRectShape = RoundRectShape(radius2, null, null)

        // 创建第一个矩形进度条背景
        val progress1 = ShapeDrawable(roundRectShape)
        // Background layer, drawn under the fill at full width.
        progress1.getPaint().setColor(this.getResources().getColor(R.color.color_10eee));

        // 创建第二个矩形进度条
        val progress = ShapeDrawable(roundRectShape);
        progress.getPaint().setColor(Color.parseColor(bgColorAlpha));

        // 创建 ClipDrawable 对象，用于控制矩形进度条的长度
        val clip = ClipDrawable(progress, Gravity.LEFT, ClipDrawable.HORIZONTAL);


        // 创建 LayerDrawable 对象，用于将两个矩形进度条叠加在一起
        val ld = LayerDrawable(arrayOf<Drawable>(progress1, clip))

        // Both branches install the same two-layer drawable; the API level only picks which setter
        // is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            pb_good_game_detail_down.setProgressDrawableTiled(ld)
        } else {
            pb_good_game_detail_down.progressDrawable = ld
        }
    }

    override fun initData() {
        // The result comes back through onGameDetailLoaded on this activity.
        mHomePresenter.requestGameDetail(this, AppApplication.userId, gameId, "")
    }

    override fun onGameDetailLoaded(gameDetailBean: GameDetailBean) {
        // Stored so onDownloadUrlUpdated can copy name, icon, package and size into the ApkModel.
        gameDetail = gameDetailBean
        if (!TextUtils.isEmpty(gameDetailBean.getDiscount())) {
            // The discount string is read as a fraction of full price: "0.8" shows "8.0折", while
            // "1" gives 10 and hides the label.
            if ((gameDetailBean.getDiscount().toFloat()) * 10 >= 10) {
                tv_good_game_detail_dis.visibility = View.GONE
            } else {
                tv_good_game_detail_dis.visibility = View.VISIBLE
                tv_good_game_detail_dis.text = "%.1f".format(gameDetailBean.getDiscount().toFloat() * 10) + "折"
            }
        } else {
            tv_good_game_detail_dis.visibility = View.GONE
        }
        tv_good_game_detail_title.text = gameDetailBean.getGamename()
        ImageUtils.loadRoundedImageWithSize(this, gameDetailBean.getPic1(), iv_good_game_detail_head, 10)
        tv_good_game_detail_name.text = gameDetailBean.getGamename()
        tv_good_game_detail_type.text = gameDetailBean.getDownloadnum() + "  " + gameDetailBean.getGamesize()
        tv_good_game_detail_content.text = gameDetailBean.getTypeword()

        // All three tags are hidden first, so a shorter list on reload leaves no stale labels
        // visible.
        tv_good_game_detail_type_1.visibility = View.GONE
        tv_good_game_detail_type_2.visibility = View.GONE
        tv_good_game_detail_type_3.visibility = View.GONE
        // Shows up to three entries from getFuli() in order; any beyond the third are not
        // displayed.
        if (gameDetailBean.getFuli() != null) {
            if (gameDetailBean.getFuli().size > 0) {
                tv_good_game_detail_type_1.visibility = View.VISIBLE
                tv_good_game_detail_type_1.text = gameDetailBean.getFuli().get(0)
            }
            if (gameDetailBean.getFuli().size > 1) {
                tv_good_game_detail_type_2.visibility = View.VISIBLE
                tv_good_game_detail_type_2.text = gameDetailBean.getFuli().get(1)
            }
            if (gameDetailBean.getFuli().size > 2) {
                tv_good_game_detail_type_3.visibility = View.VISIBLE
                tv_good_game_detail_type_3.text = gameDetailBean.getFuli().get(2)
            }
        }

        // Index 3 is the "社区" tab; its title gains the comment count, and notifyDataSetChanged
        // redraws the tab strip.
        tabTitles[3] = "社区(" + gameDetailBean.getCommentsnum() + ")"
        tl_good_game_detail.notifyDataSetChanged()
        // Sticky, so fragments that subscribe after this post still receive the bean.
        EventBus.getDefault().postSticky(gameDetailBean)

        ImageUtils.loadImage(this, gameDetailBean.getPic3(), prepareView.findViewById<ImageView>(R.id.thumb))
        // Playback starts automatically as soon as the details arrive.
        videoView.setUrl(gameDetailBean.getVideo_url())
        videoView.start()
    }

    override fun initListeners() {
        // The back and download views share one listener class, distinguished by the second
        // argument, 0 or 1; share and comment use the aliased listener class.
        iv_good_game_detail_back.setOnClickListener(GoodGameDetailClickListener(this, 0))
        iv_good_game_detail_share.setOnClickListener(ShareClickListener(this, 0))
        appBarLayout_good_game_detail.addOnOffsetChangedListener(AppBarOffsetListener(this, 2))
        tv_good_game_detail_comment.setOnClickListener(ShareClickListener(this, 1))
        layout_download_good_game_detail.setOnClickListener(GoodGameDetailClickListener(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra becomes the string "null" through Kotlin's nullable toString, not an
        // empty string.
        gameId = intent.getStringExtra("gid").toString()
        // The tabs take the detail as a sticky event; one of another page must not show here.
        EventBus.getDefault().removeStickyEvent(GameDetailBean::class.java)
        bgColor = intent.getStringExtra("bgColor").toString()
        picUrl = intent.getStringExtra("pic").toString()
        // Fragment order mirrors tabTitles order, since TabAdapter serves both lists by the same
        // index; all fragments get the same gameId.
        for (i2 in tabTitles.indices) {
            if (i2 == 0) {
                mFragments.add(GameDetailInfoFragment.factory.newInstance(gameId, 1, bgColor))
            } else if (i2 == 1) {
                mFragments.add(GameDetailWelfareFragment.newInstance(gameId, 1))
            } else if (i2 == 2) {
                mFragments.add(GameDetailOpenServerFragment.Companion.newInstance(gameId, 1))
            } else if (i2 == 3) {
                mFragments.add(GameDetailCommentFragment.newInstance(gameId, 1))
            } else if (i2 == 4) {
                mFragments.add(GameDetailTradeFragment.Companion.newInstance(gameId, 1))
            } else {
                mFragments.add(GameDetailWelfareFragment.newInstance(gameId, 1))
            }
        }
        // gameId, bgColor, picUrl and mFragments are all filled before the super call, so they are
        // ready for whatever the base class runs during creation.
        super.onCreate(savedInstanceState)
    }

    /**
     * Pages come straight from mFragments, so getItem returns the same instances every time rather
     * than creating new ones.
     */
    inner class TabAdapter(fragmentManager: FragmentManager?) : FragmentPagerAdapter(fragmentManager!!) {
        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }
    }

    /**
     * Rebuilds the button text and bar from the stored task each time the page returns, since
     * downloads can progress or finish elsewhere.
     */
    override fun onResume() {
        super.onResume()
        val util = OkDownload.getInstance()
        val task = util.getTask(gameId)
        // The labeled run block lets the failed and missing-file cases jump out early and skip the
        // progress update and listener registration below.
        run status@{
            if (task != null) {
                val info = task.progress
                if ((info.status == 0)) {
                    //初始状态
                    tv_good_game_detail_down.text = "继续下载"
                } else if ((info.status == 1)) {
                    //等待状态
                    tv_good_game_detail_down.text = "等待"
                } else if (info.status == 2) {
                    //下载中
                    tv_good_game_detail_down.text = "已下载%.2f%%".format(task.progress.fraction * 100)
                } else if ((info.status == 3)) {
                    //暂停状态
                    tv_good_game_detail_down.text = "继续下载"
                } else if ((info.status == 4)) {
                    //失败
                    tv_good_game_detail_down.text = "下载"
                    // A failed task is dropped, so the next tap on "下载" starts over with a fresh
                    // URL request.
                    util.removeTask(gameId);
                    // A full bar is the idle look for the "下载" state, both here and when no task
                    // exists.
                    pb_good_game_detail_down.progress = 100
                    return@status
                } else if ((info.status == 5)) {
                    //成功

                    val model = info.extra1 as ApkModel
                    if (RomLauncher.isPackageInstalled(this, model.packageName)) {
                        tv_good_game_detail_down.text = "打开"
                    } else {
                        val existence = RomLauncher.fileExists(task.progress.filePath)
                        if (existence) {
                            tv_good_game_detail_down.text = "安装"
                        } else {
                            // A finished task whose file is gone is removed so the game can be
                            // downloaded again.
                            util.removeTask(gameId)
                            tv_good_game_detail_down.text = "下载"
                            pb_good_game_detail_down.progress = 100;
                            return@status
                        }
                    }
                }
                pb_good_game_detail_down.progress = (task.progress.fraction * 100).toInt()
                // Only a running task gets a listener here; paused or waiting ones are
                // re-registered in handleDownloadAction when resumed.
                if (task.progress.status == 2) {
                    task.register(DetailDownloadCallback(gameId));
                }
            } else {
                tv_good_game_detail_down.text = "下载"
                pb_good_game_detail_down.progress = 100
            }
        }

        // Runs whichever branch was taken above, including the early returns.
        videoView.resume()
    }

    override fun initStatusBar() {
        val statusBar = ImmersionBar.with(this)
        statusBar.statusBarDarkFont(true)
        statusBar.init()
    }

    override fun onPause() {
        super.onPause()
        // The player is released only when the activity is going away for good; otherwise it is
        // just paused so onResume can continue it.
        if (isFinishing()) {
            videoView.release();
        } else {
            videoView.pause();
        }
    }

    override fun onDestroy() {
        // DetailDownloadCallback is always created with gameId as its tag, so unregistering by
        // that tag detaches this page's listener from the task.
        OkDownload.getInstance().getTask(gameId)?.unRegister(gameId)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The video view gets the back press first, and the activity closes only when the player
        // does not consume it.
        if (!videoView.onBackPressed()) {
            super.onBackPressed()
        }
    }

    /**  游戏详情界面  */
    val mHomePresenter: GameDetailFragment = GameDetailFragment(this)

    /**
     * Titles are mutable only so onGameDetailLoaded can append the comment count to index 3.
     */
    val tabTitles = arrayOf("详情", "福利", "开服", "社区", "交易")
    val mFragments = ArrayList<Fragment>()
    @JvmField var gameId = ""
    /**
     * Overwritten in onCreate from the "bgColor" extra before any view uses it.
     */
    var bgColor = "ff172452"
    /**
     * Amount added to each RGB channel when deriving the progress-bar fill color in initViews.
     */
    var alphaOffset = 10
    var picUrl = ""
    @JvmField var gameDetail: GameDetailBean? = null
    /**
     * Created lazily by handleDownloadAction and dismissed when the URL request succeeds or fails.
     */
    var loadingDialog: DownLoadingDialog? = null
    /**
     * Fetches the download URL for handleDownloadAction; replies arrive in onDownloadUrlUpdated or
     * showError.
     */
    val mHomePresenter1: GameDownloadUrlPresenter = GameDownloadUrlPresenter(this)

    override fun onDownloadUrlUpdated(gameDownloadUrlBean: GameDownloadUrlBean) {
        // Dismissing the dialog and re-enabling the button come first, so every outcome, including
        // the error toast, leaves the button usable.
        loadingDialog?.dismiss()
        layout_download_good_game_detail.isClickable = true
        // A negative getA() value ends here with getB() shown as the toast text.
        if ((gameDownloadUrlBean.getA().toInt()) < 0) {
            Toast.makeText(this, gameDownloadUrlBean.getB(), Toast.LENGTH_LONG).show()
        } else {
            if (gameDownloadUrlBean.getC() != null) {
                // Only a getC() value starting with "http" starts a download; anything else falls
                // through to the network-error toast.
                if (gameDownloadUrlBean.getC().startsWith("http")) {
                    // Fields taken from gameDetail stay null if the details have not arrived yet.
                    val model = ApkModel()
                    model.id = gameId
                    model.name = gameDetail?.getGamename()
                    model.iconUrl = gameDetail?.getPic1()
                    model.packageName = gameDetail?.getApkname()
                    model.url = gameDownloadUrlBean.getC()
                    model.gameSize = gameDetail?.getGamesize()
                    model.downloadNum = gameDetail?.getDownloadnum()
                    model.gameType = gameDetail?.getGametype()
                    // The task is keyed by gameId, the same key onResume, handleDownloadAction and
                    // onDestroy use to find it.
                    val task = OkDownload.request(
                        gameId,
                        GetRequest<File>(gameDownloadUrlBean.getC())
                    )
                    val info = task.progress
                    info.priority = model.priority
                    // Stored on the Progress so later status checks can read packageName back to
                    // test whether the game is installed.
                    info.extra1 = model
                    // Saves the task with its extra before it starts.
                    task.save()
                    task.register(DetailDownloadCallback(gameId))
                    task.start()
                    // Returning here skips the fallback toast that covers a null or non-http
                    // getC().
                    return
                }
            }
            Toast.makeText(this, "网络异常~，请稍后重试", Toast.LENGTH_LONG).show()
        }
    }

    override fun onDownloadUrlLoaded(gameDownloadUrlBean: GameDownloadUrlBean) {

    }

    /**
     * Only restores the dialog and button; no message is shown to the user.
     */
    override fun showError(msg: String) {
        loadingDialog?.dismiss()
        layout_download_good_game_detail.isClickable = true
    }

    inner class DetailDownloadCallback(tag: Any) : DownloadListener(tag) {
        /**
         * Same status-to-label mapping as onResume, except that failed or missing-file tasks are
         * not removed here.
         */
        override fun onProgress(progress: Progress) {
            if ((progress.status == 0)) {
                //初始状态
                tv_good_game_detail_down.text = "继续下载"
            } else if ((progress.status == 1)) {
                //等待状态
                tv_good_game_detail_down.text = "等待"
            } else if (progress.status == 2) {
                //下载中
                tv_good_game_detail_down.text = "已下载%.2f%%".format(progress.fraction * 100)
            } else if ((progress.status == 3)) {
                //暂停状态
                tv_good_game_detail_down.text = "继续下载"
            } else if ((progress.status == 4)) {
                //失败
                tv_good_game_detail_down.text = "下载"
            } else if ((progress.status == 5)) {
                //成功

                val model = progress.extra1 as ApkModel
                if (RomLauncher.isPackageInstalled(this@GoodGameDetailActivity, model.packageName)) {
                    tv_good_game_detail_down.text = "打开"
                } else {
                    val existence = RomLauncher.fileExists(progress.filePath)
                    if (existence) {
                        tv_good_game_detail_down.text = "安装"
                    } else {
                        tv_good_game_detail_down.text = "下载"
                    }
                }
            }
            // Runs for every status, so the bar follows fraction even when the label reads "继续下载"
            // or "等待".
            pb_good_game_detail_down.progress = (progress.fraction * 100).toInt()

        }

        /**
         * Completion immediately launches the installer for the downloaded file, in addition to
         * setting the label.
         */
        override fun onFinish(info: File?, ext: Progress?) {
            tv_good_game_detail_down.text = "安装"
            RomLauncher.installApk(this@GoodGameDetailActivity, File(ext!!.filePath))
        }

        override fun onError(info: Progress?) {
            // Errors are only logged; the label change for status 4 comes from onProgress.
            info?.exception?.printStackTrace()
        }

        override fun onStart(progress: Progress) {

        }

        override fun onRemove(progress: Progress) {

        }

    }

}
