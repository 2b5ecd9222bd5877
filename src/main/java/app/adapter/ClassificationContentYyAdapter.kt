/*
 * Binds game entries into rows of a second list layout, with up to three tag labels from fuli and
 * an action label chosen by the adapter-wide downloadState. In mode 0 it looks up the OkDownload
 * task keyed by the item's id. For a finished task it asks RomLauncher whether the package named
 * in the task's ApkModel is installed, then checks whether the downloaded file still exists and
 * whether its extension contains apk, which gives 打开, 安装 or 下载. Binding a row can therefore remove
 * a stale task from OkDownload as a side effect. Clicks go to ItemClickListener with this adapter,
 * the item and the constant 8.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadTask
import app.emulator.RomLauncher
import app.gamedetail.callbacks.ItemClickListener
import app.utils.ImageUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirebex.gamebox.R
import com.prirebex.gamebox.bean.ApkModel
import com.prirebex.gamebox.bean.ClassificationTypeBean.ListsDTO

class ClassificationContentYyAdapter(data: MutableList<ListsDTO>) : BaseQuickAdapter<ListsDTO, BaseViewHolder>(
    R.layout.list_item_classification_content_yy, data
) {
    //下载状态
    var downloadState = 0//0:下载，1:折扣，2:秒开

    /**
     * Runs for each row the list binds. View holders are recycled, so labels and visibilities are
     * set on every path, and a row never keeps text or tags from the item it showed before.
     */
    override fun convert(viewHolder: BaseViewHolder, any: ListsDTO) {
        val content = any as ListsDTO
        ImageUtils.loadRoundedImage(
            context,
            content.pic1,
            viewHolder.itemView.findViewById(R.id.iv_item_classification_head),
            10
        )
        viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_name).text =
            content.gamename
        viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_type).text =
            content.gametype + "·" + content.theme + "  " + content.gamesize
        // All three tag labels are hidden first so a recycled row drops earlier tags; the checks
        // below then reveal one label per entry of fuli, in order. For example, a fuli of size 2
        // shows labels 1 and 2 and leaves label 3 hidden, and a null fuli leaves all three hidden.
        viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_type_1).visibility =
            View.GONE
        viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_type_2).visibility =
            View.GONE
        viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_type_3).visibility =
            View.GONE
        if (content.fuli != null) {
            if (content.fuli.size > 0) {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_type_1).visibility =
                    View.VISIBLE
                viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_type_1).text =
                    content.fuli.get(0)
            }
            if (content.fuli.size > 1) {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_type_2).visibility =
                    View.VISIBLE
                viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_type_2).text =
                    content.fuli.get(1)
            }
            // A fourth or later entry in fuli is never shown.
            if (content.fuli.size > 2) {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_type_3).visibility =
                    View.VISIBLE
                viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_type_3).text =
                    content.fuli.get(2)
            }
        }
        when (downloadState) {
            0 -> {
                // 获取下载任务
                val task: DownloadTask? = OkDownload.getInstance().getTask(content.id)
                // With no task, or with a task in any state other than finished, control drops to
                // the else branch and shows 下载, so a paused or running download also reads 下载
                // here.
                if (task!=null&& task.progress.status == 5) { // 已经下载完成
                    // The finished task must carry an ApkModel as extra1, and its packageName is
                    // what both install checks use.
                    val payload = task.progress.extra1 as ApkModel

                    // 是否已经安装
                    val packageInstalled =
                        RomLauncher.isPackageInstalled(context, payload.packageName)
                    // An installed package shows 打开 whether or not the downloaded file still
                    // exists.
                    if (packageInstalled) {
                        viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_down).text =
                            "打开"
                    } else {
                        // 是否已经安装
                        if (RomLauncher.isPackageInstalled(
                                context,
                                payload.packageName
                            )
                        ) {
                            viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_down).text =
                                "打开"
                        } else {
                            // 文件是否存在
                            if (RomLauncher.fileExists(task.progress.filePath)) {
                                // 文件后缀
                                val ext = task.progress.filePath.substring(
                                    task.progress.filePath.lastIndexOf("."),
                                    task.progress.filePath.length
                                )
                                // The extension runs from the last dot to the end and keeps the
                                // dot, so /sdcard/game.apk gives .apk. Because contains is used,
                                // any extension with apk in it shows 安装, and every other existing
                                // file shows 打开.
                                if (ext.contains("apk")) {
                                    viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_down).text =
                                        "安装"
                                } else {
                                    viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_down).text =
                                        "打开"
                                }
                            } else {
                                // A finished task whose file is gone is removed, so the row offers
                                // a fresh download; the discount label and click listener below
                                // are set as for any other row.
                                OkDownload.getInstance().removeTask(content.id)
                                viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_down).text =
                                    "下载"
                            }
                        }
                    }


                } else {
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_down).text =
                        "下载"
                }
                // Mode 0 hides the discount badge whatever the download state is.
                viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_dis).visibility =
                    View.GONE
            }

            1 -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_down).text =
                    "下载"
                if (!TextUtils.isEmpty(content.discount)) {
                    // As in ClassificationContentAdapter, a discount that is 1 or more, empty or
                    // null hides the badge, and 0.75 shows as 7.5折.
                    if (content.discount.toFloat() >= 1) {
                        viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_dis).visibility =
                            View.GONE
                    } else {
                        viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_dis).visibility =
                            View.VISIBLE
                        viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_dis).text =
                            java.lang.String.format("%.1f", content.discount.toFloat() * 10) + "折"
                    }
                } else {
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_dis).visibility =
                        View.GONE
                }
            }

            // Mode 2 shows 秒开 and skips the download lookup, so no task is read or removed.
            2 -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_down).text =
                    "秒开"
                viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_dis).visibility =
                    View.GONE
            }

            else -> {
                // Unknown modes show 下载 without consulting OkDownload, unlike mode 0.
                viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_down).text =
                    "下载"
                viewHolder.itemView.findViewById<TextView>(R.id.tv_item_classification_content_dis).visibility =
                    View.GONE
            }
        }
        //添加点击事件
        viewHolder.itemView.setOnClickListener(
            ItemClickListener(
                this@ClassificationContentYyAdapter,
                content,
                8
            )
        )
    }
}
