package com.prirebex.gamebox.community;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirebex.gamebox.StartApp;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.server.ApiServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

import app.core.AppContext;

/** The community tests' shared steps: the stand-in server, a logged-in user, time, and what the windows show. */
final class Screens {

    private Screens() {
    }

    /** Starts the stand-in server, points the app at it and logs player1 (uid 1) in. */
    static ApiServer start() throws Exception {
        ApiServer server = ApiServer.start(0);
        System.setProperty(AppContext.API_SERVER_PROPERTY, server.baseUrl());
        AppApplication.userId = "1";
        AppApplication.username = "player1";
        return server;
    }

    static void stop(ApiServer server) {
        server.stop();
        System.clearProperty(AppContext.API_SERVER_PROPERTY);
        AppApplication.currentUser = null;
        AppApplication.userId = "";
        AppApplication.username = "";
    }

    /** Lets the app run for about ms: its main looper, and its worker threads in real time. */
    static void pump(long ms) throws InterruptedException {
        for (long done = 0; done < ms; done += 250) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        pump(1500);
        return activity;
    }

    /** The activity that from started last, opened. */
    static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<Activity> screen = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        return open(screen, intent);
    }

    /** The texts shown in every window (the activities', the popups'). */
    static List<String> texts() throws Exception {
        List<String> texts = new ArrayList<>();
        for (View root : StartApp.windows()) {
            collect(root, texts);
        }
        return texts;
    }

    private static <T> List<T> all(View view, Class<T> type, List<T> into) {
        if (type.isInstance(view)) {
            into.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), type, into);
            }
        }
        return into;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The first view of the given class under view, or null. */
    static <T> T find(View view, Class<T> type) {
        List<T> found = all(view, type, new ArrayList<>());
        return found.isEmpty() ? null : found.get(0);
    }
}
