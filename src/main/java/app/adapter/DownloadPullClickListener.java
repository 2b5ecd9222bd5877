package app.adapter;

import kotlin.jvm.internal.Ref;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.ApkModel;

import java.util.Objects;

import download.ApkFileInfo;
import app.emulator.RomLauncher;

/**
 * The action depends on the current label of the pull button, so these labels must match exactly
 * what the row displays.
 */
public final class DownloadPullClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;
    public final Ref.ObjectRef task;
    public final DownloadAdapter adapter;
    public final Ref.ObjectRef apkModel;
    public final ApkFileInfo item;

    public DownloadPullClickListener(BaseViewHolder helper, Ref.ObjectRef obj, DownloadAdapter downloadAdapter, Ref.ObjectRef obj2, ApkFileInfo apkFileInfo) {
        this.holder = helper;
        this.task = obj;
        this.adapter = downloadAdapter;
        this.apkModel = obj2;
        this.item = apkFileInfo;
    }

    @Override
    public final void onClick(View view) {
        BaseViewHolder helper = this.holder;
        Ref.ObjectRef task = this.task;
        DownloadAdapter downloadAdapter = this.adapter;
        Ref.ObjectRef apkModel = this.apkModel;
        ApkFileInfo apkFileInfo = this.item;
        TextView textView = (TextView) helper.itemView.findViewById(R.id.tv_item_my_download_pull);
        // "暂停" or "等待" acts on the task, and "打开" launches the package from apkModel. Any other
        // label requests storage permissions first.
        if (Objects.equals(textView.getText(), "暂停") || Objects.equals(((TextView) helper.itemView.findViewById(R.id.tv_item_my_download_pull)).getText(), "等待")) {
            ((a6.b_2) task.element).b();
        } else if (Objects.equals(((TextView) helper.itemView.findViewById(R.id.tv_item_my_download_pull)).getText(), "打开")) {
            RomLauncher.launchApp(downloadAdapter.f(), ((ApkModel) apkModel.element).packageName);
        } else {
            // Permission results, granted or not, are passed to DownloadAdapter.onPermissionResult
            // with this row's holder, file info and task.
            new s6.e_2((FragmentActivity) downloadAdapter.f())
                    .a("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                    .subscribe(granted -> DownloadAdapter.onPermissionResult(helper, downloadAdapter, apkFileInfo, task, granted));
        }
    }
}
