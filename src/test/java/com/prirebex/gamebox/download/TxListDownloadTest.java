/*
 * Opens the list screen with one game passed in its "list" extra, taps that row's download button,
 * and expects an APK installer intent for the game's file.
 */
package com.prirebex.gamebox.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.GameBean;
import com.prirebex.gamebox.server.ApiServer;
import com.prirebex.gamebox.ui.activity.TxListActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A row's download button downloads the game at once and hands it to the installer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class TxListDownloadTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = Screens.start(false);
    }

    @After
    public void stopServer() {
        Screens.stop(server);
    }

    @Test
    public void theDownloadButtonInstallsTheGame() throws Exception {
        // The game is built in the test with id 203 and a download URL, so no catalogue request is
        // needed to fill the row.
        GameBean game = new GameBean();
        game.setId("203");
        game.setGamename("Harbor Tycoon");
        game.setDown_url("http://dl.example/g203.apk");
        ArrayList<GameBean> list = new ArrayList<>();
        list.add(game);
        Activity screen = Robolectric.buildActivity(TxListActivity.class, new Intent().putExtra("list", list)).setup().get();
        // findViewById returns the first button with this id, which is the only row here.
        Screens.click(screen, R.id.tv_item_tx_list_down);
        Screens.until(() -> Screens.started(screen, Intent.ACTION_VIEW) != null);
        Intent install = Screens.started(screen, Intent.ACTION_VIEW);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer receives a URI ending in the file name taken from the URL.
        assertTrue(install.getData().toString().endsWith("/g203.apk"));
    }
}
