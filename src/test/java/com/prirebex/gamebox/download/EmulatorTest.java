/*
 * Drives the emulator game detail screen through Robolectric against a local ApiServer, with user
 * "1" logged in, and checks what a download does for each kind of game. A ROM opens in the
 * installed emulator's EntryActivity, and the extra "extraMarketPath" carries the file path, the
 * MAME folder or the unpacked cache folder. A PC zip is unpacked beside itself and opens in the
 * winlator activity. An APK, or a missing emulator, reaches the installer as a VIEW intent. Each
 * test opens a fresh screen, and Screens clears the downloads between tests, so a tag such as
 * "201" never carries over.
 */
package com.prirebex.gamebox.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lzy.okserver.OkDownload;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.server.ApiServer;
import com.prirebex.gamebox.ui.activity.GameDetailYYActivity;
import com.prirebex.gamebox.ui.activity.SpecialCardActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.zip.ZipFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A downloaded ROM opens in its emulator; a PC game's zip is unpacked; a missing emulator is fetched and offered to the installer; a big game asks others for VIP. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class EmulatorTest {

    /**
     * Started before each test and stopped after it; served() reads files from it to compare with
     * what was written.
     */
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = Screens.start(true);
    }

    @After
    public void stopServer() {
        Screens.stop(server);
    }

    /**
     * Registers the package and one activity in Robolectric's shadow PackageManager, so the app
     * finds the emulator both installed and launchable; each test's fresh application starts
     * without it.
     */
    private static void installEmulator(String packageName, String activity) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(pm).installPackage(info);
        shadowOf(pm).addActivityIfNotPresent(new ComponentName(packageName, activity));
    }

    private static Activity detail(String gid, String name, String label) throws Exception {
        // The "gid" extra picks the game; setup() runs the screen up to resumed before any
        // assertion.
        Activity detail = Robolectric.buildActivity(GameDetailYYActivity.class, new Intent().putExtra("gid", gid)).setup().get();
        // The label is checked only after the name has loaded. The same game 201 shows "普通下载" with
        // its emulator installed and "首次运行需下载模拟器" without it.
        Screens.until(() -> Screens.text(detail, R.id.tv_game_detail_name).equals(name));
        assertEquals(label, Screens.text(detail, R.id.tv_game_detail_down));
        return detail;
    }

    /**
     * Fetches the file straight from the server, so a download can be compared byte for byte.
     */
    private byte[] served(String path) throws Exception {
        try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void aDownloadedRomOpensInItsEmulatorWithItsPath() throws Exception {
        installEmulator("com.example.gba", "com.aiwu.EntryActivity");
        Activity detail = detail("201", "Pocket Quest", "普通下载");
        Screens.click(detail, R.id.layout_download);
        // started() only peeks at the matching intent, so the next call returns the same one.
        Screens.until(() -> Screens.started(detail, Intent.ACTION_VIEW) != null);
        Intent emulator = Screens.started(detail, Intent.ACTION_VIEW);
        assertEquals(new ComponentName("com.example.gba", "com.aiwu.EntryActivity"), emulator.getComponent());
        // The task's tag is the gid, and filePath is where OkDownload wrote the file.
        String rom = OkDownload.getInstance().getTask("201").progress.filePath;
        assertEquals(rom, emulator.getStringExtra("extraMarketPath"));
        assertArrayEquals(served("/g201.gba"), Files.readAllBytes(new File(rom).toPath()));
    }

    @Test
    public void aMameRomOpensInMameBesideTheUnpackedMameFolder() throws Exception {
        installEmulator("com.yiyou.mame", "com.aiwu.EntryActivity");
        Activity detail = detail("205", "Steel Squad", "普通下载");
        Screens.click(detail, R.id.layout_download);
        Screens.until(() -> Screens.started(detail, Intent.ACTION_VIEW) != null);
        Intent emulator = Screens.started(detail, Intent.ACTION_VIEW);
        assertEquals(new ComponentName("com.yiyou.mame", "com.aiwu.EntryActivity"), emulator.getComponent());
        // The path must point into a folder named "roms" whose parent holds mame.ini, which shows
        // the MAME folder was unpacked.
        File rom = new File(emulator.getStringExtra("extraMarketPath"));
        assertEquals("roms", rom.getParentFile().getName());
        assertTrue(new File(rom.getParentFile().getParentFile(), "mame.ini").exists());
    }

    @Test
    public void aPsRomIsCopiedAndUnpackedIntoTheCacheBeforeItsEmulatorOpensIt() throws Exception {
        installEmulator("com.example.duckstation", "com.aiwu.EntryActivity");
        Activity detail = detail("206", "Neon Rally", "普通下载");
        Screens.click(detail, R.id.layout_download);
        Screens.until(() -> Screens.started(detail, Intent.ACTION_VIEW) != null);
        File rom = new File(OkDownload.getInstance().getTask("206").progress.filePath);
        // The expected path is the unpacked folder and not a file. For a ROM in /d, it is
        // /d/cache/g206.
        File unpacked = new File(rom.getParent(), "cache/g206");
        assertEquals(unpacked.getPath(), Screens.started(detail, Intent.ACTION_VIEW).getStringExtra("extraMarketPath"));
        assertTrue(new File(unpacked, "g206.bin").exists());
    }

    @Test
    public void aPcGameZipIsUnpackedBesideItAndOpens() throws Exception {
        installEmulator("com.ludashi.aibench", "com.winlator.MainActivity");
        Activity detail = detail("202", "Office Siege", "普通下载");
        Screens.click(detail, R.id.layout_download);
        // The test waits for the label to change rather than for an intent, because this game
        // starts nothing until the second click.
        Screens.until(() -> Screens.text(detail, R.id.tv_game_detail_down).equals("打开"));
        File zip = new File(OkDownload.getInstance().getTask("202").progress.filePath);
        try (ZipFile served = new ZipFile(zip)) {
            // The entry g202.bin must match the file unpacked into a folder named after the game,
            // beside the zip.
            assertArrayEquals(served.getInputStream(served.getEntry("g202.bin")).readAllBytes(),
                Files.readAllBytes(new File(zip.getParent(), "Office Siege/g202.bin").toPath()));
        }
        Screens.click(detail, R.id.layout_download);
        assertEquals("com.winlator.MainActivity", Screens.started(detail, Intent.ACTION_VIEW).getComponent().getClassName());
    }

    @Test
    public void anApkGameOfTheCatalogueIsDownloadedAndOfferedToTheInstaller() throws Exception {
        // No emulator is installed; an APK game still shows the normal download label.
        Activity detail = detail("203", "Harbor Tycoon", "普通下载");
        Screens.click(detail, R.id.layout_download);
        // The confirm button only exists once the download has finished and its prompt is shown.
        Screens.until(() -> detail.getWindow().getDecorView().findViewById(R.id.tv_dialog_center_tip_confirm) != null);
        assertEquals("安装", Screens.text(detail, R.id.tv_game_detail_down));
        Screens.click(detail, R.id.tv_dialog_center_tip_confirm);
        assertTrue(Screens.started(detail, Intent.ACTION_VIEW).getData().toString().endsWith("/g203.apk"));
    }

    @Test
    public void withoutItsEmulatorTheEmulatorIsDownloadedAndOfferedToTheInstaller() throws Exception {
        Activity detail = detail("201", "Pocket Quest", "首次运行需下载模拟器");
        Screens.click(detail, R.id.layout_download);
        Screens.until(() -> detail.getWindow().getDecorView().findViewById(R.id.tv_dialog_center_tip_confirm) != null);
        Screens.click(detail, R.id.tv_dialog_center_tip_confirm);
        Intent install = Screens.started(detail, Intent.ACTION_VIEW);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString().endsWith("/gba-emulator.apk"));
    }

    @Test
    public void aBigGameOffersVipToOthersAndItsVipButtonOpensTheCard() throws Exception {
        // The PS2 emulator is installed so that the only thing in the way of the download is the
        // VIP offer.
        installEmulator("xyz.aethersx2.android", "com.aiwu.EntryActivity");
        AppApplication.isReady = false;
        Activity detail = detail("204", "Dragon Saga", "普通下载");
        Screens.click(detail, R.id.layout_download);
        Screens.click(detail, R.id.tv_dialog_center_vip);
        // Tapping the VIP button opens the card screen, and no task for 204 is ever created.
        assertEquals(SpecialCardActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertNull(OkDownload.getInstance().getTask("204"));
    }
}
