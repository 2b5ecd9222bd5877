/*
 * Dialog confirm handler that installs a downloaded package: it keeps the activity and download
 * record, and onConfirm passes the record's file path to RomLauncher.installApk.
 */
package com.prirebex.gamebox.ui.activity;

import com.prirebex.gamebox.view.dialog.CenterAnzhuangDialog;

import app.emulator.RomLauncher;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.util.Objects;

public final class InstallApkListener implements CenterAnzhuangDialog.OnAnzhuangListener {
    public final GameDetailYYActivity activity;
    public final Progress apkInfo;
    public InstallApkListener(GameDetailYYActivity activity, Progress apkInfo) {
        this.activity = activity; this.apkInfo = apkInfo;
    }
    @Override
    public final void onConfirm() {
        // requireNonNull throws if the download record is null, before any File is built.
        RomLauncher.installApk(activity, new File(Objects.requireNonNull(apkInfo).filePath));
    }
}
