/*
 * Opens the catalogue screens through Robolectric against a local ApiServer, with a fixed user set
 * in AppApplication and the server's URL in the system property. open() builds each screen from an
 * Intent with extras and closes the previous one, so only one is alive at a time. StartApp is used
 * to let replies arrive and to read, tap and collect the screens' texts. Tests check the shown
 * texts, the activities started, and what reached the server store, the search history or the
 * calendar provider.
 */
package com.prirebex.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.SearchHistoryDaoBean;
import com.prirebex.gamebox.server.ApiServer;
import com.prirebex.gamebox.ui.activity.CollectionListActivity;
import com.prirebex.gamebox.ui.activity.CommandHdDetailActivity;
import com.prirebex.gamebox.ui.activity.FunPlayActivity;
import com.prirebex.gamebox.ui.activity.GameTypeActivity;
import com.prirebex.gamebox.ui.activity.MsgActivity;
import com.prirebex.gamebox.ui.activity.MyFLActivity;
import com.prirebex.gamebox.ui.activity.MyFlGameDetailActivity;
import com.prirebex.gamebox.ui.activity.NewGameActivity;
import com.prirebex.gamebox.ui.activity.RankActivity;
import com.prirebex.gamebox.ui.activity.SearchActivity;
import com.prirebex.gamebox.ui.activity.ServerActivity;
import com.prirebex.gamebox.ui.activity.CouponFreeActivity;
import com.prirebex.gamebox.ui.activity.WebUrlActivity;
import com.prirebex.gamebox.ui.activity.WorkOrderSearchActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import app.core.AppContext;
import app.emulator.DaoManager;

