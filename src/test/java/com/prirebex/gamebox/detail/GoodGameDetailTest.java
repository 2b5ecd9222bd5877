/*
 * Tests the featured game detail page against the per-test server, with player1 logged in. The
 * page is started with a game id, a background colour and a picture. The tests check that the
 * collected state comes from the server for the logged-in user, that the tags and tabs show, that
 * a detail reply arriving before the page becomes visible still fills in the description, and that
 * a row of the home CG list passes its colour to the page it opens.
 */
package com.prirebex.gamebox.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prirebex.gamebox.MainActivity;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.GoodGameDetailActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The featured detail page, in the colour its CG大作 row gives, shows the game, its tags and its tabs. */
public class GoodGameDetailTest extends ServerTest {

    @Test
    public void asksForTheGameAsTheLoggedInUser() throws Exception {
        server.store.collected.add("1:1:101"); // player1 has collected Star Sword
        GoodGameDetailActivity page = Robolectric.buildActivity(GoodGameDetailActivity.class, new Intent().putExtra("gid", "101").putExtra("bgColor", "#2B4C7E").putExtra("pic", "")).setup().get();
        Screens.pump(2000);
        // getCollected can only be 1 if the request carried the logged-in user, since the store
        // marks the game as collected for player1 alone.
        assertEquals(1, page.gameDetail.getCollected());
    }

    @Test
    public void showsTheGameItsTagsAndTabs() throws Exception {
        Intent row = new Intent().putExtra("gid", "101").putExtra("bgColor", "#2B4C7E").putExtra("pic", "http://img.example/b101.png");
        Robolectric.buildActivity(GoodGameDetailActivity.class, row).setup();
        Screens.pump(2000);
        List<String> shown = Screens.texts();
        assertTrue(shown.toString(), shown.contains("Star Sword") && shown.contains("First top-up 10%") && shown.contains("社区(2)"));
        Screens.tap("社区(2)");
        assertTrue(Screens.texts().toString(), Screens.texts().contains("Great combat!"));
    }

    @Test
    public void showsTheDescriptionWhenTheDetailComesBeforeTheTabs() throws Exception {
        Intent row = new Intent().putExtra("gid", "101").putExtra("bgColor", "#2B4C7E").putExtra("pic", "http://img.example/b101.png");
        // Only create runs before the pump, so the reply can arrive before start, resume and
        // visible are called.
        ActivityController<GoodGameDetailActivity> page = Robolectric.buildActivity(GoodGameDetailActivity.class, row).create();
        Screens.pump(2000);
        page.start().postCreate(null).resume().visible();
        Screens.pump(1500);
        assertTrue(Screens.texts().toString(), Screens.texts().contains("An open-world action RPG."));
    }

    @Test
    public void aRowOfTheCgListOpensItsGameInItsColour() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.pump(1000);
        ((ViewPager) main.findViewById(R.id.vp_home)).setCurrentItem(3, false);
        // Home pager page 3 holds the CG list and is given 1500 ms to load.
        Screens.pump(1500);
        ((RecyclerView) main.findViewById(R.id.rv_fragment_good)).findViewHolderForAdapterPosition(2).itemView.performClick();
        Activity detail = Screens.follow(main);
        // The colour comes from the row at adapter position 2 and reaches the page in the bgColor
        // extra.
        assertEquals("#1E6B6B", detail.getIntent().getStringExtra("bgColor"));
        assertTrue(Screens.texts().toString(), Screens.texts().contains("Deep Sea"));
    }
}
