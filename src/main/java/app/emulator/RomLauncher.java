/*
 * Reads app settings from the manifest and the APK, and launches game ROMs in external emulator
 * apps. openGameRom matches the ROM's typeId against EmulatorRegistry.consoles and checks that the
 * matching emulator package is installed. It then picks a launch path by typeId: a direct intent,
 * a copy into a fixed storage folder, or a background RomCopyTask that finishes on the UI thread.
 * hasEmulatorFor repeats the matching without launching, and initSdkConfig writes appId and agent
 * into static fields of AppApplication.
 */
package app.emulator;

import android.graphics.Color;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.GameRomBean;
import com.prirebex.gamebox.view.dialog.DownWaitingDialog;
import com.lxj.xpopup.core.BasePopupView;

import fileops.FileCopier;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.PopupInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class RomLauncher {
    /**
     * Sets appId from integer meta-data turned into a string, so a missing key gives "0". Sets
     * agent from meta-data unless getChannelFromApk finds a non-empty channel, which then wins.
     * With no meta-data bundle, neither field is touched.
     */
    public static void initSdkConfig(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            String channel = getChannelFromApk(context);
            Bundle metaData = packageManager.getApplicationInfo(context.getPackageName(), 128).metaData;
            if (metaData != null) {
                AppApplication.appId = "" + metaData.getInt("VHSDK_APPID");
                // read but not stored
                String gameId = "" + metaData.getInt("VHSDK_GAMEID");
                String appKey = metaData.getString("APPKEY");
                AppApplication.agent = metaData.getString("VHSDK_AGENT");
                // a channel packed into the APK overrides the meta-data agent
                if (channel != null && !"".equals(channel)) {
                    AppApplication.agent = channel;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false only when the matched entry's emulator package is not installed, after a
     * toast. Every other path returns true, even when no activity resolves the intent. romPath
     * must contain a dot, or the extension substring throws, and typeId and romType must be
     * non-null.
     */
    public static boolean openGameRom(Context context, String romPath, String typeId, String romType) {
        Intent intent = new Intent();
        intent.setFlags(67108864);
        intent.setAction(Intent.ACTION_VIEW);
        // For "/sdcard/roms/game.zip", extension is ".zip" with its dot and fileName is
        // "game.zip".
        String extension = romPath.substring(romPath.lastIndexOf("."), romPath.length());
        String fileName = romPath.substring(romPath.lastIndexOf("/") + 1, romPath.length());
        Log.d("jxf_openGameRom====", romPath);
        Log.d("jxf_openGameRom====", extension);
        Log.d("jxf_openGameRom====", fileName);
        ArrayList romBeans = new ArrayList();
        romBeans.addAll(EmulatorRegistry.consoles);
        XPopup.Builder popupBuilder = new XPopup.Builder(context);
        popupBuilder.popupInfo.navigationBarColor = Color.BLACK;
        PopupInfo popupOptions = popupBuilder.popupInfo;
        Boolean bool = Boolean.TRUE;
        popupOptions.hasShadowBg = bool;
        popupBuilder.popupInfo.isDestroyOnDismiss = Boolean.FALSE;
        popupBuilder.popupInfo.isDismissOnTouchOutside = true;
        BasePopupView waitingDialog = new DownWaitingDialog(context);
        popupBuilder.asCustom(waitingDialog);
        waitingDialog.show();
        int i = 0;
        // Scans for the first entry with a non-empty fName whose typeId equals the argument. Every
        // path through the launch code after the if chain returns, so that code runs at most once.
        while (true) {
            // When no entry matches, no class name has been set on the intent, and the
            // type-specific branches below still run with it.
            if (i >= romBeans.size()) {
                // no matching emulator entry; continue with the launch below
            } else if (((GameRomBean) romBeans.get(i)).getfName().isEmpty() || typeId.isEmpty() || !typeId.equals(((GameRomBean) romBeans.get(i)).getTypeId())) {
                i++;
                continue;
            } else if (romType.contains("mame")) {
                if (romType.contains("mameplus")) {
                    if (!isPackageInstalled(context, "com.yiyou.mameplus")) {
                        Toast.makeText(context, "请下载mamePlus模拟器", 0).show();
                        return false;
                    }
                    intent.setClassName(((GameRomBean) romBeans.get(i)).getpName(), ((GameRomBean) romBeans.get(i)).getOpenActivity());
                } else if (!isPackageInstalled(context, "com.yiyou.mame")) {
                    Toast.makeText(context, "请下载mame模拟器", 0).show();
                    return false;
                } else {
                    intent.setClassName(((GameRomBean) romBeans.get(i)).getpName(), ((GameRomBean) romBeans.get(i)).getOpenActivity());
                }
            } else if (!isPackageInstalled(context, ((GameRomBean) romBeans.get(i)).getpName())) {
                StringBuilder message = new StringBuilder("请下载");
                message.append(((GameRomBean) romBeans.get(i)).getType());
                message.append("模拟器");
                Toast.makeText(context, message.toString(), 0).show();
                return false;
            } else {
                intent.setClassName(((GameRomBean) romBeans.get(i)).getpName(), ((GameRomBean) romBeans.get(i)).getOpenActivity());
            }
            // Each typeId branch sets the class name where needed and starts the intent only if
            // some activity resolves it; otherwise control drops to the toast at the end.
            if (typeId.equals("34")) {
                // Makes sure a fixed folder under FileUtils.getFilePath exists; this branch puts
                // no ROM path on the intent.
                StringBuilder pathBuilder = new StringBuilder(FileUtils.getFilePath(context));
                pathBuilder.append(File.separator);
                pathBuilder.append("25game/emuGame/PS2/");
                File file = new File(pathBuilder.toString());
                if (!file.exists()) {
                    file.mkdirs();
                }
                waitingDialog.dismiss();
                if (typeId.isEmpty()) {
                    return true;
                }
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                    return true;
                }
            } else if (typeId.equals("36")) {
                intent.setClassName("org.citra.emu", "org.citra.emu.ui.MainActivity");
                waitingDialog.dismiss();
                if (typeId.isEmpty()) {
                    return true;
                }
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                    return true;
                }
            } else if (typeId.equals("48")) {
                intent.setClassName("com.ludashi.aibench", "com.winlator.MainActivity");
                waitingDialog.dismiss();
                if (typeId.isEmpty()) {
                    return true;
                }
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                    return true;
                }
            } else if (typeId.equals("37") && romType.contains("mame")) {
                // This case gets a copy of the ROM in a fixed shared-storage folder plus the
                // market extras. If the copy throws, the original romPath is sent instead.
                if (typeId.equals("37") && romType.contains("mameplus")) {
                    intent.setClassName("com.yiyou.mameplus", "com.aiwu.EntryActivity");
                    File romsDir = new File("/storage/emulated/0/yiyou/download/mameplus/roms/");
                    if (!romsDir.exists()) {
                        romsDir.mkdirs();
                    }
                    try {
                        File sourceFile = new File(romPath);
                        File targetFile = new File("/storage/emulated/0/yiyou/download/mameplus/roms/" + fileName);
                        FileCopier.copy(sourceFile, targetFile);
                        intent.putExtra("extraMarketPath", "/storage/emulated/0/yiyou/download/mameplus/roms/" + fileName);
                        intent.putExtra("extraMarketGameName", "");
                        intent.putExtra("extraMarketGameId", 0);
                        intent.putExtra("extraMarketAction", 1);
                        Log.d("jxf_openGameRom====", "/storage/emulated/0/yiyou/download/mameplus/roms/" + fileName);
                        Log.d("jxf_openGameRom====", "/storage/emulated/0/yiyou/download/mameplus/roms/");
                        Log.d("jxf_openGameRom====", fileName);
                    } catch (Exception e) {
                        intent.putExtra("extraMarketPath", romPath);
                        Log.d("jxf_openGameRom====", romPath);
                    }
                    waitingDialog.dismiss();
                    if (typeId.isEmpty()) {
                        return true;
                    } else if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                        return true;
                    }
                } else {
                    // The other "mame" case gets the original path without copying.
                    intent.setClassName("com.yiyou.mame", "com.aiwu.EntryActivity");
                    intent.putExtra("extraMarketPath", romPath);
                    waitingDialog.dismiss();
                    if (typeId.isEmpty()) {
                        return true;
                    }
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                        return true;
                    }
                }
            } else if (typeId.equals("45") || typeId.equals("47") || typeId.equals("42") || typeId.equals("44") || typeId.equals("31") || typeId.equals("23")) {
                // These types launch asynchronously: RomCopyTask copies on a new thread, and
                // RomOpenRunnable later dismisses the dialog and starts the intent. So true here
                // only means the copy was started.
                waitingDialog.show();
                new Thread(new RomCopyTask(romPath, fileName, typeId, extension, intent, context, waitingDialog)).start();
                return true;
            } else {
                // Any other matched type gets the ROM path unchanged.
                intent.putExtra("extraMarketPath", romPath);
                waitingDialog.dismiss();
                if (typeId.isEmpty()) {
                    return true;
                }
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                    return true;
                }
            }
            Toast.makeText(context, "没有找到合适的应用来打开这个文件", 0).show();
            return true;
        }
    }

    /**
     * Returns the text after the first underscore in the name of the first APK entry starting with
     * "META-INF/gamechannel", e.g. "META-INF/gamechannel_abc" gives "abc" and "..._a_b" gives only
     * "a". It returns an empty string when no such entry exists, the APK can't be read, or the
     * name has no underscore.
     */
    public static String getChannelFromApk(Context context) {
        String name;
        String sourceDir = context.getApplicationInfo().sourceDir;
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(sourceDir);
            Enumeration<? extends ZipEntry> enumeration = zipFile.entries();
            do {
                if (!enumeration.hasMoreElements()) {
                    name = "";
                    break;
                }
                name = enumeration.nextElement().getName();
            } while (!name.startsWith("META-INF/gamechannel"));
        } catch (IOException e) {
            e.printStackTrace();
            name = "";
        } finally {
            // The zip is closed on every path, including after an IOException.
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        String[] split = name.split("_");
        return (split == null || split.length < 2) ? "" : split[1];
    }

    /**
     * Any failure while loading the label gives an empty string.
     */
    public static synchronized String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            return context.getApplicationInfo().loadLabel(packageManager).toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns an empty string when the app's own package can't be found.
     */
    public static String getVersionName(Context context) {
        String fallback = "";
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return fallback;
        }
    }

    /**
     * Does nothing if the file is missing. From API 24 the APK is passed as a FileProvider content
     * URI whose authority is the package name plus ".FileProvider", which the manifest must
     * declare. Older versions pass a plain file URI.
     */
    public static void installApk(Context context, File file) {
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setFlags(268435456);
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(1);
            intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", file), "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(268435456);
        }
        context.startActivity(intent);
    }

    /**
     * Compares package names case-insensitively against each installed package; a null list counts
     * as not installed.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
        if (installedPackages != null) {
            for (int i = 0; i < installedPackages.size(); i++) {
                if (installedPackages.get(i).packageName.equalsIgnoreCase(packageName)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    /**
     * Uses the same matching as openGameRom but returns true at the first matched entry whose
     * emulator is installed, so later entries with the same typeId are tried when an earlier one
     * isn't. A null romType is accepted and leads to a check of the entry's own package. The
     * "mame" special case applies only for typeId "37".
     */
    public static boolean hasEmulatorFor(Context context, String typeId, String romType) {
        ArrayList romBeans = new ArrayList();
        romBeans.addAll(EmulatorRegistry.consoles);
        for (int i = 0; i < romBeans.size(); i++) {
            if (!((GameRomBean) romBeans.get(i)).getfName().isEmpty() && typeId.equals(((GameRomBean) romBeans.get(i)).getTypeId())) {
                if (romType != null && typeId.equals("37") && romType.contains("mame")) {
                    if (typeId.equals("37") && romType.contains("mameplus")) {
                        if (isPackageInstalled(context, "com.yiyou.mameplus")) {
                            return true;
                        }
                    } else if (isPackageInstalled(context, "com.yiyou.mame")) {
                        return true;
                    }
                } else if (isPackageInstalled(context, ((GameRomBean) romBeans.get(i)).getpName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Does nothing when the package has no launch intent, as when it isn't installed.
     */
    public static void launchApp(Context context, String packageName) {
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntentForPackage != null) {
            context.startActivity(launchIntentForPackage);
        }
    }
}
