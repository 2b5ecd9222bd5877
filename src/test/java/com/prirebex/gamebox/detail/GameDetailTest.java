package com.prirebex.gamebox.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.gamebox.MainActivity;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.GameDetailActivity;
import com.prirebex.gamebox.ui.activity.LoginActivity;
import com.prirebex.gamebox.ui.activity.MyLBActivity;
import com.prirebex.gamebox.view.dialog.GameLbDialog;
import com.lxj.xpopup.XPopup;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** A ?gid= link opens the game's detail page; it is shared and collected, its tabs work, a gift code taken there shows again in 我的礼包. */
public class GameDetailTest extends ServerTest {

    /**
     * Returns the detail page for game 101 as reached from a deep link, and fails at once if the
     * main screen started something else.
     */
    private Activity openDetail() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("gamebox://open?gid=101"));
        Activity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        // The 1000 ms pump lets the main screen handle the link and start the detail activity
        // before follow reads the started intent.
        Screens.pump(1000);
        Activity detail = Screens.follow(main);
        assertTrue(detail instanceof GameDetailActivity);
        return detail;
    }

    @Test
    public void showsTheGameTagsAndTabsAndGivesAGiftCode() throws Exception {
        Activity detail = openDetail();
        List<String> shown = Screens.texts();
        // The assertion message is the whole text list, so a failure shows what the screen held.
        assertTrue(shown.toString(), shown.contains("Star Sword") && shown.contains("12000") && shown.contains("First top-up 10%"));
        assertTrue(shown.toString(), shown.contains("详情") && shown.contains("福利") && shown.contains("社区(2)"));

        detail.findViewById(R.id.iv_game_detail_share).performClick();
        Screens.pump(1000);
        assertTrue(Screens.texts().toString(), Screens.texts().contains("微信朋友圈"));
        // Closing the share sheet first keeps its window out of the way of the taps that follow,
        // because tap prefers a match in the topmost window.
        Screens.tap("取消");
        Screens.tap("收藏");
        // The key checked here is the same one GoodGameDetailTest adds to the store to mark game
        // 101 as collected.
        assertTrue(Screens.texts().contains("已收藏") && server.store.collected.contains("1:1:101"));
        Screens.tap("开服");
        assertTrue(Screens.texts().toString(), Screens.texts().contains("S30 Nebula"));
        Screens.tap("交易");
        assertTrue(Screens.texts().toString(), Screens.texts().contains("Level 60 mage"));
        Screens.tap("福利");
        assertTrue(Screens.texts().toString(), Screens.texts().contains("Newcomer pack"));
        Screens.tap("领取");
        // The code is searched for in the list's toString, so the check passes even when the code
        // is only part of a longer shown text.
        assertTrue(Screens.texts().toString(), Screens.texts().toString().contains("SWNEW0001001"));
        // Building MyLBActivity fresh shows the gift list as loaded from the server, so the code
        // must have been stored there and not just shown.
        Robolectric.buildActivity(MyLBActivity.class).setup();
        Screens.pump(1500);
        // Here a whole shown text must match exactly, including the label and the two spaces
        // before the code.
        assertTrue(Screens.texts().toString(), Screens.texts().contains("礼包码:  SWNEW0001001"));
    }

    @Test
    public void aCouponIsClaimedFromItsDialog() throws Exception {
        Activity detail = openDetail();
        // Counting before the claim lets the later check work with however many coupons were
        // seeded.
        int held = server.store.coupons.size();
        RecyclerView coupons = detail.findViewById(R.id.rv_game_detail_coupon);
        // getChildAt(0) is the first laid-out child of the list, which is not necessarily adapter
        // position 0.
        coupons.getChildAt(0).performClick();
        Screens.pump(1000);
        detail.findViewById(R.id.ll_item_coupon_get).performClick();
        Screens.pump(1500);
        assertTrue(Screens.texts().toString(), Screens.texts().contains("已领取"));
        assertEquals(held + 1, server.store.coupons.size());
    }

    @Test
    public void aLaunchReminderIsBookedForAnUpcomingGame() throws Exception {
        // These extras open game 107 as an upcoming game; update_time is in epoch seconds, as the
        // times-1000 conversion below shows.
        Intent upcoming = new Intent().putExtra("gid", "107").putExtra("from", "1")
            .putExtra("update_time", "1801476000").putExtra("time", "10:00");
        Activity detail = Robolectric.buildActivity(GameDetailActivity.class, upcoming).setup().get();
        // The calendar permissions are granted up front so the click does not need to request
        // them.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        Screens.pump(2000);
        detail.findViewById(R.id.layout_download).performClick();
        Screens.pump(1500);
        assertTrue(server.store.appointments.contains("1:107"));
        // 1801476000 seconds times 1000 gives the millisecond value, which is formatted as MM-dd
        // in the default time zone to match the button text.
        String day = new java.text.SimpleDateFormat("MM-dd").format(1801476000000L);
        // The button reads 取消提醒, then a newline, the day, two spaces and the time extra 10:00.
        assertTrue(Screens.texts().toString(), Screens.texts().contains("取消提醒\n" + day + "  10:00"));
    }

    /** Opens the game a home row's view leads to, and reads its name there. */
    private static String gameOf(Activity main, int listId, int viewId) throws Exception {
        // The view is searched for inside the given list, so the click lands on the first matching
        // child within that list.
        main.findViewById(listId).findViewById(viewId).performClick();
        Activity detail = Screens.follow(main);
        // The name is read from the detail page the click started, after follow has let that page
        // load.
        return ((android.widget.TextView) detail.findViewById(R.id.tv_game_detail_name)).getText().toString();
    }

    @Test
    public void collectionPicturesAndMoreOpenTheirGame() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.pump(2000);
        // The list id and view id are passed as they pair in the layouts, and the expected names
        // are the server's games for those rows.
        assertEquals("Retro Fighter", gameOf(main, R.id.rv_command_fresh_content, R.id.tv_item_collection_content_more));
        ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.vp_home)).setCurrentItem(1, false);
        // Home pager page 1 is shown without animation and given 1500 ms to load before its list
        // is read.
        Screens.pump(1500);
        assertEquals("Pixel Farm", gameOf(main, R.id.rv_collection_content, R.id.iv_item_fresh_content_pic));
        assertEquals("Retro Fighter", gameOf(main, R.id.rv_collection_content, R.id.iv_item_collection_content_pic));
    }

    @Test
    public void aCouponWhenLoggedOutLeadsToLogin() throws Exception {
        // Clearing the user id and name logs the user out before the page opens, so the coupon tap
        // is made with no user.
        Screens.logIn("", "");
        Activity detail = openDetail();
        int held = server.store.coupons.size();
        RecyclerView coupons = detail.findViewById(R.id.rv_game_detail_coupon);
        coupons.getChildAt(0).performClick();
        // The login screen must be the next started activity straight after the tap, with no pump
        // in between.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theTabsShowTheGameWhenItsDetailComesBeforeThem() throws Exception {
        // The detail reply comes in before the page is laid out, that is before its tabs exist.
        ActivityController<GameDetailActivity> page = Robolectric.buildActivity(GameDetailActivity.class,
            new Intent().putExtra("gid", "101")).create().start().postCreate(null).resume();
        // page.visible() is only called after this pump, so the reply is handled while the page is
        // resumed but not yet visible.
        Screens.pump(2000);
        Activity detail = page.visible().get();
        Screens.pump(1500);
        // The description must appear after the page becomes visible, which proves the earlier
        // reply was applied to tabs created later.
        assertTrue(Screens.texts().toString(), Screens.texts().contains("An open-world action RPG."));
        Screens.tap("福利");
        Screens.tap("领取");
        // 关闭 closes the code dialog, and tapping 已领取 then opens the gift dialog whose title is
        // checked next.
        Screens.tap("关闭");
        Screens.tap("已领取");
        // The gift dialog's title must be the game's name.
        assertEquals("Star Sword", ((TextView) detail.getWindow().getDecorView().findViewById(R.id.tv_dialog_game_lb_title)).getText().toString());
        Screens.tap("确定");
        // A gift of a game without an icon opens its dialog too.
        new XPopup.Builder(detail).asCustom(new GameLbDialog(detail, null, "Star Sword", "2030-12-31", "Gold x500", "Redeem in game")).show();
        Screens.pump(500);
        // The date passed to the dialog must be shown after the 有效期至 prefix.
        assertTrue(Screens.texts().toString(), Screens.texts().contains("有效期至2030-12-31"));
    }
}
