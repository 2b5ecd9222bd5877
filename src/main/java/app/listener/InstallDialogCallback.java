/*
 * Links the install confirmation dialog to a download task. On confirm it builds a File from the
 * task's current file path and passes it with the game detail screen to RomLauncher.installApk.
 */
package app.listener;

import com.lzy.okserver.download.DownloadTask;
import app.emulator.RomLauncher;
import com.prirebex.gamebox.ui.activity.GameDetailYYActivity;
import com.prirebex.gamebox.view.dialog.CenterAnzhuangDialog;

import java.io.File;

public final class InstallDialogCallback implements CenterAnzhuangDialog.OnAnzhuangListener {
    public final DownloadTask task;
    public final GameDetailYYActivity activity;

    public InstallDialogCallback(GameDetailYYActivity gameDetailYYActivity, DownloadTask downloadTask) {
        this.activity = gameDetailYYActivity;
        this.task = downloadTask;
    }

    @Override // com.prirebex.gamebox.view.dialog.CenterAnzhuangDialog.OnAnzhuangListener
    public void onConfirm() {
        GameDetailYYActivity gameDetailYYActivity = this.activity;
        // The path is read when the user confirms, not at construction. A null path would make the
        // File constructor throw NullPointerException.
        String filePath = this.task.progress.filePath;
        RomLauncher.installApk(gameDetailYYActivity, new File(filePath));
    }
}
