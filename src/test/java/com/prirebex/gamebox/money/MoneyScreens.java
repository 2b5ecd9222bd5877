package com.prirebex.gamebox.money;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.prirebex.gamebox.StartApp;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.server.ApiServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import app.core.AppContext;

/** What the money tests share: the stand-in server, player1 logged in, and a user's taps and reads. */
public abstract class MoneyScreens {

    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        AppApplication.currentUser = null;
        AppApplication.userId = "1";
        AppApplication.username = "player1";
        server = ApiServer.start(0);
        System.setProperty(AppContext.API_SERVER_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(AppContext.API_SERVER_PROPERTY);
        AppApplication.userId = "";
        AppApplication.username = "";
        AppApplication.isReady = false;
    }

    protected <T extends Activity> T open(Class<T> screen) throws Exception {
        T activity = Robolectric.buildActivity(screen).setup().get();
        pump(2000);
        return activity;
    }

    /** Lets the app run: its main looper, and its worker threads in real time. */
    protected static void pump(long ms) throws Exception {
        for (long done = 0; done < ms; done += 250) {
            Thread.sleep(120);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            for (View root : StartApp.windows()) {
                scroll(root);
            }
        }
    }

    /** What a drawn frame does for a pager: its scroll moves on (here nothing draws). */
    private static void scroll(View view) {
        if (view instanceof ViewPager) {
            view.computeScroll();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The texts shown on the screen in every window (screens, popups, dialogs). */
    protected static List<String> texts() throws Exception {
        return StartApp.texts();
    }

    /** Taps the last view on screen whose text is text and that is clickable or inside a clickable view. */
    protected static void tap(String text) throws Exception {
        List<View> hits = new ArrayList<>();
        for (View root : StartApp.windows()) {
            find(root, text, hits);
        }
        for (int i = hits.size() - 1; i >= 0; i--) {
            View hit = hits.get(i);
            while (!hit.isClickable() && hit.getParent() instanceof View) {
                hit = (View) hit.getParent();
            }
            if (hit.isClickable()) {
                hit.performClick();
                pump(1500);
                return;
            }
        }
        throw new AssertionError("no " + text + " to tap in " + texts());
    }

    private static void find(View view, String text, List<View> hits) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())
                && view.getGlobalVisibleRect(new Rect())) {
            hits.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, hits);
            }
        }
    }
}
