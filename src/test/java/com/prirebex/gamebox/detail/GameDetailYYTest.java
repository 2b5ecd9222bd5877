/*
 * Opens the emulator catalogue's detail page directly with a game id, against the per-test server.
 * For game 105 it checks the name and the platform·size label, then taps the emulator prompt and
 * checks that the downloader holds a task for the emulator URL. For game 101 it checks that the
 * coupon list is visible.
 */
package com.prirebex.gamebox.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.prirebex.gamebox.ui.activity.GameDetailYYActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The emulator catalogue's detail page shows the ROM game and fetches the emulator it lacks. */
public class GameDetailYYTest extends ServerTest {

    @Test
    public void showsTheRomGameAndFetchesItsMissingEmulator() throws Exception {
        Robolectric.buildActivity(GameDetailYYActivity.class, new Intent().putExtra("gid", "105")).setup();
        Screens.pump(2000);
        assertTrue(Screens.texts().toString(), Screens.texts().contains("Retro Fighter") && Screens.texts().contains("Arcade·4M"));

        Screens.tap("首次运行需下载模拟器");
        // The task is looked up by the tag ArcadeArcade, and a null result means the tap
        // registered no download.
        DownloadTask emulator = OkDownload.getInstance().getTask("ArcadeArcade");
        assertNotNull(emulator);
        // The task's progress must carry the emulator URL that the server gives for this game.
        assertEquals("http://dl.example/emulator.apk", emulator.progress.url);
    }

    @Test
    public void showsTheGamesCoupons() throws Exception {
        GameDetailYYActivity detail = Robolectric.buildActivity(GameDetailYYActivity.class, new Intent().putExtra("gid", "101")).setup().get();
        Screens.pump(2000);
        assertEquals(android.view.View.VISIBLE, detail.findViewById(com.prirebex.gamebox.R.id.rv_game_detail_coupon).getVisibility());
    }
}
