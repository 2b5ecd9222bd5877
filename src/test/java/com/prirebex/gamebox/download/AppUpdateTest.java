/*
 * Tests the app update flow. Before each test it starts the API server, clears the download
 * service's running flag, and tells Robolectric which binder to return when the app binds
 * DownloadService. The first test raises the server's app_version to 2, waits for the update
 * dialog's progress view on the main screen, clicks it, waits for the install intent, and compares
 * the downloaded APK byte for byte with the server's file. The second test checks that Settings
 * reports the newest version with a toast and shows no update dialog.
 */
package com.prirebex.gamebox.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.prirebex.gamebox.MainActivity;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.server.ApiServer;
import com.prirebex.gamebox.ui.activity.SettingsActivity;
import com.vector.update_app.service.DownloadService;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The update check of the main screen finds a newer version, and confirmed, downloads and installs it; from Settings, no newer version says so. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class AppUpdateTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = Screens.start(false);
        // isRunning is a static field, so it is cleared here so that each test starts with the
        // service marked as not running.
        DownloadService.isRunning = false;
        // the system's side of bindService: the update service's binder
        Application app = RuntimeEnvironment.getApplication();
        DownloadService service = Robolectric.setupService(DownloadService.class);
        // Binding to DownloadService now returns the binder of the service created here, so the
        // update code works with a real service object.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class), service.onBind(null));
    }

    @After
    public void stopServer() {
        Screens.stop(server);
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedAndInstalled() throws Exception {
        // Raising the seeded version to 2 makes the server offer an update.
        server.store.seed.getAsJsonObject("app_version").addProperty("version", "2");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.until(() -> main.getWindow().getDecorView().findViewById(R.id.pb_update_version) != null);
        Screens.click(main, R.id.pb_update_version);
        // Waits until main has started an ACTION_VIEW intent, which is the install request checked
        // next.
        Screens.until(() -> Screens.started(main, Intent.ACTION_VIEW) != null);
        Intent install = Screens.started(main, Intent.ACTION_VIEW);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded APK is expected as gamebox.apk in the external cache directory.
        File apk = new File(main.getExternalCacheDir(), "gamebox.apk");
        try (InputStream in = new URL(server.baseUrl() + "/gamebox.apk").openStream()) {
            // The saved file must equal the bytes the server serves at /gamebox.apk.
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(apk.toPath()));
        }
        // The progress view is gone once the install has been started.
        assertNull(main.getWindow().getDecorView().findViewById(R.id.pb_update_version));
    }

    @Test
    public void settingsSaysWhenThisIsTheNewestVersion() throws Exception {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Screens.click(settings, R.id.ll_settings_version);
        // Waits for any toast to appear, and its text is checked on the next line.
        Screens.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(settings.getWindow().getDecorView().findViewById(R.id.pb_update_version));
    }
}
