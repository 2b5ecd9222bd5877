/*
 * Shows one game's detail page: header, discount tag, screenshots, a trailer video, a coupon row,
 * tabbed detail fragments and a single download button whose text also serves as the download
 * state. onResume draws the button from local task state, then re-requests the detail and the
 * coupons. The detail callback fills the views, plays the video, and then either redraws the
 * button from the OkDownload task stored under gid or shows the emulator hint. A press on the
 * button branches on its current text, so every label set by updateDownloadButton,
 * onGameDetailLoaded and the two listener classes must match the strings onDownloadButtonClick
 * compares. Game files download under gid and report to DownloadCallback; emulator packages
 * download under an id built from the game type and report to InstallCallback, and both listeners
 * redraw the same button.
 */
package com.prirebex.gamebox.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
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
import com.prirebex.gamebox.view.dialog.CenterAnzhuangDialog
import com.prirebex.gamebox.view.dialog.CenterNoVipDialog
import com.prirebex.gamebox.view.dialog.DownLoadingDialog

import java.io.BufferedOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.regex.Pattern
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

import app.adapter.GameDetailPhotoAdapter
import app.adapter.MultiItemAdapter
import app.adapter.ListenerDispatcher
import base.BaseActivity
import app.callback2.DownloadUrlCallback
import app.callback2.GameDetailCallback
import app.callback2.GameDetailDiscountCallback
import app.callback2.SpecialCardInfoCallback
import app.callback2.ValueCallback
import com.dueeeke.videocontroller.component.GestureView
import com.dueeeke.videocontroller.component.ErrorView
import com.dueeeke.videocontroller.component.PrepareView
import com.dueeeke.videocontroller.StandardVideoController
import util.DensityUtils
import com.lzy.okserver.OkDownload
import org.greenrobot.eventbus.EventBus
import app.ui.GameDetailFragment
import app.ui.GameDetailWelfareFragment
import com.lzy.okgo.OkGo
import app.utils.ImageUtils
import interceptor.LoggingInterceptor
import app.listener.AppBarOffsetListener
import app.listener.GameDetailStatusConsumer
import app.listener.GameDetailDownloadCallback
import app.listener.InstallDialogCallback
import com.tbruyelle.rxpermissions2.RxPermissions
import app.player.IjkPlayerFactory
import app.player.IjkPlayerImpl
import app.presenter.CollectionHolder
import app.presenter.GameDetailDiscountFragment2
import app.presenter.GameDetailPresenter
import app.presenter.GameDownloadUrlPresenter2
import app.presenter.SpecialCardInfoFragment
import com.lzy.okgo.model.Progress
import app.request.UrlParamsGetRequest
import com.lzy.okserver.download.DownloadListener
import app.emulator.DeviceIds
import app.emulator.FileUtils
import app.emulator.RomLauncher
import app.emulator.UnzipTask
import app.videoplayer.VideoCompleteView
import app.videoplayer.VideoControlView
import app.videoplayer.VideoPlayView
import com.dueeeke.videoplayer.player.VideoViewManager
import com.dueeeke.videoplayer.player.VideoView

import okhttp3.OkHttpClient
import http.RequestHelper
import app.presenter.CollectionCallback
import com.lxj.xpopup.XPopup
import com.prirebex.gamebox.bean.ShareBean
import com.prirebex.gamebox.view.dialog.ShareBottomDialog
import app.presenter.GameDetailCallBack
import app.presenter.GameDetailDiscountListCallBack

/**
 * 游戏详情页面
 */
