/*
 * Copies a ROM into a "cache" folder beside it on a worker thread, unpacks zip archives for typeId
 * "31" and "23", and stores the path to launch in the intent's "extraMarketPath" extra. The
 * constructor only stores the launch data, and run does the file work. When run finishes, it posts
 * a RomOpenRunnable to the UI thread, which reads this task's public fields to dismiss the dialog
 * and start the intent.
 */
package app.emulator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lxj.xpopup.core.BasePopupView;

import fileops.FileCopier;

import java.io.File;

/**
 * Fields are public so that RomOpenRunnable can read the intent, context, dialog and typeId after
 * the copy.
 */
public final class RomCopyTask implements Runnable {
    public final Context context;
    public final BasePopupView dialog;
    public final String extension;
    public final String fileName;
    public final Intent intent;
    public final String romPath;
    public final String typeId;

    public RomCopyTask(String romPath, String fileName, String typeId, String extension, Intent intent, Context context, BasePopupView dialog) {
        this.romPath = romPath;
        this.fileName = fileName;
        this.typeId = typeId;
        this.extension = extension;
        this.intent = intent;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        String path = this.romPath;
        String parent = new File(path).getParent();
        String separator = File.separator;
        // For romPath "/sdcard/roms/game.zip" this gives "/sdcard/roms/cache/". If the cache
        // folder already exists, its plain files are deleted first, so only the current ROM is
        // left there, while subfolders are kept.
        String cacheDir = parent + separator + "cache" + separator;
        File file = new File(cacheDir);
        if (!file.exists()) {
            file.mkdirs();
        } else {
            for (File cachedFile : file.listFiles()) {
                if (cachedFile.isFile()) {
                    cachedFile.delete();
                }
            }
        }
        // The outer try's finally posts RomOpenRunnable whether the copy succeeds or fails; it
        // casts context to Activity, so context must be one.
        try {
            try {
                FileCopier.copy(new File(path), new File(cacheDir + this.fileName));
                if ((this.typeId.equals("31") || this.typeId.equals("23")) && this.extension.contains("zip")) {
                    try {
                        File zipFile = new File(cacheDir + this.fileName);
                        String name = this.fileName;
                        // For fileName "game.zip" the archive unpacks into "cache/game/", and the
                        // launch path becomes "cache/game" without the trailing separator. A
                        // fileName with no dot throws here, and romPath is used instead.
                        File unzipDir = new File(cacheDir + name.substring(0, name.lastIndexOf(".")) + File.separator);
                        FileUtils.unzip(zipFile, unzipDir);
                        String baseName = this.fileName;
                        path = cacheDir + baseName.substring(0, baseName.lastIndexOf("."));
                        if (path == null) {
                            path = this.romPath;
                        }
                    } catch (Exception e) {
                        path = this.romPath;
                    }
                    this.intent.putExtra("extraMarketPath", path);
                } else {
                    this.intent.putExtra("extraMarketPath", cacheDir + this.fileName);
                }
            } catch (Exception e) {
                // If the copy itself fails, the original ROM path is launched instead.
                this.intent.putExtra("extraMarketPath", path);
            }
        } finally {
            ((Activity) this.context).runOnUiThread(new RomOpenRunnable(this));
        }
    }
}
