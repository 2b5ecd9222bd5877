/*
 * Dialog callback that, when onConfirm is called, passes the file at the Progress record's
 * filePath to RomLauncher.installApk, with the detail activity as the context.
 */
package com.prirebex.gamebox.ui.activity;

import com.prirebex.gamebox.view.dialog.CenterAnzhuangDialog;

import app.emulator.RomLauncher;

import com.lzy.okgo.model.Progress;

import java.io.File;

public final class InstallConfirmListener implements CenterAnzhuangDialog.OnAnzhuangListener {
    public final GameDetailYYActivity activity;
    public final Progress apkInfo;

    public InstallConfirmListener(GameDetailYYActivity activity, Progress apkInfo) {
        this.activity = activity;
        this.apkInfo = apkInfo;
    }

    @Override
    public final void onConfirm() {
        GameDetailYYActivity activity = this.activity;
        Progress apkInfo = this.apkInfo;
        // filePath is read when onConfirm runs, not in the constructor, so it is whatever the
        // shared Progress object holds at that moment.
        String path = apkInfo.filePath;
        RomLauncher.installApk(activity, new File(path));
    }
}
