/*
 * Handles clicks on the game detail screen. Action 0 closes it, and any other value acts on the
 * download button according to its current label. The text read from tv_good_game_detail_down is
 * the only state consulted. The restart and open labels act at once. Every other label goes
 * through a storage permission request, whose result is passed to
 * GoodGameDetailActivity.handleDownloadAction.
 */
package app.listener;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import android.Manifest;
import android.view.View;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.GoodGameDetailActivity;

import com.lzy.okserver.OkDownload;
import com.tbruyelle.rxpermissions2.RxPermissions;
import app.emulator.RomLauncher;

public final class GoodGameDetailClickListener implements View.OnClickListener {
    public final int action;
    public final GoodGameDetailActivity activity;

    public GoodGameDetailClickListener(GoodGameDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                GoodGameDetailActivity this$0 = this.activity;
                GoodGameDetailActivity.Companion companion = GoodGameDetailActivity.Companion;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            default:
                this$0 = this.activity;
                companion = GoodGameDetailActivity.Companion;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The label is boxed in a Ref.ObjectRef so the later permission callback receives
                // the text captured at click time, even if the button changes meanwhile.
                Ref.ObjectRef<String> statusStr = new Ref.ObjectRef<>();
                statusStr.element = ((TextView) this$0.findViewById(R.id.tv_good_game_detail_down)).getText().toString();
                // The labels 已下载 and 等待 restart the game's download task. The label 打开
                // launches the app by its apkname, and passes null when gameDetail is not loaded.
                if (statusStr.element.contains("已下载") || Intrinsics.areEqual(statusStr.element, "等待") ) {
                    // The download task is looked up by the activity's gameId.
                    OkDownload.getInstance().getTask(this$0.gameId).start();
                    return;
                } else if (Intrinsics.areEqual(statusStr.element, "打开")) {
                    RomLauncher.launchApp(this$0, this$0.gameDetail == null ? null : this$0.gameDetail.getApkname());
                    return;
                }
                // Any other label first asks for storage read and write permissions.
                // handleDownloadAction receives the result together with the captured label.
                RxPermissions rxPermissions = new RxPermissions(this$0);
                // RxPermissions emits true only when both permissions are granted. The callback
                // reads the activity field when it fires, not when it subscribes.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe((value) -> {
                    GoodGameDetailActivity.handleDownloadAction(statusStr, this.activity, value);
                });
        }
    }
}
