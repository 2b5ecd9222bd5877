/*
 * Shows download progress in the update dialog and installs the downloaded APK. The dialog is
 * reached through a shared holder, whose element is set before the button that starts the download
 * can be pressed.
 */
package app.emulator;

import kotlin.jvm.internal.Ref;
import android.app.Activity;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.view.dialog.UpdateVersionDialog;
import com.vector.update_app.service.DownloadService;

import java.io.File;

public final class UpdateProgressListener implements DownloadService.DownloadCallback {
    public final Ref.ObjectRef<UpdateVersionDialog> dialogRef;
    public final Activity activity;

    @Override
    public final void onStart() {
        // findViewById runs on the popup itself, so both ids must exist in the dialog's layout.
        UpdateVersionDialog dialog = (UpdateVersionDialog) this.dialogRef.element;
        ((ProgressBar) dialog.findViewById(R.id.pb_update_version)).setProgress(0);
        ((TextView) dialog.findViewById(R.id.tv_update_version_update)).setText("正在下载0%");
    }

    @Override
    public final void onProgress(float f, long totalSize) {

        // The progress value is passed unchanged to the dialog's own setProgress.
        this.dialogRef.element.setProgress(f);
    }

    @Override
    public final void onError(String msg) {
    }

    @Override
    public final boolean onFinish(File file) {
        return true;
    }

    @Override
    public final void onInstallAppAndAppOnForeground(File file) {
        ((TextView) dialogRef.element.findViewById(R.id.tv_update_version_update)).setText("安装");
        // Installing is handed to RomLauncher, and the dialog is dismissed once that call returns.
        RomLauncher.installApk(activity, file);
        dialogRef.element.dismiss();
    }

    @Override
    public final void setMax(long totalSize) {

    }


    public UpdateProgressListener(final Ref.ObjectRef<UpdateVersionDialog> dialogRef, Activity context) {
        this.dialogRef = dialogRef;
        this.activity = context;
    }
}
