/*
 * Three tests for the logged-in user's own lists. Each first calls loggedIn so the screens see
 * user 1. The collection test seeds three entries, checks that two games are shown, selects all
 * and deletes them, and checks the server's collected set afterwards. The comment and gift tests
 * check what the lists show, and the gift test also checks a gift's dialog.
 */
package com.prirebex.gamebox.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.MyCommentActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** My collections (manage, select all, delete), my comments and my gifts (with a gift's use in its dialog) show the user's own. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class MyListsTest extends AccountScreens {

    @Test
    public void collectedGamesLeaveWhenDeleted() throws Exception {
        // After the delete, only "2:1:103" of these three entries may remain.
        server.store.collected.addAll(Arrays.asList("1:1:101", "1:1:102", "2:1:103"));
        // Called before myTab, so MainActivity is created with the user and the shared preferences
        // already set.
        loggedIn();
        Activity main = myTab();
        tap("收藏");
        // The result is not kept: texts() reads every window, including the one just built.
        next(main);
        assertTrue(texts().toString(), texts().containsAll(Arrays.asList("Star Sword", "Star Racer")));
        tap("收藏管理");
        tap("全选");
        tap("删除");
        // The extra 2000 ms follows the 1500 ms that tap pumps, giving the delete request time to
        // reach the server.
        pump(2000);

        assertFalse(texts().toString(), texts().contains("Star Sword") || texts().contains("Star Racer"));
        assertTrue(server.store.collected.equals(java.util.Collections.singleton("2:1:103")));
    }

    @Test
    public void myCommentsAreTheUsersOwn() throws Exception {
        loggedIn();
        start(new Intent(RuntimeEnvironment.getApplication(), MyCommentActivity.class));
        assertTrue(texts().toString(), texts().contains("Needs more maps."));
        // "Great combat!" must not appear, since the screen lists only this user's comments.
        assertFalse(texts().contains("Great combat!"));
    }

    @Test
    public void myGiftsShowTheClaimedCodes() throws Exception {
        loggedIn();
        Activity main = myTab();
        // Clicked by view id rather than by text.
        click(R.id.ll_my_lb);
        next(main);
        // The gift code label is matched exactly as shown, with two spaces after the colon.
        assertTrue(texts().toString(), texts().containsAll(Arrays.asList("Star Sword新手礼包", "礼包码:  SR-WKD-31QZ")));
        tap("Star Sword新手礼包");
        // texts() covers dialog windows too, so the gift's dialog text is found.
        assertTrue(texts().toString(), texts().contains("进入游戏后在设置-兑换码中使用"));
    }
}
