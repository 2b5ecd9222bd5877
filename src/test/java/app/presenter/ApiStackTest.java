/*
 * Runs presenters against a local ApiServer whose base URL the app reads from a system property.
 * Replies arrive on background threads and are posted to Robolectric's paused main looper. await
 * drains that looper until the callback has recorded something in seen or error. Each test covers
 * one kind of request: a GET, a paged list, a multipart upload, an encoded POST, a server refusal
 * and a dead port.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.prirebex.gamebox.bean.CollectionListBean;
import com.prirebex.gamebox.bean.SearchBean;
import com.prirebex.gamebox.bean.SearchHotBean;
import com.prirebex.gamebox.bean.UserDaoBean;
import com.prirebex.gamebox.bean.UserInfoBean;
import com.google.gson.JsonObject;
import com.prirebex.gamebox.server.ApiServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.callback2.CollectionListCallback;
import app.callback2.KeywordCallback;
import app.callback2.SearchCallback;
import app.callback2.UserInfoCallback;
import app.callback2.UserLoginCallback;
import app.core.AppContext;

import static org.robolectric.Shadows.shadowOf;

/** The request stacks through the presenters, against the stand-in API server. */
@RunWith(RobolectricTestRunner.class)
public class ApiStackTest {

    /**
     * Started before and stopped after each test, so every test gets its own server and store.
     */
    private ApiServer server;
    /**
     * Shared by all callbacks; tests clear it when one test checks several replies in turn.
     */
    private final List<Object> seen = new ArrayList<>();
    private String error;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which baseUrl() then reports.
        server = ApiServer.start(0);
        System.setProperty(AppContext.API_SERVER_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared so later tests do not send requests to a stopped server.
        System.clearProperty(AppContext.API_SERVER_PROPERTY);
    }

    /** Runs the paused main looper until done holds, for at most 10 s. */
    private void await(BooleanSupplier done) throws InterruptedException {
        // Fails with an assertion after 10 s instead of hanging. idle() runs the callbacks already
        // posted to the main looper, and the sleep leaves time for network threads to reply.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("no reply in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Records success in seen and a failure text in error, so a test can tell which callback ran.
     */
    private UserInfoCallback userInfoView() {
        return new UserInfoCallback() {
            @Override
            public void onUserInfoLoaded(UserInfoBean data) {
                seen.add(data);
            }

            @Override
            public void showError(String msg) {
                error = msg;
            }
        };
    }

    @Test
    public void getThroughPresenterReachesView() throws Exception {
        new UserInfoPresenter(userInfoView()).loadAccountInfo("1");
        // Waiting on either outcome makes a failure reply end the wait at once. seen.get(0) then
        // throws instead of the test timing out.
        await(() -> !seen.isEmpty() || error != null);
        assertEquals("Ace", ((UserInfoBean) seen.get(0)).getUser_nicename());
        assertEquals("13800000001", ((UserInfoBean) seen.get(0)).getMobile());
    }

    @Test
    public void listReplyAndPages() throws Exception {
        new SearchFragment(new SearchCallback() {
            @Override
            public void onSearchLoaded(List<? extends SearchBean> data) {
                seen.add(data);
            }

            @Override
            public void onSearchHotLoaded(List<? extends SearchHotBean> data) {
            }
        }).search("star");
        await(() -> !seen.isEmpty());
        List<?> found = (List<?>) seen.get(0);
        assertEquals(2, found.size());
        assertEquals("Star Sword", ((SearchBean) found.get(0)).getGamename());

        // Cleared so the size checks below count only the collection replies.
        seen.clear();
        CollectionListPresenter pages = new CollectionListPresenter(new CollectionListCallback() {
            @Override
            public void onCollectionListLoaded(CollectionListBean data) {
                seen.add(data);
            }
        });
        pages.loadSpecialEdition("1", 1);
        // Each page is awaited before the next is asked for, so seen holds page 1 then page 2 in
        // order.
        await(() -> seen.size() == 1);
        pages.loadSpecialEdition("1", 2);
        await(() -> seen.size() == 2);
        CollectionListBean first = (CollectionListBean) seen.get(0);
        CollectionListBean second = (CollectionListBean) seen.get(1);
        // The expected paging: 2 pages in total, 3 items on page 1 and 2 on page 2, with ids
        // continuing across pages.
        assertEquals(2, first.getTotal_page());
        assertEquals("Space picks", first.getJignxuan().getName());
        assertEquals(3, first.getLists().size());
        assertEquals("101", first.getLists().get(0).getId());
        assertEquals(2, second.getLists().size());
        assertEquals("103", second.getLists().get(1).getId());
    }

    @Test
    public void multipartFormIsStored() throws Exception {
        // A three-byte temp file is enough to check that a file part reaches the server under its
        // own name.
        File shot = File.createTempFile("shot", ".png");
        Files.write(shot.toPath(), new byte[] {1, 2, 3});
        Map<String, String> fields = new HashMap<>();
        fields.put("uid", "1");
        fields.put("content", "充值未到账");
        new WorkOrderSubmitFragment(new KeywordCallback() {
            @Override
            public void onKeyword(String keyword) {
                seen.add(keyword);
            }
        }).submitOrder(fields, Collections.singletonMap("personal_image[0]", shot));
        await(() -> !seen.isEmpty());
        assertEquals("提交成功", seen.get(0));
        // The server's store keeps each received work order as JSON, so the test checks what was
        // stored, not just the reply.
        JsonObject order = server.store.workOrders.get(0).getAsJsonObject();
        assertEquals("充值未到账", order.get("content").getAsString());
        assertEquals(shot.getName(), order.getAsJsonArray("files").get(0).getAsString());
    }

    private UserLoginCallback loginView() {
        return new UserLoginCallback() {
            @Override
            public void onLoginResult(UserDaoBean data, String message) {
                seen.add(data);
            }

            @Override
            public void showError(String msg) {
                error = msg;
            }
        };
    }

    @Test
    public void encodedPostRoundTrip() throws Exception {
        new LoginFragment(loginView()).login("player1", "pass123", "imei-1");
        await(() -> !seen.isEmpty() || error != null);
        UserDaoBean user = (UserDaoBean) seen.get(0);
        assertEquals("1", user.getId());
        assertEquals("Ace", user.getNicename());
    }

    @Test
    public void serverRefusalPassesItsMessage() throws Exception {
        // A wrong password must come back through showError with the server's own message.
        new LoginFragment(loginView()).login("player1", "wrong", "imei-1");
        await(() -> error != null);
        assertEquals("账号或密码错误", error);

        // Reset so the second await waits for the new refusal, not the old one.
        error = null;
        new UserInfoPresenter(userInfoView()).loadAccountInfo("999");
        await(() -> error != null);
        assertEquals("用户不存在", error);
        // Neither refusal may reach the success callback.
        assertTrue(seen.isEmpty());
    }

    @Test
    public void noServerMeansNotConnected() throws Exception {
        // Starting and stopping a server gives a base URL whose port no longer accepts
        // connections.
        ApiServer gone = ApiServer.start(0);
        gone.stop();
        System.setProperty(AppContext.API_SERVER_PROPERTY, gone.baseUrl());
        new UserInfoPresenter(userInfoView()).loadAccountInfo("1");
        await(() -> error != null);
        assertEquals("网络未连接", error);
    }
}
