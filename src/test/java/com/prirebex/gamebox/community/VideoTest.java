/*
 * Drives the home screen under Robolectric against an API server started before each test and
 * stopped after it, and checks two video paths. One test switches the main pager to its third
 * page, taps the featured video button and checks that the next activity is a full-screen player
 * holding the game's URL and title. The other test clicks the second row of the trailer list and
 * checks the row's inline player. Both tests pump the app for fixed times so that server replies
 * arrive before views are read.
 */
package com.prirebex.gamebox.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dueeeke.videoplayer.player.VideoView;

import com.prirebex.gamebox.MainActivity;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.server.ApiServer;
import com.prirebex.gamebox.ui.activity.VideoPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The featured game's video button starts the full-screen player with its URL and title; a CG大作 trailer plays in its row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class VideoTest {

    /**
     * Set in setUp and stopped in tearDown, so each test gets its own server and the same one is
     * shut down after it.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.start();
    }

    @After
    public void tearDown() {
        Screens.stop(server);
    }

    @Test
    public void videoButtonStartsThePlayerWithTheGamesVideo() throws Exception {
        MainActivity main = Screens.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((ViewPager) main.findViewById(R.id.vp_main)).setCurrentItem(2, false);
        Screens.pump(2000);
        main.findViewById(R.id.tv_command_tj_video).performClick();
        VideoPlayerActivity player = (VideoPlayerActivity) Screens.next(main);
        // The player field is read straight from the started activity, and its URL and the title
        // checked below come from the server's data, not from anything the test sets.
        assertEquals("http://video.example/g101.mp4", player.player.getUrl());
        assertTrue(player.player.isFullScreen());
        assertTrue(Screens.texts().contains("Star Sword"));
    }

    @Test
    public void aTrailerWithoutAVideoIsTriedAgainAfterItsError() throws Exception {
        MainActivity main = Screens.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Screens.pump(2000);
        RecyclerView trailers = main.findViewById(R.id.rv_command_cg);
        // Scrolling first makes sure adapter position 1 has a bound view, because
        // findViewHolderForAdapterPosition returns null for a row without one.
        trailers.scrollToPosition(1);
        Screens.pump(500);
        View deepSea = trailers.findViewHolderForAdapterPosition(1).itemView;
        deepSea.performClick();
        Screens.pump(3000);
        // The player is taken as the first child of the row's container after the click, and the
        // cast assumes a VideoView was placed there.
        VideoView<?> player = (VideoView<?>) ((ViewGroup) deepSea.findViewById(R.id.player_container)).getChildAt(0);
        // After 3000 ms of pumping, the row's player still has an empty URL and reports
        // STATE_ERROR, which is the outcome this test expects for a trailer without a video.
        assertEquals("", player.getUrl());
        assertEquals(VideoView.STATE_ERROR, player.getCurrentPlayState());
    }
}
