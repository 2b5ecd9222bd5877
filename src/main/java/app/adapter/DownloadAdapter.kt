/*
 * Binds each download record, a Progress whose extra1 is an ApkModel, to a row with name, icon,
 * sizes, speed, progress bar and an action button. convert fills the row, then registers a
 * DownloadCallback on the record's OkDownload task so later events redraw that row through
 * updateItemState. holderCallbacks lets a recycled holder drop its old callback first. The button
 * label, set by updateItemState or onFinish, is what onInstallClick later reads to choose between
 * installing and restarting.
 */
package app.adapter

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.format.Formatter
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import app.emulator.RomLauncher
import app.gamedetail.callbacks.ItemClickListener
import app.utils.ImageUtils
import com.lzy.okserver.download.DownloadListener
import com.lzy.okserver.download.DownloadTask
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirebex.gamebox.R
import com.prirebex.gamebox.bean.ApkModel
import com.prirebex.gamebox.ui.activity.GameDetailActivity
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkDownload

import java.io.File

class DownloadAdapter(data: MutableList<Progress>) : BaseQuickAdapter<Progress, BaseViewHolder>(R.layout.list_item_my_download,data){

    /**
     * One registered callback per holder; the only removal is the swap in convert, which
     * unregisters the old callback from its task.
     */
    private val holderCallbacks = HashMap<BaseViewHolder, DownloadCallback>()


    /**
     * Every bind registers a new DownloadCallback on the task for apkFileInfo.tag, after removing
     * the callback this holder registered for its previous item.
     */
    override fun convert(helper: BaseViewHolder, item: Progress) {
        // item must be a Progress whose extra1 is an ApkModel; anything else throws
        // ClassCastException.
        val apkFileInfo = item
        val apkModel = apkFileInfo.extra1 as ApkModel
        helper.itemView.findViewById<TextView>(R.id.tv_item_my_download_name).text = apkModel.name
        // updateItemState below overwrites this text for statuses 0 to 5, so the raw speed stays
        // only for other status values.
        helper.itemView.findViewById<TextView>(R.id.tv_item_my_download_speed).text = apkFileInfo.speed.toString()
        // Fraction is scaled to whole percent and truncated, e.g. 0.456 gives 45.
        helper.itemView.findViewById<ProgressBar>(R.id.pb_item_my_download).progress =  (apkFileInfo.fraction*100).toInt()
        updateItemState(helper,apkFileInfo)


        val task = OkDownload.getInstance().getTask(apkFileInfo.tag)

        // Without this, a recycled holder would still get events from its former item's task and
        // draw another download's state in this row.
        holderCallbacks.remove(helper)?.let { old ->
            OkDownload.getInstance().getTask(old.tag as String)?.unRegister(old)
        }
        // The listener is tagged with the task's key and holds the holder, so events update this
        // row until the holder is rebound.
        val downloadCallback = DownloadCallback(apkFileInfo.tag, helper)
        task.register(downloadCallback)
        holderCallbacks[helper] = downloadCallback
        ImageUtils.loadRoundedImageWithSize(
            context,
            apkModel.iconUrl,
            helper.itemView.findViewById(R.id.iv_item_my_download_head),
            10
        )

        helper.itemView.findViewById<TextView>(R.id.tv_item_my_download_pull)
            .setOnClickListener(DownloadPullClickListener(helper,task,this,apkModel,apkFileInfo))


        /****** 绑定下载删除按钮    ******/
        val btnDeleteLc = ItemClickListener5(this, helper, apkFileInfo, 0)
        helper.itemView.findViewById<ImageView>(R.id.iv_item_my_download_del).setOnClickListener(btnDeleteLc)

        helper.itemView.setOnClickListener(ItemClickListener(this,apkModel,17))
    }