/** The catalogue screens, opened as the program opens them, on the stand-in server's data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class CatalogueTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        // The screens read the logged-in user from these static fields. They are reset after each
        // test because statics outlive the test.
        AppApplication.userId = "1";
        AppApplication.username = "player1";
        server = ApiServer.start(0);
        System.setProperty(AppContext.API_SERVER_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        // Screens still open, including ones a test added to opened itself, are torn down before
        // the server stops.
        for (ActivityController<? extends Activity> controller : opened) {
            controller.pause().stop().destroy();
        }
        server.stop();
        System.clearProperty(AppContext.API_SERVER_PROPERTY);
        AppApplication.userId = "";
        AppApplication.username = "";
    }

    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** Opens screen as the program does, with String or int extras, after closing the last one. */
    private Activity open(Class<? extends Activity> screen, Object... extras) throws Exception {
        // Only the last screen opened is kept in opened, so remove(0) closes it before the next
        // one opens.
        if (!opened.isEmpty()) {
            opened.remove(0).pause().stop().destroy();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras come in key and value pairs; a trailing key without a value is ignored. Integer
        // values go in as int extras, and any other value is cast to String, so other types throw
        // ClassCastException.
        for (int i = 0; i + 1 < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) {
                intent.putExtra((String) extras[i], (int) (Integer) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        // The screen is returned only after this pump, so its first replies can be shown before
        // the test reads it.
        StartApp.pump(2000);
        return controller.get();
    }

    @Test
    public void gameHallShowsThePickedCategory() throws Exception {
        Activity hall = open(GameTypeActivity.class, "typeName", "");
        // Picking the Racing tab must show only that category's games, hence one name present and
        // one absent.
        StartApp.tap(hall, "Racing");
        StartApp.pump(1500);
        List<String> texts = StartApp.texts(hall);
        assertTrue(texts.toString(), texts.contains("Star Racer"));
        assertFalse(texts.toString(), texts.contains("Star Sword"));
    }

    @Test
    public void gameHallsH5TabShowsItsTopThreeInTheHeaderBanner() throws Exception {
        Activity hall = open(GameTypeActivity.class, "typeName", "");
        StartApp.tap(hall, "H5");
        StartApp.pump(1500);
        List<String> banner = new ArrayList<>();
        View list = hall.findViewById(R.id.rv_fragment_hall_right3);
        // Only texts inside the list's header banner are gathered, so a name shown elsewhere does
        // not count.
        StartApp.collect(list.findViewById(R.id.banner_head_classification_content), banner);
        assertTrue(banner.toString(), banner.contains("Word Garden"));
    }

    @Test
    public void searchFindsAGameAndRecordsTheWord() throws Exception {
        Activity search = open(SearchActivity.class);
        EditText word = search.findViewById(R.id.et_search);
        // A blank word must be refused with a toast before any search runs.
        word.setText("  ");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StartApp.pump(1000);
        assertEquals("请输入你要搜索的游戏", ShadowToast.getTextOfLatestToast());
        word.setText("Racer");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StartApp.pump(1500);
        List<String> texts = StartApp.texts(search);
        assertTrue(texts.toString(), texts.contains("Star Racer") && !texts.contains("Star Sword"));
        List<String> history = new ArrayList<>();
        for (SearchHistoryDaoBean entry : DaoManager.getSession().getSearchHistoryDaoBeanDao().loadAll()) {
            history.add(entry.getUid() + ":" + entry.getKeyword());
        }
        // History entries are checked as uid:keyword, with uid "1" taken from
        // AppApplication.userId set in startServer.
        assertTrue(history.toString(), history.contains("1:Racer"));
    }

    @Test
    public void rankListsTheGamesByDownloads() throws Exception {
        // The list's header is laid out before the server's reply comes in, as on a device.
        server.hold();
        Activity rank = open(RankActivity.class);
        server.release();
        StartApp.pump(2000);
        List<String> texts = StartApp.texts(rank);
        assertTrue(texts.toString(), texts.indexOf("Pixel Farm") >= 0 && texts.indexOf("Pixel Farm") < texts.indexOf("Star Sword"));
        // After more pages the top three still open their own games.
        ((SmartRefreshLayout) rank.findViewById(R.id.srl_all)).autoLoadMore();
        StartApp.pump(2000);
        // These clicks come after an extra page has loaded, so they check that the header's top
        // three keep their own gids.
        rank.findViewById(R.id.ll_rank_1).performClick();
        assertEquals("104", shadowOf(rank).getNextStartedActivity().getStringExtra("gid"));
        rank.findViewById(R.id.ll_rank_2).performClick();
        assertEquals("101", shadowOf(rank).getNextStartedActivity().getStringExtra("gid"));
    }

    @Test
    public void rankShowsItsTopThreeWhenTheReplyComesBeforeTheHeaderIsLaidOut() throws Exception {
        // Only create runs before the pump, so the server's reply is handled before the screen
        // starts, resumes and lays out its header.
        ActivityController<RankActivity> controller = Robolectric.buildActivity(RankActivity.class).create();
        opened.add(controller);
        StartApp.pump(2000);
        Activity rank = controller.start().postCreate(null).resume().visible().get();
        StartApp.pump(1000);
        assertTrue(StartApp.texts(rank).toString(), StartApp.texts(rank).contains("Pixel Farm"));
    }

    @Test
    public void collectionPagesOnAndEventAndFreePlayPagesShowTheirGames() throws Exception {
        Activity collection = open(CollectionListActivity.class, "cid", "1");
        assertTrue(StartApp.texts(collection).contains("Space picks"));
        RecyclerView games = collection.findViewById(R.id.rv_collection_list);
        // Taken before loading more, so the assertion below can expect exactly 2 added items.
        int firstPage = games.getAdapter().getItemCount();
        ((SmartRefreshLayout) collection.findViewById(R.id.srl_all)).autoLoadMore();
        StartApp.pump(2000);
        assertEquals(firstPage + 2, games.getAdapter().getItemCount());
        assertTrue(StartApp.texts(open(CommandHdDetailActivity.class, "hdId", "1")).contains("Winter picks"));
        assertTrue(StartApp.texts(open(FunPlayActivity.class)).contains("Retro Fighter"));
    }

    @Test
    public void reservingANewGameReadsBackAndAddsTheReminderAtItsLaunch() throws Exception {
        // Calendar permissions are granted so the reservation can insert a calendar event.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // pos is passed as an int, which open() puts in as an int extra.
        Activity newGames = open(NewGameActivity.class, "pos", 1);
        assertTrue(StartApp.tap(newGames, "预约"));
        StartApp.pump(1500);
        ContentValues event = null;
        // Of all the provider inserts, the last one into the calendar events table is the reminder
        // that is checked.
        for (ShadowContentResolver.InsertStatement insert : shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements()) {
            if (insert.getUri().equals(CalendarContract.Events.CONTENT_URI)) {
                event = insert.getContentValues();
            }
        }
        long launch = LocalDateTime.parse("2027-02-01T23:30").atZone(ZoneId.of("Asia/Shanghai")).toInstant().toEpochMilli();
        assertEquals("Moon Harbor-上线提醒", event.getAsString(CalendarContract.Events.TITLE));
        // Both times are compared in whole minutes, so seconds and milliseconds in the stored
        // start do not matter.
        assertEquals(launch / 60000, event.getAsLong(CalendarContract.Events.DTSTART) / 60000);
        // Opening the screen again must read the reservation back from the server, so the button
        // now shows the cancel text.
        assertTrue(StartApp.texts(open(NewGameActivity.class, "pos", 1)).contains("取消预约"));
    }

    @Test
    public void serversMessagesWelfareAndFreeCoupons() throws Exception {
        Activity servers = open(ServerActivity.class);
        assertTrue(StartApp.texts(servers).contains("Castle Guard"));
        assertTrue(StartApp.texts(open(MsgActivity.class)).contains("Welcome"));
        assertTrue(StartApp.texts(open(MyFLActivity.class)).contains("Coupon guide"));
        Activity post = open(MyFlGameDetailActivity.class, "id", "1");
        post.findViewById(R.id.iv_right).performClick();
        StartApp.pump(1000);
        // Clicking the right-hand icon must leave the expected entry in the server's collected
        // set.
        assertTrue(server.store.collected.contains("1:3:1"));
        Activity coupons = open(CouponFreeActivity.class);
        ((EditText) coupons.findViewById(R.id.et_coupon_free_search)).setText("Pixel");
        StartApp.pump(1500);
        List<String> texts = StartApp.texts(coupons);
        assertTrue(texts.toString(), texts.contains("Pixel Farm") && !texts.contains("Star Sword"));
    }

    @Test
    public void aMessagesMoreOpensItsTicketsOrItsPage() throws Exception {
        Activity messages = open(MsgActivity.class);
        assertTrue(StartApp.tap(messages, "New reply"));
        // The first message's more-link opens the ticket search screen.
        assertEquals(WorkOrderSearchActivity.class.getName(), shadowOf(messages).getNextStartedActivity().getComponent().getClassName());
        // Clicking this view switches the screen to the other message list before the next tap.
        messages.findViewById(R.id.iv_msg_system).performClick();
        StartApp.pump(1500);
        assertTrue(StartApp.tap(messages, "New server"));
        Intent page = shadowOf(messages).getNextStartedActivity();
        assertEquals(WebUrlActivity.class.getName(), page.getComponent().getClassName());
        // The second message opens the web page screen with its own page URL as the url extra.
        assertEquals("http://news.example/servers/104", page.getStringExtra("url"));
    }
}
