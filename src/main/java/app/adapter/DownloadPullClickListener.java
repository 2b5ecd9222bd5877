/*
 * Handles taps on a download row's action button, choosing the action from the text the button
 * shows at the moment of the tap. If the text is 暂停 or 等待, the task is paused. If it is 打开, the
 * app is launched by the model's package name. Any other text requests read and write storage
 * permissions and then hands off to DownloadAdapter's install handler. The row's holder, task,
 * adapter, model and progress are captured at construction and used only inside onClick.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.ApkModel;

import java.util.Objects;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadTask;
import com.tbruyelle.rxpermissions2.RxPermissions;
import app.emulator.RomLauncher;

public final class DownloadPullClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;
    public final DownloadTask task;
    public final DownloadAdapter adapter;
    public final ApkModel apkModel;
    public final Progress item;

    public DownloadPullClickListener(BaseViewHolder helper, DownloadTask obj, DownloadAdapter downloadAdapter, ApkModel obj2, Progress apkFileInfo) {
        this.holder = helper;
        this.task = obj;
        this.adapter = downloadAdapter;
        this.apkModel = obj2;
        this.item = apkFileInfo;
    }

    @Override
    public final void onClick(View view) {
        BaseViewHolder helper = this.holder;
        DownloadTask task = this.task;
        DownloadAdapter downloadAdapter = this.adapter;
        ApkModel apkModel = this.apkModel;
        Progress apkFileInfo = this.item;
        // The action follows the button's current label, not the task's state, so whatever code
        // sets that label decides what a tap does.
        TextView textView = (TextView) helper.itemView.findViewById(R.id.tv_item_my_download_pull);
        if (Objects.equals(textView.getText(), "暂停") || Objects.equals(((TextView) helper.itemView.findViewById(R.id.tv_item_my_download_pull)).getText(), "等待")) {
            task.pause();
        } else if (Objects.equals(((TextView) helper.itemView.findViewById(R.id.tv_item_my_download_pull)).getText(), "打开")) {
            // This branch uses only the adapter's context and the model's package name; the task
            // and progress are not touched.
            RomLauncher.launchApp(downloadAdapter.getContext(), apkModel.packageName);
        } else {
            // Permission results, granted or not, are passed to DownloadAdapter.onInstallClick
            // with this row's holder, file info and task.
            new RxPermissions((FragmentActivity) downloadAdapter.getContext())
                    .request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                    .subscribe(granted -> DownloadAdapter.Companion.onInstallClick(helper, downloadAdapter, apkFileInfo, task, granted));
        }
    }
}