class GameDetailYYActivity : BaseActivity(), GameDetailCallback, DownloadUrlCallback, GameDetailDiscountCallback,
    ValueCallback, SpecialCardInfoCallback {

    /**
     * Null until the first onGameDetailLoaded; the download, collection, report and share handlers
     * read it with ?., so before the detail arrives they see null fields and take their default
     * branches.
     */
    @JvmField var gameDetail: GameDetailBean? = null
    /**
     * Created in initViews; onGameDetailLoaded, onResume, onPause and onBackPressed all use it, so
     * the views must be set up before the first resume or detail result.
     */
    lateinit var videoView: VideoView<IjkPlayerImpl>
    /**
     * The VideoPlayView added to the controller, kept as a field so onGameDetailLoaded can load
     * the cover into its thumb image.
     */
    lateinit var prepareView: VideoPlayView
    lateinit var controller: StandardVideoController

    /**
     * Created lazily by showDownloadingDialog and reused; the two URL callbacks and onError
     * dismiss it.
     */
    var downloadingDialog: DownLoadingDialog? = null // 下载提示

    /**
     * Each presenter is built with this activity, which implements the callback interfaces whose
     * methods follow below.
     */
    var detailPresenter = GameDetailPresenter(this)
    @JvmField var downloadPresenter = GameDownloadUrlPresenter2(this)
    var couponPresenter = GameDetailDiscountFragment2(this)
    @JvmField var collectPresenter = CollectionHolder(this)

    /**
     * The only title, so the pager and tab strip hold exactly one page, and onCreate builds one
     * fragment per entry.
     */
    val tabTitles = arrayOf("详情")
    val fragments = ArrayList<Fragment>()
    /**
     * Used both as a button label and as the value onDownloadButtonClick compares against, so the
     * shown text and the compared text are always the same string.
     */
    val simulatorHint = "首次运行需下载模拟器"

    /**
     * Filled from intent extras in onCreate; gid keys the detail request, the coupon request, the
     * share address and the OkDownload task of the game itself.
     */
    @JvmField var gid = ""
    @JvmField var from = ""
    @JvmField var updateTime = ""
    @JvmField var time = ""

    /**
     * The same list instances are handed to the photo and coupon adapters in initViews, so the
     * callbacks change them in place and then notify the adapters.
     */
    var photos = ArrayList<GameDetailBean.PhotoDTO>()
    var coupons = ArrayList<GameDetailDiscountBean>()

    @JvmField var initialized = true

    // ============================================================
    // 页面回调
    // ============================================================

    override fun onGameDetailLoaded(bean: GameDetailBean) {
        // Stored before the finishing check so the download and collection handlers can read the
        // detail even when the page is closing.
        gameDetail = bean
        if (isFinishing) return

        // Only launches that set from to "1" get these variants; status 1 and 0 replace the
        // download label with a two-line reminder text and hide collection and comment, while any
        // other status restores the normal download row.
        if (from == "1") {
            if (bean.status == 1) {
                // updateTime is read as seconds and multiplied by 1000 because SimpleDateFormat
                // formats milliseconds; only month and day are printed, followed by the time
                // extra.
                findViewById<TextView>(R.id.tv_game_detail_down).text =
                    "取消提醒\n${SimpleDateFormat("MM-dd").format(updateTime.toLong() * 1000)}  $time"
                findViewById<TextView>(R.id.tv_game_detail_down).textSize = 11f
                findViewById<TextView>(R.id.tv_game_detail_collection).visibility = View.GONE
                findViewById<TextView>(R.id.tv_game_detail_comment).visibility = View.GONE
            } else if (bean.status == 0) {
                findViewById<TextView>(R.id.tv_game_detail_down).text =
                    "${SimpleDateFormat("MM-dd").format(updateTime.toLong() * 1000)}  $time  首发提醒\n助力开荒新服不迟到"
                findViewById<TextView>(R.id.tv_game_detail_collection).visibility = View.GONE
                findViewById<TextView>(R.id.tv_game_detail_comment).visibility = View.GONE
                findViewById<TextView>(R.id.tv_game_detail_down).textSize = 11f
            } else {
                // isReady is written in onSpecialCardInfoLoaded; true shows the single fast label
                // with the VIP progress drawable, false shows the normal label next to the
                // separate accelerate button.
                if (AppApplication.isReady) {
                    findViewById<TextView>(R.id.tv_game_detail_down).text = "高速下载"
                    findViewById<RelativeLayout>(R.id.layout_download_vip).visibility = View.GONE
                    findViewById<ImageView>(R.id.img_down_vip).visibility = View.VISIBLE
                    findViewById<ProgressBar>(R.id.pb_game_detail_down).progressDrawable =
                        getDrawable(R.drawable.progress_drawable_vip)
                } else {
                    findViewById<TextView>(R.id.tv_game_detail_down).text = "普通下载"
                    findViewById<RelativeLayout>(R.id.layout_download_vip).visibility = View.VISIBLE
                }
                findViewById<TextView>(R.id.tv_game_detail_comment).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_game_detail_collection).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_game_detail_down).textSize = 16f
            }
        }

        findViewById<SlidingTabLayout>(R.id.tl_game_detail).notifyDataSetChanged()

        gameDetail = bean
        // The discount is multiplied by 10 for display: "0.5" gives 5.0 and the tag "5.0折", "1"
        // gives 10 and hides the tag, and an empty value also hides it.
        val discount = bean.discount
        if (!TextUtils.isEmpty(discount)) {
            val disCountInt = discount.toFloat()
            val displayDis = disCountInt * 10f
            if (displayDis >= 10) {
                findViewById<TextView>(R.id.tv_game_detail_dis).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_game_detail_dis).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_game_detail_dis).text = "${String.format("%.1f", displayDis)}折"
            }
        } else {
            findViewById<TextView>(R.id.tv_game_detail_dis).visibility = View.GONE
        }

        // collected 0 means not collected; any other value shows 已收藏 and marks the label selected,
        // which onValue later flips.
        findViewById<TextView>(R.id.tv_game_detail_collection).text =
            if (bean.collected == 0) "收藏" else "已收藏"
        findViewById<TextView>(R.id.tv_game_detail_collection).isSelected = bean.collected != 0
        findViewById<TextView>(R.id.tv_game_detail_title).text = bean.gamename
        // The game icon is loaded with rounded corners into the header image; pic1 also serves as
        // the icon in the share sheet and the download model.
        ImageUtils.loadRoundedImageWithSize(this, bean.pic1, findViewById<ImageView>(R.id.iv_game_detail_head), 10)
        findViewById<TextView>(R.id.tv_game_detail_name).text = bean.gamename
        // Shows gametype_c and gamesize joined by a middle dot, for example a type text and
        // "200.5M" side by side.
        findViewById<TextView>(R.id.tv_game_detail_type).text = "${bean.gametype_c}·${bean.gamesize}"
        // All three tags are hidden first so that a shorter fuli list on a later reload does not
        // leave stale tags visible; then up to the first three entries are shown in order.
        findViewById<TextView>(R.id.tv_game_detail_type_1).visibility = View.GONE
        findViewById<TextView>(R.id.tv_game_detail_type_2).visibility = View.GONE
        findViewById<TextView>(R.id.tv_game_detail_type_3).visibility = View.GONE
        val fuli = bean.fuli
        if (fuli != null) {
            if (fuli.size > 0) {
                findViewById<TextView>(R.id.tv_game_detail_type_1).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_game_detail_type_1).text = fuli[0]
            }
            if (fuli.size > 1) {
                findViewById<TextView>(R.id.tv_game_detail_type_2).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_game_detail_type_2).text = fuli[1]
            }
            if (fuli.size > 2) {
                findViewById<TextView>(R.id.tv_game_detail_type_3).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_game_detail_type_3).text = fuli[2]
            }
        }
        // Posted on the default EventBus, so any subscriber registered for GameDetailBean receives
        // the same object that this page now holds.
        EventBus.getDefault().post(bean)

        // Refills the list shared with GameDetailPhotoAdapter, so each reload on resume replaces
        // the screenshots instead of appending them.
        this.photos.clear()
        this.photos.addAll(bean.photo)
        findViewById<RecyclerView>(R.id.rv_game_detail_pic).adapter?.notifyDataSetChanged()

        // With screenshots the video frame is a fixed 315 dp wide; without them it spans the
        // screen width less dp2px(30), for example 1080 px minus 90 px where 30 dp is 90 px.
        if (photos.size > 0) {
            findViewById<FrameLayout>(R.id.rl_game_detail_video).layoutParams.width =
                DensityUtils.dp2px(this, 315)
        } else {
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            val margin = DensityUtils.dp2px(this, 30)
            findViewById<FrameLayout>(R.id.rl_game_detail_video).layoutParams.width = screenWidth - margin
        }

        // The cover goes into the prepare view, then the URL is set and playback starts; since
        // each resume reloads the detail, this runs again whenever the user returns to the page.
        ImageUtils.loadImage(this, bean.pic3, prepareView.findViewById<ImageView>(R.id.thumb))
        videoView.setUrl(bean.video_url)
        videoView.start()

        // A logged-in user has the card state fetched, and its answer toggles the card strip and
        // isReady; a guest always sees the strip.
        if (!TextUtils.isEmpty(AppApplication.userId)) {
            SpecialCardInfoFragment(this).loadUserInfo(AppApplication.username)
        } else {
            findViewById<LinearLayout>(R.id.ll_game_detail_special_card).visibility = View.VISIBLE
        }

        // is_simulator 2 games and games whose emulator is already present get the normal button
        // from updateDownloadButton; any other game shows simulatorHint and hides the accelerate
        // button, which sends the next press into the emulator branch of onDownloadButtonClick.
        if (bean.is_simulator == 2 || RomLauncher.hasEmulatorFor(
                this,
                bean.gametype, bean.fuli.toString()
            )
        ) {
            updateDownloadButton()
        } else {
            findViewById<TextView>(R.id.tv_game_detail_down).text = simulatorHint
            findViewById<RelativeLayout>(R.id.layout_download_vip).visibility = View.GONE
        }
    }

    /**
     * Starts the emulator package download. It re-enables the row and hides the waiting dialog
     * before any check, so an early return still leaves the row clickable.
     */
    override fun onDownloadUrlLoaded(gameDownloadUrlBean: GameDownloadUrlBean) {
        findViewById<RelativeLayout>(R.id.layout_download).isClickable = true
        downloadingDialog?.dismiss()
        // When a converts to a number below zero, b is shown as a toast and nothing is downloaded.
        if (gameDownloadUrlBean.a.toInt() < 0) {
            Toast.makeText(this, gameDownloadUrlBean.b, Toast.LENGTH_LONG).show()
            return
        }
        var executed = false
        // Only a c that starts with "http" creates a task; anything else, null included, falls
        // through to the network toast at the end.
        if (gameDownloadUrlBean.c != null && gameDownloadUrlBean.c.startsWith("http")) {
            executed = true
            val apkModel = ApkModel()
            // The task id comes from the game's type fields, so all games of one type share one
            // emulator task. "mameplus" is tested first because it also contains "mame": gametype
            // "37" with fuli text containing "mameplus" gives "37" plus gametype_c plus
            // "mameplus".
            if (gameDetail?.fuli.toString().contains("mame")) {
                val gTypeTemp: String
                if (gameDetail?.fuli.toString().contains("mameplus")) {
                    gTypeTemp = "${gameDetail?.gametype}${gameDetail?.gametype_c}mameplus"
                } else {
                    gTypeTemp = "${gameDetail?.gametype}${gameDetail?.gametype_c}mame"
                }
                apkModel.id = gTypeTemp
            } else {
                apkModel.id = "${gameDetail?.gametype}${gameDetail?.gametype_c}"
            }
            apkModel.name = "${gameDetail?.gametype_c}模拟器"
            apkModel.iconUrl = "logo"

            // setOkHttpClient replaces OkGo's global client, so this plain client also serves
            // later OkGo requests until another one is set.
            OkGo.getInstance().setOkHttpClient(OkHttpClient.Builder().build())
            val request: UrlParamsGetRequest<File> = UrlParamsGetRequest<File>(gameDownloadUrlBean.c)

            // No folder is set in this method, so the task is created with whatever folder
            // OkDownload currently holds, which may be one set by an earlier game download.
            val task = OkDownload.request(apkModel.id, request)
            task.progress.priority = apkModel.priority
            task.progress.extra1 = apkModel
            // save stores the progress with the ApkModel in extra1 before start; InstallCallback
            // later casts extra1 back to ApkModel to read the package name.
            task.save()
            task.register(InstallCallback(apkModel.id))
            task.start()
        }

        if (!executed) {
            Toast.makeText(this, "网络异常~，请稍后重试", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Starts the game's own download under gid. The guard and the http check match
     * onDownloadUrlLoaded; the ApkModel here carries the detail fields that updateDownloadButton,
     * the listeners and the install flow read back later.
     */
    override fun onDownloadUrlUpdated(gameDownloadUrlBean: GameDownloadUrlBean) {
        findViewById<RelativeLayout>(R.id.layout_download).isClickable = true
        downloadingDialog?.dismiss()
        if (gameDownloadUrlBean.a.toInt() < 0) {
            Toast.makeText(this, gameDownloadUrlBean.b, Toast.LENGTH_LONG).show()
            return
        }
        var executed = false
        if (gameDownloadUrlBean.c != null && gameDownloadUrlBean.c.startsWith("http")) {
            executed = true
            val apkModel = ApkModel()
            // The model stores a snapshot of the detail; DownloadCallback.onFinish later opens
            // ROMs with this stored gameType rather than the current detail.
            apkModel.id = gid
            apkModel.name = gameDetail?.gamename
            apkModel.iconUrl = gameDetail?.pic1
            apkModel.packageName = gameDetail?.apkname
            apkModel.url = gameDownloadUrlBean.c
            apkModel.gameSize = gameDetail?.gamesize
            apkModel.downloadNum = gameDetail?.downloadnum
            apkModel.gameType = gameDetail?.gametype
            apkModel.gameTheme = gameDetail?.fuli.toString()
            // Built up front so the logging interceptor can be added only for users without the
            // card on is_simulator 1 games.
            var okHttpBuilder = OkHttpClient.Builder()
            val request: UrlParamsGetRequest<File> = UrlParamsGetRequest<File>(gameDownloadUrlBean.c)

            // The folder depends on the game type and is set on the global OkDownload before
            // OkDownload.request below, so the new task is created with it. Types 34 and 48 get
            // their own subfolders, type 37 with a mame theme gets the mameplus or mame roms
            // folder, and everything else goes to yiyou/download on external storage.
            if (gameDetail?.gametype.equals("34")) {
                var path = FileUtils.getFilePath(this)
                val file = File("$path${File.separator}25game/emuGame/PS2/")
                if (!file.exists()) {
                    file.mkdirs()
                }
                path = file.path
                OkDownload.getInstance().folder = path
            } else if (gameDetail?.gametype.equals("48")) {//pc
                var path = FileUtils.getFilePath(this)
                val file = File("$path${File.separator}yiyou${File.separator}download${File.separator}PC${File.separator}")
                if (!file.exists()) {
                    file.mkdirs()
                }
                path = file.path
                OkDownload.getInstance().folder = path
            } else {
                // gameTheme holds the fuli list as text, so the theme test is a substring match on
                // that text.
                if (gameDetail?.gametype.equals("37") && apkModel.gameTheme.contains("mame")) {//mame
                    if (apkModel.gameTheme.contains("mameplus")) {//mameplus
                        var path = FileUtils.getFilePath(this)
                        var file = File("${path}${File.separator}yiyou${File.separator}download${File.separator}")
                        if (!file.exists()) {
                            file.mkdirs()
                        }
                        // The parent download folder is created first, then the mameplus folder
                        // inside it.
                        file = File("${path}${File.separator}yiyou${File.separator}download${File.separator}mameplus${File.separator}")
                        if (!file.exists()) {
                            file.mkdirs()
                        }
                        path = file.path
                        OkDownload.getInstance().folder = path
                    } else {//mame
                        var path = FileUtils.getFilePath(this)
                        var file = File("${path}${File.separator}yiyou${File.separator}download${File.separator}")
                        if (!file.exists()) {
                            file.mkdirs()
                        }
                        // 把assets中的MAME.zip解压到download目录下
                        val assetManager = assets
                        // Every mame download unpacks the bundled MAME.zip again into the download
                        // folder, overwriting files of the same name; any failure is swallowed so
                        // the download itself still starts.
                        try {
                            if (!file.exists()) {
                                file.mkdirs()
                            }
                            assetManager.open("MAME.zip").use { inputStream ->
                                ZipInputStream(inputStream).use { zipInputStream ->
                                    var entry: ZipEntry?
                                    while (zipInputStream.nextEntry.also { entry = it } != null) {
                                        // Entries under __MACOSX and names starting with a dot are
                                        // skipped; closeEntry moves the stream on to the next
                                        // entry.
                                        if (entry!!.name.startsWith("__MACOSX") || entry!!.name.startsWith(".")) {
                                            zipInputStream.closeEntry()
                                            continue
                                        }
                                        // Entry names are resolved relative to the download
                                        // folder, so directories inside the archive are recreated
                                        // there before their files are written.
                                        val entryFile = File(file, entry!!.name)
                                        if (entry!!.isDirectory) {
                                            entryFile.mkdirs()
                                        } else {
                                            BufferedOutputStream(entryFile.outputStream()).use { bufferedOutputStream ->
                                                val buffer = ByteArray(1024)
                                                var bytesRead: Int
                                                // Copies in 1024-byte chunks until read returns -1
                                                // at the end of the current entry.
                                                while (zipInputStream.read(buffer)
                                                        .also { bytesRead = it } > 0
                                                ) {
                                                    bufferedOutputStream.write(buffer, 0, bytesRead)
                                                }
                                            }
                                        }
                                        zipInputStream.closeEntry()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                        // The ROM folder is built from the base path of FileUtils.getFilePath,
                        // giving yiyou/download/mame/roms under it.
                        val filePath = "${path}${File.separator}yiyou${File.separator}download${File.separator}mame${File.separator}roms${File.separator}"
                        file = File(filePath)
                        if (!file.exists()) {
                            file.mkdirs()
                        }
                        path = file.path
                        OkDownload.getInstance().folder = path
                    }
                } else {
                    // Uses the root of external storage instead of FileUtils.getFilePath, so this
                    // branch needs the storage permission that onDownloadButtonClick requests
                    // before any URL fetch.
                    val path = Environment.getExternalStorageDirectory().toString()
                    // 要保存的下载文件路径
                    OkDownload.getInstance().folder =
                        path + File.separator + "yiyou" + File.separator + "download" + File.separator
                }
            }
            // Same condition as applyAcceleratorLayout: no card and is_simulator 1.
            if (!AppApplication.isReady && gameDetail?.is_simulator == 1) {
                okHttpBuilder = OkHttpClient.Builder().addInterceptor(LoggingInterceptor())
            }
            // As in onDownloadUrlLoaded, this replaces OkGo's global client before the task is
            // created.
            OkGo.getInstance().setOkHttpClient(okHttpBuilder.build())

            // Keyed by gid, the same key that updateDownloadButton, onDownloadButtonClick,
            // openDownloadedRom and onDestroy use to find this task.
            val task = OkDownload.request(gid, request)
            task.progress.priority = apkModel.priority
            task.progress.extra1 = apkModel
            task.save()
            task.register(DownloadCallback(gid))
            task.start()
        }

        if (!executed) {
            Toast.makeText(this, "网络异常~，请稍后重试", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * An empty list hides the coupon row but leaves the previous coupons in the shared list; a
     * non-empty one replaces them and notifies the adapter.
     */
    override fun onDiscountListLoaded(list: List<GameDetailDiscountBean>) {
        if (list.isEmpty()) {
            findViewById<RecyclerView>(R.id.rv_game_detail_coupon).visibility = View.GONE
        } else {
            findViewById<RecyclerView>(R.id.rv_game_detail_coupon).visibility = View.VISIBLE
            this.coupons.clear()
            this.coupons.addAll(list)
            findViewById<RecyclerView>(R.id.rv_game_detail_coupon).adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Re-requests the coupon list before toasting s, so the row is refreshed after each message.
     */
    override fun onDiscountMessage(s: String) {
        requestDeductions()
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    /**
     * Flips the local collected flag and label instead of reloading the detail. With gameDetail
     * still null the check is false, so the label shows 收藏 and the flag stays null.
     */
    override fun onValue(s: String) {
        if (this.gameDetail?.collected == 0) {
            this.gameDetail?.collected = 1
            findViewById<TextView>(R.id.tv_game_detail_collection).text = "已收藏"
            findViewById<TextView>(R.id.tv_game_detail_collection).isSelected = true
        } else {
            this.gameDetail?.collected = 0
            findViewById<TextView>(R.id.tv_game_detail_collection).text = "收藏"
            findViewById<TextView>(R.id.tv_game_detail_collection).isSelected = false
        }
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    /**
     * open_monthcard 1 sets the global isReady and hides the card strip; any other value clears it
     * and shows the strip. The flag is read when the button is drawn, so the next redraw picks up
     * the new state.
     */
    override fun onSpecialCardInfoLoaded(bean: SpecialCardInfoBean) {
        if (bean.open_monthcard != 1) {
            AppApplication.isReady = false
            findViewById<LinearLayout>(R.id.ll_game_detail_special_card).visibility = View.VISIBLE
        } else {
            AppApplication.isReady = true
            findViewById<LinearLayout>(R.id.ll_game_detail_special_card).visibility = View.GONE
        }
    }

    /**
     * Re-enables the download row that onDownloadButtonClick disabled while a URL was requested,
     * so an error does not leave the row unclickable.
     */
    override fun onError(msg: String) {
        downloadingDialog?.dismiss() // 下载框隐藏
        findViewById<RelativeLayout>(R.id.layout_download).isClickable = true
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /** The detail, coupon and card callbacks report under showError; they show the same way. */
    override fun showError(msg: String) = onError(msg)

    // ==================================================
    // 页面显示
    // ==================================================

    /**
     * 模拟器下载更新
     */
    fun applyAcceleratorLayout() {

        // Only for users without the card on is_simulator 1 games: the download row and the
        // accelerate button split their row at weights 11 and 6 with the touching margins removed,
        // and the accelerate side shows its lightning icon and 加速.
        if (!AppApplication.isReady && gameDetail?.is_simulator == 1) {
            val params = findViewById<RelativeLayout>(R.id.layout_download).layoutParams as LinearLayout.LayoutParams
            params.weight = 11f
            params.rightMargin = 0
            findViewById<RelativeLayout>(R.id.layout_download).layoutParams = params
            findViewById<ProgressBar>(R.id.pb_game_detail_down).progressDrawable =
                getDrawable(R.drawable.progress_drawable_v2_right_pin)
            findViewById<ImageView>(R.id.img_down_vip).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.layout_download_vip).visibility = View.VISIBLE
            val paramsVip =
                findViewById<RelativeLayout>(R.id.layout_download_vip).layoutParams as LinearLayout.LayoutParams
            paramsVip.weight = 6f
            paramsVip.leftMargin = 0
            findViewById<RelativeLayout>(R.id.layout_download_vip).layoutParams = paramsVip
            findViewById<ProgressBar>(R.id.pb_game_detail_down_vip).progressDrawable =
                getDrawable(R.drawable.progress_drawable_vip_left_pin)
            findViewById<ImageView>(R.id.img_vip_shandian).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_game_detail_down_vip).text = "加速"
            findViewById<TextView>(R.id.tv_game_detail_down_vip).setTextColor(resources.getColor(R.color.color_654620))
        }
    }

    /**
     * Draws the button from the OkDownload task stored under gid, or from the card state when
     * there is no task or its extra1 is null. It runs on every resume and after each detail load;
     * it changes views, removes the task for status 4 or a missing finished file, and re-registers
     * the listener while downloading.
     */
    fun updateDownloadButton() {
        val taskManager = OkDownload.getInstance()
        val task = taskManager.getTask(gid)

        if (task?.progress != null) {
            val taskInfo = task.progress
            val apk = taskInfo.extra1
            if (apk != null) {
                // 下载状态：1 等待，2 下载中，5 下载完成
                when (taskInfo.status) {
                    // Statuses 0 and 3 both offer 继续下载, which onDownloadButtonClick restarts with
                    // a fresh DownloadCallback.
                    0 -> {
                        findViewById<TextView>(R.id.tv_game_detail_down).text = "继续下载"
                        applyAcceleratorLayout()
                    }

                    1 -> {
                        findViewById<TextView>(R.id.tv_game_detail_down).text = "等待"
                        applyAcceleratorLayout()
                    }

                    2 -> {
                        // fraction runs from 0 to 1; 0.4567 shows "已下载45.67%", and any label
                        // containing 已下载 is what onDownloadButtonClick treats as a pause request.
                        val downText = String.format("已下载%.2f%%", taskInfo.fraction * 100)
                        findViewById<TextView>(R.id.tv_game_detail_down).text = downText
                    }

                    3 -> {
                        findViewById<TextView>(R.id.tv_game_detail_down).text = "继续下载"
                        applyAcceleratorLayout()
                    }

                    // Status 4 drops the task so the next press fetches a new URL, and returns
                    // before the shared progress update at the end.
                    4 -> {
                        if (AppApplication.isReady) {
                            findViewById<TextView>(R.id.tv_game_detail_down).text = "高速下载"
                            findViewById<RelativeLayout>(R.id.layout_download_vip).visibility = View.GONE
                            findViewById<ImageView>(R.id.img_down_vip).visibility = View.VISIBLE
                            findViewById<ProgressBar>(R.id.pb_game_detail_down).progressDrawable =
                                getDrawable(R.drawable.progress_drawable_vip)
                        } else {
                            findViewById<TextView>(R.id.tv_game_detail_down).text = "普通下载"
                            findViewById<RelativeLayout>(R.id.layout_download_vip).visibility = View.VISIBLE
                        }
                        taskManager.removeTask(gid)
                        findViewById<ProgressBar>(R.id.pb_game_detail_down).progress = 100
                        return
                    }

                    // For a finished task the label depends first on whether the package named in
                    // the ApkModel is installed, then on whether the file is still on disk.
                    5 -> {
                        if (RomLauncher.isPackageInstalled(
                                this,
                                (apk as ApkModel).packageName
                            )
                        ) {
                            findViewById<TextView>(R.id.tv_game_detail_down).text = "打开"
                            findViewById<RelativeLayout>(R.id.layout_download_vip).visibility =
                                View.GONE
                            findViewById<ImageView>(R.id.img_down_vip).visibility = View.GONE
                        } else {
                            // A finished task whose file is gone is removed and the button shows
                            // 下载.
                            if (!RomLauncher.fileExists(taskInfo.filePath)) {
                                taskManager.removeTask(gid)
                                findViewById<TextView>(R.id.tv_game_detail_down).text = "下载"
                                findViewById<ProgressBar>(R.id.pb_game_detail_down).progress = 100
                                return
                            }
                            // The suffix from the last dot decides the label: "game.apk" gives
                            // ".apk" and 安装, "game.zip" gives 打开; a path with no dot after its
                            // first character shows 文件错误.
                            if (taskInfo.filePath != null && taskInfo.filePath.lastIndexOf(".") > 0) {
                                val endString =
                                    taskInfo.filePath.substring(taskInfo.filePath.lastIndexOf("."), taskInfo.filePath.length)
                                if (endString.contains("apk")) {
                                    findViewById<TextView>(R.id.tv_game_detail_down).text = "安装"
                                } else {
                                    findViewById<TextView>(R.id.tv_game_detail_down).text = "打开"
                                }
                                findViewById<RelativeLayout>(R.id.layout_download_vip).visibility = View.GONE
                                findViewById<ImageView>(R.id.img_down_vip).visibility = View.GONE
                                // Users without the card get the full-width drawable once the file
                                // is ready, matching the finished state in the listeners.
                                if (!AppApplication.isReady) {
                                    findViewById<ProgressBar>(R.id.pb_game_detail_down).progressDrawable =
                                        resources.getDrawable(R.drawable.progress_drawable_v2_max)
                                }
                            } else {
                                findViewById<TextView>(R.id.tv_game_detail_down).text = "文件错误"
                                findViewById<RelativeLayout>(R.id.layout_download_vip).visibility = View.GONE
                                findViewById<ImageView>(R.id.img_down_vip).visibility = View.GONE
                            }
                        }
                    }

                    else -> {}
                }
                // 0.4567 becomes 45; this runs for statuses 0, 1, 2, 3, unknown values and every
                // status 5 case except a missing file.
                findViewById<ProgressBar>(R.id.pb_game_detail_down).progress = (taskInfo.fraction * 100).toInt()
                // A running task is re-registered so progress reaches this page again after it was
                // recreated; registering under the same tag gid replaces the earlier listener.
                if (taskInfo.status == 2) {
                    task.register(
                        DownloadCallback(gid)
                    )
                }
                return
            }
        }
        // Without a usable task: card users get 高速下载; others get 普通下载, with the accelerate button
        // shown only for is_simulator 1 games.
        if (AppApplication.isReady) {
            findViewById<TextView>(R.id.tv_game_detail_down).text = "高速下载"
            findViewById<RelativeLayout>(R.id.layout_download_vip).visibility = View.GONE
            findViewById<ImageView>(R.id.img_down_vip).visibility = View.VISIBLE
            findViewById<ProgressBar>(R.id.pb_game_detail_down).progressDrawable =
                getDrawable(R.drawable.progress_drawable_vip)
        } else {
            findViewById<TextView>(R.id.tv_game_detail_down).text = "普通下载"
            if (gameDetail?.is_simulator == 1) {
                findViewById<RelativeLayout>(R.id.layout_download_vip).visibility = View.VISIBLE
            } else {
                findViewById<RelativeLayout>(R.id.layout_download_vip).visibility = View.GONE
            }
        }
    }

    /**
     * 显示下载中的提示
     */
    fun showDownloadingDialog() {
        // Builds the dialog once with back-press and outside-tap dismissal turned off, so only the
        // URL callbacks or onError close it; later calls show the same instance.
        if (downloadingDialog == null) {
            val builder = XPopup.Builder(this)
            builder.popupInfo.navigationBarColor = resources.getColor(R.color.black)
            builder.popupInfo.isDismissOnBackPressed = false
            builder.popupInfo.isDismissOnTouchOutside = false
            val downLoadingDialog = DownLoadingDialog(this)
            builder.asCustom(downLoadingDialog)
            downLoadingDialog.show()
            downloadingDialog = downLoadingDialog
        } else {
            downloadingDialog?.show()
        }
    }

    // ==================================================
    // 业务回调（监听）
    // ==================================================

    /**
     * 下载安装
     */
    fun onDownloadButtonClick() {
        // Guests are sent to login with the same request code used by the other login redirects on
        // this page; the label is read only after that.
        if (TextUtils.isEmpty(AppApplication.userId)) {
            startActivityForResult(Intent(this, LoginActivity::class.java), 10010)
            return
        }
        // The label is the download state: every branch below compares against exact strings
        // written by updateDownloadButton, onGameDetailLoaded or the two listeners.
        val statusStr = findViewById<TextView>(R.id.tv_game_detail_down).text
        if (statusStr.contains("已下载")
            || statusStr == "等待"
        ) {
            // A running or waiting download is paused through its task under gid; nothing happens
            // if there is no task.
            OkDownload.getInstance().getTask(this.gid)?.pause()
            return
        }
        // is_simulator 2 opens the installed app by apkname; 1 opens the downloaded ROM with its
        // emulator; any other value does nothing.
        if (statusStr == "打开") {
            if (gameDetail?.is_simulator == 2) {
                RomLauncher.launchApp(this, gameDetail?.apkname)
                return
            } else if (gameDetail?.is_simulator == 1) {
                openDownloadedRom()
            }
        } else if (statusStr == simulatorHint) {
            if (RomLauncher.hasEmulatorFor(
                    this,
                    gameDetail?.gametype, gameDetail?.fuli.toString()
                )
            ) {
                openDownloadedRom()
            } else {
                if (gameDetail?.is_simulator == 1) {
                    downloadPresenter.fetchSimulator(gid)
                }
            }
        } else {
            // Storage permission is asked for every remaining label. statusStr was captured before
            // the request, so the branch follows the label at press time; a refusal does nothing.
            RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { granted ->
                    if (granted) {
                        if (statusStr == "普通下载" || statusStr == "高速下载") {
                            if (statusStr == "普通下载") {
                                // Users without the card on simulator games are stopped above 500
                                // × 1024 × 1024 = 524,288,000 bytes with the no-VIP dialog; a size
                                // that cannot be parsed gives 0 and passes.
                                if (!AppApplication.isReady && gameDetail?.is_simulator == 1) {
                                    val sizeBytes = parseSizeToBytes(gameDetail?.gamesize)
                                    if (sizeBytes > (500 * 1024 * 1024)) {
                                        val builder = XPopup.Builder(this)
                                        builder.popupInfo.navigationBarColor = resources.getColor(R.color.black)
                                        builder.popupInfo.hasShadowBg = false
                                        builder.isDestroyOnDismiss(true)
                                        val vipDialog = CenterNoVipDialog(this, GameDetailDownloadCallback(this))
                                        builder.asCustom(vipDialog)
                                        vipDialog.show()
                                        return@subscribe
                                    }
                                }
                            }

                            // From here until a URL callback or onError, the waiting dialog blocks
                            // back and outside taps and the row stays unclickable, so a second
                            // press cannot start another request.
                            Toast.makeText(
                                this,
                                "正为主人准备专属安装包哦~稍后将自动下载~",
                                Toast.LENGTH_LONG
                            ).show()
                            showDownloadingDialog()
                            downloadPresenter.fetchDownloadUrl(gid)
                            findViewById<RelativeLayout>(R.id.layout_download).isClickable = false
                        } else if (statusStr == "继续下载") {
                            // Resumes the stored task under gid with a fresh listener under the
                            // same tag.
                            val task = OkDownload.getInstance().getTask(gid)
                            task.register(DownloadCallback(gid))
                            task.start()
                        } else if (statusStr == "安装") {
                            // Installing from unknown sources needs the per-app permission from
                            // API 26; below that the check is treated as granted.
                            val canRequestPackageInstalls =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) packageManager.canRequestPackageInstalls() else true
                            if (canRequestPackageInstalls) {
                                // The dialog's listener gets the task under gid so the install can
                                // read the downloaded file from it.
                                val task = OkDownload.getInstance().getTask(gid)
                                val builder = XPopup.Builder(this)
                                builder.popupInfo.navigationBarColor = resources.getColor(R.color.black)
                                builder.popupInfo.hasShadowBg = false
                                builder.isDestroyOnDismiss(true)
                                val installConfirmationDialog =
                                    CenterAnzhuangDialog(this, InstallDialogCallback(this, task))
                                builder.asCustom(installConfirmationDialog)
                                installConfirmationDialog.show()
                            } else {
                                // 提示用户授予权限
                                Toast.makeText(
                                    this,
                                    "请授予盒子安装未知来源应用的权限",
                                    Toast.LENGTH_SHORT
                                ).show()
                                // 引导用户到安装未知应用设置页面
                                val packageUri: Uri = Uri.parse("package:com.prirebex.gamebox")
                                // Opens the system unknown-sources page for this package; on
                                // return, onResume redraws the button, which shows 安装 again while
                                // the file is still on disk.
                                val intent = Intent(
                                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                    packageUri
                                )
                                startActivityForResult(intent, 10086)
                            }
                        }
                    }
                }
        }
    }

    /**
     * Opens the downloaded ROM with its emulator. Without a task for the game (only the emulator
     * was downloaded), the button is redrawn for a fresh download instead.
     */
    private fun openDownloadedRom() {
        val task = OkDownload.getInstance().getTask(this.gid)
        if (task == null) {
            updateDownloadButton()
            return
        }
        RomLauncher.openGameRom(
            this,
            task.progress.filePath,
            gameDetail?.gametype,
            gameDetail?.fuli.toString()
        )
    }

    /**
     * vip进入
     */
    private fun onVipClick() {
    }

    /**
     * 返回
     */
    private fun onBackClick() {
        finish()
    }

    /**
     * 收藏
     */
    private fun onCollectionClick() {
        // Both states send the same collect request through collectPresenter; the label is flipped
        // only in onValue.
        if (gameDetail?.collected == 0) {
            // 未收藏
            RequestHelper.request("/yiyou/cdcloud/collection/collect", "uid", AppApplication.userId, "model", "1").addParam("model_id", gid).execute(CollectionCallback(collectPresenter))
        } else {
            RequestHelper.request("/yiyou/cdcloud/collection/collect", "uid", AppApplication.userId, "model", "1").addParam("model_id", gid).execute(CollectionCallback(collectPresenter))
        }
    }

    /**
     * 特权卡概览
     */
    private fun onSpecialCardClick() {
        // Guests go to login; both vip_time branches open SpecialCardActivity.
        if (AppApplication.userId.isEmpty()) {
            startActivityForResult(Intent(this, LoginActivity::class.java), 10010)
            return
        }
        if (AppApplication.vip_time.isEmpty()) {
            startActivity(Intent(this, SpecialCardActivity::class.java))
        } else {
            startActivity(Intent(this, SpecialCardActivity::class.java))
        }
    }

    /**
     * 特权卡开通
     */
    private fun onSpecialCardBtnClick() {
        // Same flow as onSpecialCardClick; initListeners binds this one to the card text and the
        // other to the card strip.
        if (AppApplication.userId.isEmpty()) {
            startActivityForResult(Intent(this, LoginActivity::class.java), 10010)
            return
        }
        if (AppApplication.vip_time.isEmpty()) {
            startActivity(Intent(this, SpecialCardActivity::class.java))
        } else {
            startActivity(Intent(this, SpecialCardActivity::class.java))
        }
    }

    /**
     * 举报专区
     */
    private fun onReportClick() {
        // Guests go to login; otherwise the report screen gets gid and the game name, which is
        // null before the detail loads. The comment label also leads here.
        if (TextUtils.isEmpty(AppApplication.userId)) {
            startActivityForResult(Intent(this, LoginActivity::class.java), 10010)
            return
        }
        startActivity(Intent(this, ReportGameActivity::class.java).putExtra("gid", gid).putExtra("gameName", gameDetail?.gamename))
    }

    /**
     * 客服
     */
    private fun onServiceClick() {
        startActivity(Intent(this, WorkOrderActivity::class.java))
    }

    /**
     * 分享
     */
    private fun onShareClick() {
        // The share sheet takes the game name, icon, content and a page address built from gid;
        // before the detail loads all but the address are null.
        val share = ShareBottomDialog(this, ShareBean().apply { title = gameDetail?.gamename; imageUrl = gameDetail?.pic1; url = "https://share.example/sys/d.html?y=${gid}"; content = gameDetail?.content })
        XPopup.Builder(this).asCustom(share).show()
    }

    // ==================================================
    // 生命周期回调
    // ==================================================

    override fun getLayoutId(): Int {
        return R.layout.activity_game_detail_new_yy
    }

    override fun initData() {

    }

    /**
     * Extras are read and the fragments built before super.onCreate, so anything the base class
     * runs during creation already sees gid and the fragment list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing gid extra becomes the text "null" through toString; the other three extras
        // stay "" when absent.
        gid = intent.getStringExtra("gid").toString()
        if (intent.hasExtra("from")) {
            from = intent.getStringExtra("from").toString()
        }
        if (intent.hasExtra("update_time")) {
            updateTime = intent.getStringExtra("update_time").toString()
        }
        if (intent.hasExtra("time")) {
            time = intent.getStringExtra("time").toString()
        }

        // Index 0 gets a GameDetailFragment with gid and type 0; with the single title no welfare
        // fragment is created.
        tabTitles.indices.forEach { i ->
            if (i == 0) {
                val fragment: Fragment = GameDetailFragment()
                val bundle = Bundle()
                bundle.putString("gid", gid)
                bundle.putInt("type", 0)
                fragment.arguments = bundle
                fragments.add(fragment)
            } else {
                fragments.add(GameDetailWelfareFragment.newInstance(gid, 0))
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        findViewById<RecyclerView>(R.id.rv_game_detail_pic).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The adapter keeps the photos list itself, so onGameDetailLoaded only refills and
        // notifies.
        findViewById<RecyclerView>(R.id.rv_game_detail_pic).adapter = GameDetailPhotoAdapter(photos)

        findViewById<RecyclerView>(R.id.rv_game_detail_coupon).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The adapter shares coupons, so onDiscountListLoaded refills it in place; initListeners
        // later casts this adapter to BaseQuickAdapter.
        findViewById<RecyclerView>(R.id.rv_game_detail_coupon).adapter = MultiItemAdapter(
            coupons,
            25
        )


        findViewById<ViewPager>(R.id.vp_game_detail).adapter = DetailPagerAdapter(supportFragmentManager)
        // The limit equals the page count, so every page stays alive while the user switches tabs.
        findViewById<ViewPager>(R.id.vp_game_detail).offscreenPageLimit = tabTitles.size
        findViewById<SlidingTabLayout>(R.id.tl_game_detail).setViewPager(findViewById(R.id.vp_game_detail))

        // 视频播放初始化
        VideoViewManager.instance().setPlayOnMobileNetwork(true)
        // The player is built in code and added to the video frame at the end of this method;
        // playback starts only once onGameDetailLoaded sets a URL.
        videoView = VideoView<IjkPlayerImpl>(this)
        controller = StandardVideoController(this)
        // Orientation handling is off, so rotating the device does not switch the player to full
        // screen.
        controller.setEnableOrientation(false)
        prepareView = VideoPlayView(this)
        controller.addControlComponent(prepareView)
        controller.addControlComponent(VideoCompleteView(this))
        controller.addControlComponent(ErrorView(this))
        controller.addControlComponent(PrepareView(this))
        controller.addControlComponent(VideoControlView(this))
        controller.addControlComponent(GestureView(this))
        controller.setCanChangePosition(true)
        videoView.setVideoController(controller)
        // Uses the Ijk player factory, matching the IjkPlayerImpl type of videoView.
        videoView.setPlayerFactory(IjkPlayerFactory.create())
        findViewById<FrameLayout>(R.id.rl_game_detail_video).addView(videoView)

    }

    /**
     * Must run after initViews: the coupon listener casts the adapter set there, and each click
     * handler reads views the layout already holds.
     */
    override fun initListeners() {
        // 返回
        findViewById<ImageView>(R.id.iv_back_game_detail).setOnClickListener { onBackClick() }
        // vip
        findViewById<RelativeLayout>(R.id.layout_download_vip).setOnClickListener { onVipClick() }
        // 折叠滑动
        findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(AppBarOffsetListener(this, 1))
        // 下载
        findViewById<RelativeLayout>(R.id.layout_download).setOnClickListener { onDownloadButtonClick() }
        // 评论
        findViewById<TextView>(R.id.tv_game_detail_comment).setOnClickListener { onReportClick() }
        // 随享卡优惠
        (findViewById<RecyclerView>(R.id.rv_game_detail_coupon).adapter as BaseQuickAdapter<*, *>).setOnItemClickListener(
            ListenerDispatcher(this, 8))
        // 收藏
        findViewById<TextView>(R.id.tv_game_detail_collection).setOnClickListener { onCollectionClick() }
        // 分享
        findViewById<ImageView>(R.id.iv_game_detail_share).setOnClickListener { onShareClick() }
        // 举报
        findViewById<LinearLayout>(R.id.ll_game_detail_report_game).setOnClickListener { onReportClick() }
        // 客服
        findViewById<ImageView>(R.id.iv_game_detail_server).setOnClickListener { onServiceClick() }
        // 特权卡，跳转
        findViewById<TextView>(R.id.tv_game_detail_special_card).setOnClickListener { onSpecialCardBtnClick() }
        // 特权卡，开通
        findViewById<LinearLayout>(R.id.ll_game_detail_special_card).setOnClickListener { onSpecialCardClick() }
    }

    /**
     * The button is drawn from local task state first; the detail answer then redraws it again or
     * replaces it with the emulator hint, and the coupons are re-requested last.
     */
    override fun onResume() {
        super.onResume()
        updateDownloadButton()
        videoView.resume()
        // The detail request carries uid, gid, the device IMEI and from as form; its answer
        // reaches onGameDetailLoaded through detailPresenter.
        val request = RequestHelper.request("/yiyou/cdcloud/game/gameDetails", "uid", AppApplication.userId, "gid", gid)
        request.addParam("imei", DeviceIds.getImei(this))
        request.addParam("form", from)
        request.execute(GameDetailCallBack(detailPresenter))
        requestDeductions()
    }

    /**
     * A finishing page releases the player; otherwise it only pauses so onResume can resume it.
     */
    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            videoView.release()
        } else {
            videoView.pause()
        }
    }

    override fun onDestroy() {
        // Removes the DownloadCallback registered under tag gid, so a running download continues
        // without touching this page's views.
        OkDownload.getInstance().getTask(gid)?.unRegister(gid)
        super.onDestroy()
    }

    // ==================================================
    // 其他方法
    // ==================================================

    /**
     * 更新特权卡优惠
     */
    fun requestDeductions() {
        // Coupons for this game and user; uid is sent even when empty.
        RequestHelper.request("/yiyou/cdcloud/game/gamedeductions", "gid", gid, "uid", AppApplication.userId)
            .execute(GameDetailDiscountListCallBack(couponPresenter))
    }

    /**
     * 日历权限
     */
    fun requestCalendarPermission() {
        // Asks for both calendar permissions; the answer goes to GameDetailStatusConsumer with
        // this page and 1.
        RxPermissions(this)
            .request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
            .subscribe(GameDetailStatusConsumer(this, 1))
    }

    /**
     * 返回
     */
    override fun onBackPressed() {
        // The player sees the press first and returns true when it used it, for example to leave
        // full screen; only otherwise does the page close.
        if (!videoView.onBackPressed()) {
            super.onBackPressed()
        }
    }

    // ==================================================
    // 模拟器下载回调
    // ==================================================

    inner class InstallCallback(tag: Any?) : DownloadListener(tag) {
        override fun onStart(progress: Progress) {
        }

        /**
         * Mirrors updateDownloadButton for the emulator task but never changes the row layout and
         * never removes the task.
         */
        override fun onProgress(progress: Progress) {
            when (progress.status) {
                0 -> {
                    findViewById<TextView>(R.id.tv_game_detail_down).text = "继续下载"
                }

                1 -> {
                    findViewById<TextView>(R.id.tv_game_detail_down).text = "等待"
                }

                2 -> {
                    val downText = String.format("已下载%.2f%%", progress.fraction * 100)
                    findViewById<TextView>(R.id.tv_game_detail_down).text = downText
                }

                3 -> {
                    findViewById<TextView>(R.id.tv_game_detail_down).text = "继续下载"
                }

                // A failed emulator download falls back to the card-dependent download labels.
                4 -> {
                    if (AppApplication.isReady) {
                        findViewById<TextView>(R.id.tv_game_detail_down).text = "高速下载"
                        findViewById<RelativeLayout>(R.id.layout_download_vip).visibility = View.GONE
                        findViewById<ImageView>(R.id.img_down_vip).visibility = View.VISIBLE
                        findViewById<ProgressBar>(R.id.pb_game_detail_down).progressDrawable =
                            getDrawable(R.drawable.progress_drawable_vip)
                    } else {
                        findViewById<TextView>(R.id.tv_game_detail_down).text = "普通下载"
                        findViewById<RelativeLayout>(R.id.layout_download_vip).visibility = View.VISIBLE
                    }
                }

                // Status 5: an installed package shows 打开; a missing file shows the download
                // labels; an existing file shows 打开 for is_simulator 2 and 安装 otherwise.
                5 -> {
                    if (RomLauncher.isPackageInstalled(
                            this@GameDetailYYActivity,
                            (progress.extra1 as ApkModel).packageName
                        )
                    ) {
                        findViewById<TextView>(R.id.tv_game_detail_down).text = "打开"
                        findViewById<RelativeLayout>(R.id.layout_download_vip).visibility = View.GONE
                        findViewById<ImageView>(R.id.img_down_vip).visibility = View.GONE
                    } else {
                        if (!RomLauncher.fileExists(progress.filePath)) {
                            if (AppApplication.isReady) {
                                findViewById<TextView>(R.id.tv_game_detail_down).text = "高速下载"
                                findViewById<RelativeLayout>(R.id.layout_download_vip).visibility = View.GONE
                                findViewById<ImageView>(R.id.img_down_vip).visibility = View.VISIBLE
                                findViewById<ProgressBar>(R.id.pb_game_detail_down).progressDrawable =
                                    getDrawable(R.drawable.progress_drawable_vip)
                            } else {
                                findViewById<TextView>(R.id.tv_game_detail_down).text = "普通下载"
                                findViewById<RelativeLayout>(R.id.layout_download_vip).visibility = View.VISIBLE
                            }
                        } else {
                            findViewById<TextView>(R.id.tv_game_detail_down).text =
                                if (gameDetail?.is_simulator == 2) "打开" else "安装"
                            findViewById<RelativeLayout>(R.id.layout_download_vip).visibility = View.GONE
                            findViewById<ImageView>(R.id.img_down_vip).visibility = View.GONE
                            if (!AppApplication.isReady) {
                                findViewById<ProgressBar>(R.id.pb_game_detail_down).progressDrawable =
                                    getDrawable(R.drawable.progress_drawable_v2_max)
                            }
                        }
                    }
                }

                else -> {}
            }
            // Runs for every status, so a missing finished file still leaves the bar at the
            // fraction reached.
            findViewById<ProgressBar>(R.id.pb_game_detail_down).progress = (progress.fraction * 100).toInt()
        }

        /**
         * Always shows 打开 and an install confirmation for the finished emulator package; the
         * dialog gets the progress c, which carries the file path.
         */
        override fun onFinish(o: File?, c: Progress?) {
            val file = o as File?
            findViewById<TextView>(R.id.tv_game_detail_down).text = "打开"
            findViewById<RelativeLayout>(R.id.layout_download_vip).visibility = View.GONE
            findViewById<ImageView>(R.id.img_down_vip).visibility = View.GONE
            val builder = XPopup.Builder(this@GameDetailYYActivity)
            builder.popupInfo.navigationBarColor = resources.getColor(R.color.black)
            builder.popupInfo.hasShadowBg = false
            builder.isDestroyOnDismiss(true)
            val installConfirmationDialog =
                CenterAnzhuangDialog(this@GameDetailYYActivity, InstallConfirmListener(this@GameDetailYYActivity, c))
            builder.asCustom(installConfirmationDialog)
            installConfirmationDialog.show()
        }

        /**
         * Errors are only printed; the label is reset only by onProgress with status 4.
         */
        override fun onError(task: Progress?) {
            task?.exception?.printStackTrace()
        }

        override fun onRemove(progress: Progress) {
        }
    }

    // ==================================================
    // 应用下载回调
    // ==================================================

    inner class DownloadCallback(tag: Any) : DownloadListener(tag) {
        override fun onStart(progress: Progress) {
        }

        /**
         * Same mapping as InstallCallback, except that statuses 0, 1 and 3 also apply the
         * accelerate layout and the installable-file case leaves img_down_vip as it was.
         */
        override fun onProgress(progress: Progress) {
            when (progress.status) {
                0 -> {
                    findViewById<TextView>(R.id.tv_game_detail_down).text = "继续下载"
                    applyAcceleratorLayout()
                }

                1 -> {
                    findViewById<TextView>(R.id.tv_game_detail_down).text = "等待"
                    applyAcceleratorLayout()
                }

                2 -> {
                    val downText = String.format("已下载%.2f%%", progress.fraction * 100)
                    findViewById<TextView>(R.id.tv_game_detail_down).text = downText
                }

                3 -> {
                    findViewById<TextView>(R.id.tv_game_detail_down).text = "继续下载"
                    applyAcceleratorLayout()
                }

                4 -> {
                    if (AppApplication.isReady) {
                        findViewById<TextView>(R.id.tv_game_detail_down).text = "高速下载"
                        findViewById<RelativeLayout>(R.id.layout_download_vip).visibility = View.GONE
                        findViewById<ImageView>(R.id.img_down_vip).visibility = View.VISIBLE
                        findViewById<ProgressBar>(R.id.pb_game_detail_down).progressDrawable =
                            getDrawable(R.drawable.progress_drawable_vip)
                    } else {
                        findViewById<TextView>(R.id.tv_game_detail_down).text = "普通下载"
                        findViewById<RelativeLayout>(R.id.layout_download_vip).visibility = View.VISIBLE
                    }
                }

                5 -> {
                    if (RomLauncher.isPackageInstalled(
                            this@GameDetailYYActivity,
                            (progress.extra1 as ApkModel).packageName
                        )
                    ) {
                        findViewById<TextView>(R.id.tv_game_detail_down).text = "打开"
                        findViewById<RelativeLayout>(R.id.layout_download_vip).visibility = View.GONE
                        findViewById<ImageView>(R.id.img_down_vip).visibility = View.GONE
                    } else {
                        if (!RomLauncher.fileExists(progress.filePath)) {
                            if (AppApplication.isReady) {
                                findViewById<TextView>(R.id.tv_game_detail_down).text = "高速下载"
                                findViewById<RelativeLayout>(R.id.layout_download_vip).visibility = View.GONE
                                findViewById<ImageView>(R.id.img_down_vip).visibility = View.VISIBLE
                                findViewById<ProgressBar>(R.id.pb_game_detail_down).progressDrawable =
                                    getDrawable(R.drawable.progress_drawable_vip)
                            } else {
                                findViewById<TextView>(R.id.tv_game_detail_down).text = "普通下载"
                                findViewById<RelativeLayout>(R.id.layout_download_vip).visibility = View.VISIBLE
                            }
                        } else {
                            if (gameDetail?.is_simulator == 2) {
                                findViewById<TextView>(R.id.tv_game_detail_down).text = "打开"
                                findViewById<RelativeLayout>(R.id.layout_download_vip).visibility = View.GONE
                                findViewById<ImageView>(R.id.img_down_vip).visibility = View.GONE
                            } else {
                                findViewById<TextView>(R.id.tv_game_detail_down).text = "安装"
                                findViewById<RelativeLayout>(R.id.layout_download_vip).visibility = View.GONE
                            }

                            if (!AppApplication.isReady) {
                                findViewById<ProgressBar>(R.id.pb_game_detail_down).progressDrawable =
                                    getDrawable(R.drawable.progress_drawable_v2_max)
                            }
                        }
                    }
                }

                else -> {}
            }
            findViewById<ProgressBar>(R.id.pb_game_detail_down).progress = (progress.fraction * 100).toInt()
        }

        /**
         * Decides what the finished game file is: a file the package manager can read as an APK
         * gets an install prompt; anything else is handled as a ROM or PC archive.
         */
        override fun onFinish(o: File?, c: Progress?) {
            val file = o as File?
            val task = c!!
            var isApk = false
            // getPackageArchiveInfo returns null for files that are not APKs; exceptions are
            // printed and treated the same way.
            try {
                val info = packageManager.getPackageArchiveInfo(
                    task.filePath,
                    PackageManager.GET_ACTIVITIES
                )
                if (info != null) {
                    isApk = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The label changes to 安装 before the prompt so a later press reaches the install
            // branch of onDownloadButtonClick even if the dialog is dismissed.
            if (isApk) {
                findViewById<TextView>(R.id.tv_game_detail_down).text = "安装"
                val builder = XPopup.Builder(this@GameDetailYYActivity)
                builder.popupInfo.navigationBarColor = resources.getColor(R.color.black)
                builder.popupInfo.hasShadowBg = false
                builder.isDestroyOnDismiss(true)
                val installConfirmationDialog =
                    CenterAnzhuangDialog(this@GameDetailYYActivity, InstallApkListener(this@GameDetailYYActivity, task))
                builder.asCustom(installConfirmationDialog)
                installConfirmationDialog.show()
            } else {
                // The emulator check runs again at finish time, so a game can end in the emulator
                // hint even after a complete download.
                if (RomLauncher.hasEmulatorFor(
                        this@GameDetailYYActivity,
                        gameDetail?.gametype, gameDetail?.fuli.toString()
                    )
                ) {
                    // Type 48 archives are unpacked beside the download into a folder named after
                    // the game: ".../PC/x.zip" of game "Name" goes to ".../PC/Name/"; UnzipTask
                    // gets the button label to update while it runs.
                    if (gameDetail?.gametype == "48") {//pc数据
                        findViewById<TextView>(R.id.tv_game_detail_down).text = "文件解压中"
                        val zipFile = File(task.filePath)
                        val decompressionPath =
                            "${zipFile.parent}${File.separator}${gameDetail?.gamename}${File.separator}"
                        val unzipDir = File(decompressionPath)
                        if (!unzipDir.exists()) {
                            unzipDir.mkdirs()
                        }
                        // 执行解压任务
                        UnzipTask(unzipDir, findViewById<TextView>(R.id.tv_game_detail_down)).execute(zipFile)
                    } else {
                        findViewById<TextView>(R.id.tv_game_detail_down).text = "打开"
                        findViewById<RelativeLayout>(R.id.layout_download_vip).visibility = View.GONE
                        findViewById<ImageView>(R.id.img_down_vip).visibility = View.GONE
                        // Other ROMs open at once with the type stored in the task's ApkModel, not
                        // the current detail.
                        RomLauncher.openGameRom(
                            this@GameDetailYYActivity,
                            task.filePath,
                            (task.extra1 as ApkModel).gameType,
                            gameDetail?.fuli.toString()
                        )
                    }

                } else {
                    // Without an emulator the hint is shown and the emulator package is requested
                    // for this gid.
                    findViewById<TextView>(R.id.tv_game_detail_down).text = simulatorHint
                    findViewById<RelativeLayout>(R.id.layout_download_vip).visibility = View.GONE
                    downloadPresenter.fetchSimulator(gid)
                }
            }
        }

        override fun onError(task: Progress?) {
            task?.exception?.printStackTrace()
        }

        override fun onRemove(progress: Progress) {
        }
    }

    companion object {
        /**
         * The storage-permission answer of a download press: this screen asks and branches in
         * onDownloadButtonClick, so a grant runs that press again.
         */
        @JvmStatic
        fun handleDownloadAction(statusStr: kotlin.jvm.internal.Ref.ObjectRef<String>, activity: GameDetailYYActivity, granted: Boolean) {
            if (granted) {
                activity.onDownloadButtonClick()
            }
        }

        /**
         * Opens the page with only gid, so from, update_time and time stay empty and the reminder
         * labels of onGameDetailLoaded never apply.
         */
        fun start(context: Context, gid: String?) {
            val intent = Intent(context, GameDetailYYActivity::class.java)
            intent.putExtra("gid", gid)
            context.startActivity(intent)
        }

        /**
         * 将字符串大小（如 "200.5M"）解析为字节数，无法解析时返回0
         */
        private fun parseSizeToBytes(sizeStr: String?): Int {
            // Null or empty input gives 0 without running the regex.
            if (sizeStr.isNullOrEmpty()) return 0

            return try {
                // A number with optional decimals followed by letters; the input is upper-cased
                // and its spaces removed first, so "200.5 m" matches as "200.5" and "M".
                val pattern = Pattern.compile("(\\d+(\\.\\d+)?)([a-zA-Z]+)")
                val matcher = pattern.matcher(sizeStr.uppercase().replace(" ", ""))

                if (matcher.find()) {
                    val numStr = matcher.group(1)
                    // Only one-letter units are in the list: "M" is index 2, while "GB" gives -1,
                    // which makes the array access throw so the catch returns 0.
                    val unitIndex =
                        listOf("B", "K", "M", "G", "T").indexOf(matcher.group(3))
                    // "1.5G" multiplies 1.5 by byteUnits[3]; Double.toInt clamps any product above
                    // Int.MAX_VALUE to Int.MAX_VALUE.
                    val unitMultiplier = FileUtils.byteUnits[unitIndex].toDouble()

                    (numStr.toDouble() * unitMultiplier).toInt()
                } else {
                    0
                }
            } catch (ignored: Exception) {
                0
            }
        }
    }

    /**
     * Serves the fragments built in onCreate with titles from tabTitles; getItem indexes fragments
     * by tab position, so both must have the same length.
     */
    inner class DetailPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }
}
