/*
 * Checks the plain game detail screen and the my-downloads screen with no user logged in.
 * downloaded() takes game 203 from its page through to the installer intent. The tests then
 * compare the written file with the served one, check the FileProvider URI, and follow the list
 * row through its states: done, installed, file gone, and paused then resumed. The paused row
 * reaches the installer only once unknown sources are allowed. Two more tests reach a download
 * from the main screen's wiki list and read the updates tab. Screens resets the downloads and the
 * FileProvider cache around every test.
 */
package com.prirebex.gamebox.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.prirebex.gamebox.MainActivity;
import com.prirebex.gamebox.bean.ApkModel;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.server.ApiServer;
import com.prirebex.gamebox.ui.activity.GameDetailActivity;
import com.prirebex.gamebox.ui.activity.MyDownloadActivity;
import com.prirebex.gamebox.ui.activity.QwbkListActivity;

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

/** A game downloaded from its page is the file the server served, goes to the installer, and is listed in my downloads, where it can be deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class GameDownloadTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        // false leaves userId and username empty.
        server = Screens.start(false);
    }

    @After
    public void stopServer() {
        Screens.stop(server);
    }

    /**
     * Returns the detail screen once the installer intent is waiting, so callers can read the gid
     * "203" back from its intent.
     */
    private Activity downloaded() throws Exception {
        Intent intent = new Intent().putExtra("gid", "203");
        Activity detail = Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
        Screens.until(() -> Screens.text(detail, R.id.tv_game_detail_name).equals("Harbor Tycoon"));
        Screens.click(detail, R.id.layout_download);
        Screens.until(() -> Screens.started(detail, Intent.ACTION_VIEW) != null);
        return detail;
    }

    @Test
    public void downloadWritesTheServedFileAndHandsItToTheInstaller() throws Exception {
        Activity detail = downloaded();
        File file = new File(OkDownload.getInstance().getTask("203").progress.filePath);
        try (InputStream in = new URL(server.baseUrl() + "/g203.apk").openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(file.toPath()));
        }
        Intent install = Screens.started(detail, Intent.ACTION_VIEW);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The exact URI depends on the app's FileProvider authority and paths, and on the root
        // cache being cleared in Screens.start for this test's storage folder.
        assertEquals("content://com.prirebex.gamebox.FileProvider/external/download/g203.apk", install.getData().toString());
        assertEquals("安装", Screens.text(detail, R.id.tv_game_detail_down));
    }

    @Test
    public void myDownloadsListsTheGameDoneAndDeletesIt() throws Exception {
        // The task is found through the gid carried by the detail screen's intent.
        File file = new File(OkDownload.getInstance().getTask(downloaded().getIntent().getStringExtra("gid")).progress.filePath);
        Activity list = Robolectric.buildActivity(MyDownloadActivity.class).setup().get();
        Screens.until(() -> Screens.find(list.getWindow().getDecorView(), "Harbor Tycoon") != null);
        assertEquals("下载完成", Screens.text(list, R.id.tv_item_my_download_speed));
        assertEquals("安装", Screens.text(list, R.id.tv_item_my_download_pull));

        // The delete icon opens a confirmation, and tv_item_del confirms it. After that the file,
        // the task and the row must all be gone.
        Screens.click(list, R.id.iv_item_my_download_del);
        Screens.click(list, R.id.tv_item_del);
        assertFalse(file.exists());
        assertNull(OkDownload.getInstance().getTask("203"));
        assertNull(Screens.find(list.getWindow().getDecorView(), "Harbor Tycoon"));
    }

    @Test
    public void anInstalledGameIsLaunchedFromMyDownloads() throws Exception {
        downloaded();
        // Installs a package named like the one the list checks, and registers a launcher activity
        // for it. A MAIN/LAUNCHER lookup for that package then resolves to
        // com.example.harbortycoon.Main, and the row offers "打开".
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.harbortycoon";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(game);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(game.packageName);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = game.packageName;
        launcher.activityInfo.name = "com.example.harbortycoon.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(main, launcher);
        Activity list = Robolectric.buildActivity(MyDownloadActivity.class).setup().get();
        Screens.until(() -> Screens.find(list.getWindow().getDecorView(), "Harbor Tycoon") != null);
        assertEquals("打开", Screens.text(list, R.id.tv_item_my_download_pull));
        Screens.click(list, R.id.tv_item_my_download_pull);
        assertEquals("com.example.harbortycoon.Main", shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDownloadWhoseFileIsGoneIsOfferedAgain() throws Exception {
        // Only the file is deleted; the task record stays, so the list must notice the missing
        // file itself.
        assertTrue(new File(OkDownload.getInstance().getTask(downloaded().getIntent().getStringExtra("gid")).progress.filePath).delete());
        Activity list = Robolectric.buildActivity(MyDownloadActivity.class).setup().get();
        Screens.until(() -> Screens.find(list.getWindow().getDecorView(), "Harbor Tycoon") != null);
        assertEquals("文件已删除", Screens.text(list, R.id.tv_item_my_download_speed));
        assertEquals("下载", Screens.text(list, R.id.tv_item_my_download_pull));
    }

    @Test
    public void aPausedDownloadContinuesFromMyDownloadsAndInstallsOnceAllowed() throws Exception {
        // Builds a task by hand instead of downloading. extra1 carries the ApkModel the list
        // shows, PAUSE gives the "继续" label, and save() stores it so the list finds it on opening.
        ApkModel apk = new ApkModel();
        apk.id = "203";
        apk.name = "Harbor Tycoon";
        apk.packageName = "com.example.harbortycoon";
        DownloadTask task = OkDownload.request("203", new GetRequest<File>("http://dl.example/g203.apk"));
        task.progress.extra1 = apk;
        task.progress.status = Progress.PAUSE;
        task.save();
        Activity list = Robolectric.buildActivity(MyDownloadActivity.class).setup().get();
        Screens.until(() -> Screens.find(list.getWindow().getDecorView(), "Harbor Tycoon") != null);
        assertEquals("继续", Screens.text(list, R.id.tv_item_my_download_pull));
        Screens.click(list, R.id.tv_item_my_download_pull);
        Screens.until(() -> Screens.text(list, R.id.tv_item_my_download_pull).equals("安装"));

        Screens.click(list, R.id.tv_item_my_download_pull);
        // Robolectric starts with package installs not allowed, so the first click sends the user
        // to the unknown-sources settings. Once that is allowed, the next click reaches the
        // installer.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(list).getNextStartedActivity().getAction());
        shadowOf(list.getPackageManager()).setCanRequestPackageInstalls(true);
        Screens.click(list, R.id.tv_item_my_download_pull);
        assertTrue(Screens.started(list, Intent.ACTION_VIEW).getData().toString().endsWith("/g203.apk"));
    }

    @Test
    public void anAppOfTheWikisMoreListIsDownloadedAndHandedToTheInstaller() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The more-link is clicked only after both wiki items have loaded.
        Screens.until(() -> ((RecyclerView) main.findViewById(R.id.rv_command_qwbk)).getAdapter().getItemCount() == 2);
        Screens.click(main, R.id.tv_command_qwbk_more);
        // Robolectric does not launch started activities, so the intent MainActivity sent is built
        // into the list screen here.
        Activity list = Robolectric.buildActivity(QwbkListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((RecyclerView) list.findViewById(R.id.rv_qwbk_list)).findViewHolderForAdapterPosition(1).itemView.performClick();
        Screens.until(() -> Screens.started(list, Intent.ACTION_VIEW) != null);
        assertTrue(Screens.started(list, Intent.ACTION_VIEW).getData().toString().endsWith("/farmkit.apk"));
        try (InputStream in = new URL(server.baseUrl() + "/farmkit.apk").openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(new File(OkDownload.getInstance().getTask("2000002").progress.filePath).toPath()));
        }
    }

    @Test
    public void updatesTabShowsTheServersUpdatedGames() throws Exception {
        // Page 1 of the pager is the updates tab; its list is looked up only once it exists.
        Activity list = Robolectric.buildActivity(MyDownloadActivity.class).setup().get();
        ((ViewPager) list.findViewById(R.id.vp_my_download)).setCurrentItem(1);
        Screens.until(() -> list.findViewById(R.id.rv_my_download_update) != null
            && Screens.find(list.findViewById(R.id.rv_my_download_update), "Pixel Farm") != null);
        assertNotNull(Screens.find(list.findViewById(R.id.rv_my_download_update), "Star Sword"));
    }
}