    fun updateItemState(helper: BaseViewHolder, progress: Progress) {

        helper.itemView.findViewById<TextView>(R.id.tv_item_my_download_percent).text=Formatter.formatFileSize(context, progress.currentSize) + "/" + Formatter.formatFileSize(
            context, progress.totalSize)
        // Each status sets both the button label and the status text; a status outside 0 to 5
        // leaves both as last drawn, possibly for another item.
        when (progress.status) {
            0 -> {
                helper.itemView.findViewById<TextView>(R.id.tv_item_my_download_pull).text= "下载"
                helper.itemView.findViewById<TextView>(R.id.tv_item_my_download_speed).text= "停止"
            }
            1 -> {
                helper.itemView.findViewById<TextView>(R.id.tv_item_my_download_pull).text= "等待"
                helper.itemView.findViewById<TextView>(R.id.tv_item_my_download_speed).text= "等待中"
            }
            2 -> {
                helper.itemView.findViewById<TextView>(R.id.tv_item_my_download_pull).text= "暂停"
                // Status 2 shows the live rate as formatted size plus "/s".
                helper.itemView.findViewById<TextView>(R.id.tv_item_my_download_speed)
                    .text= java.lang.String.format(
                    "%s/s",
                    Formatter.formatFileSize(context, progress.speed)
                )
            }
            3 -> {
                helper.itemView.findViewById<TextView>(R.id.tv_item_my_download_pull).text= "继续"
                helper.itemView.findViewById<TextView>(R.id.tv_item_my_download_speed).text= "暂停中"
            }

            4 -> {
                helper.itemView.findViewById<TextView>(R.id.tv_item_my_download_pull).text= "下载"
                helper.itemView.findViewById<TextView>(R.id.tv_item_my_download_speed).text= "下载出错"
            }


            // For status 5 the button reads open whenever the package is installed; otherwise it
            // reads download if the file is gone and install if it is present.
            5 -> {
                if (!RomLauncher.fileExists(progress.filePath)) {// 文件删除了，需要重新下载
                    helper.itemView.findViewById<TextView>(R.id.tv_item_my_download_speed).text = "文件已删除"

                    if (RomLauncher.isPackageInstalled(context, (progress.extra1 as ApkModel).packageName)) {

                        helper.itemView.findViewById<TextView>(R.id.tv_item_my_download_pull).text =
                            "打开"
                    } else {
                        helper.itemView.findViewById<TextView>(R.id.tv_item_my_download_pull).text =
                            "下载"
                    }

                } else {
                    helper.itemView.findViewById<TextView>(R.id.tv_item_my_download_speed).text =
                        "下载完成"
                    if (RomLauncher.isPackageInstalled(context, (progress.extra1 as ApkModel).packageName)) {

                        helper.itemView.findViewById<TextView>(R.id.tv_item_my_download_pull).text =
                            "打开"
                    } else {
                        helper.itemView.findViewById<TextView>(R.id.tv_item_my_download_pull).text =
                            "安装"
                    }
                }
            }


        }
        // Set here too so callback updates, which only call this method, move the bar.
        helper.itemView.findViewById<ProgressBar>(R.id.pb_item_my_download).progress= (progress.fraction*100).toInt()
    }


    companion object{
        /*** 安装按钮   */
        fun onInstallClick(
            helper: BaseViewHolder,
            ad: DownloadAdapter,
            item: Progress,
            task: DownloadTask,
            isSelfCall: Boolean
        ) {
            // Nothing happens unless isSelfCall is true.
            if (isSelfCall) {
                // Branches on the label last drawn, not on item.status, so the action matches what
                // the user saw.
                if (helper.itemView.findViewById<TextView>(R.id.tv_item_my_download_pull).text == "安装") {
                    // From API 26 installing needs the per-app unknown-sources grant; older
                    // versions have no such grant, so true is used.
                    val haveInstallPermission: Boolean = if (Build.VERSION.SDK_INT >= 26) {
                        ad.context.packageManager.canRequestPackageInstalls()
                    } else {
                        true
                    }
                    if (haveInstallPermission) {
                        RomLauncher.installApk(ad.context, File(item.filePath))
                    } else {
                        Toast.makeText(
                            ad.context,
                            "请授予盒子安装未知来源应用的权限",
                            Toast.LENGTH_SHORT
                        ).show()
                        // Opens this app's unknown-sources settings page with request code 10086;
                        // ad.context must be an AppCompatActivity or the cast below throws.
                        val packageURI = Uri.parse("package:com.prirebex.gamebox")
                        val intent =
                            Intent(
                                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                packageURI
                            )
                        (ad.context as AppCompatActivity).startActivityForResult(
                            intent,
                            10086
                        )
                    }
                } else {
                    // For any label other than install, status 4 sends the user to the game detail
                    // page by ApkModel id instead of restarting; other statuses restart the task.
                    if (item.status==4){
                        Toast.makeText(ad.context, "下载出错，请重新下载游戏!!", Toast.LENGTH_SHORT).show()
                        GameDetailActivity.start(ad.context,(item.extra1 as ApkModel).id)
                    }else{
                        task.start() //重新启动任务
                    }


                }
            }
        }
    }


    /*** 下载状态回调处理   */
    inner class DownloadCallback(tag: Any, var helper: BaseViewHolder) : DownloadListener(tag) {
        /**
         * Inner so events can call the adapter's updateItemState; onStart and onRemove change
         * nothing.
         */
        override fun onStart(progress: Progress) {
        }

        override fun onProgress(progress: Progress) {
            updateItemState(helper, progress)
        }

        /**
         * Only the label changes here; the next bind redraws it through updateItemState.
         */
        override fun onFinish(file: File, apkFileInfo: Progress) {

            helper.itemView.findViewById<TextView>(R.id.tv_item_my_download_pull).text = "安装"
        }

        /**
         * This callback only logs the exception; it does not change the row.
         */
        override fun onError(apkFileInfo: Progress) {
            if (apkFileInfo != null) {
                if (apkFileInfo.exception != null) {
                    apkFileInfo.exception.printStackTrace()
                }
            }
        }

        override fun onRemove(progress: Progress) {
        }

    }
}
