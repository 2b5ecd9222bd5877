/*
 * Shared setup and screen helpers for the download tests. start() resets the app's static user and
 * ready flags and clears OkDownload's folder. It also starts an ApiServer and publishes its base
 * URL under AppContext.API_SERVER_PROPERTY, and grants storage permissions. stop() undoes the same
 * state, so each test begins with no tasks and no server property. The other helpers work only on
 * the main looper and the views of a screen's window.
 */
package com.prirebex.gamebox.download;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.server.ApiServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.core.AppContext;

/** What the download tests share: the server, a logged-in user with storage granted, the main looper, and no downloads left behind. */
final class Screens {

    private Screens() {
    }

    static ApiServer start(boolean loggedIn) throws Exception {
        AppApplication.currentUser = null;
        AppApplication.isReady = false;
        AppApplication.userId = loggedIn ? "1" : "";
        AppApplication.username = loggedIn ? "player1" : "";
        // Clears any folder set by an earlier test, so downloads do not land in another test's
        // storage.
        OkDownload.getInstance().setFolder(null);
        ApiServer server = ApiServer.start(0);
        System.setProperty(AppContext.API_SERVER_PROPERTY, server.baseUrl());
        // FileProvider keeps the roots it found per authority; each test has its own storage folder
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return server;
    }

    static void stop(ApiServer server) {
        // Each saved progress is removed both from the database and from OkDownload's task map.
        // Without this, getTask("203") in the next test would return the last test's finished
        // task.
        for (Progress progress : DownloadManager.getInstance().getAll()) {
            DownloadManager.getInstance().delete(progress.tag);
            OkDownload.getInstance().removeTask(progress.tag);
        }
        OkDownload.getInstance().setFolder(null);
        server.stop();
        System.clearProperty(AppContext.API_SERVER_PROPERTY);
        AppApplication.userId = "";
        AppApplication.username = "";
    }

    /** Runs the main looper until done holds (10 s at most). */
    static void until(BooleanSupplier done) throws InterruptedException {
        // The deadline is wall-clock time. Downloads run on real threads, so each round advances
        // the looper 100 ms and also sleeps 20 ms for them.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("not in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    static String text(Activity activity, int id) {
        // Throws if the id is missing from the window or is not a TextView.
        return ((TextView) activity.getWindow().getDecorView().findViewById(id)).getText().toString();
    }

    static void click(Activity activity, int id) {
        View view = activity.getWindow().getDecorView().findViewById(id);
        view.performClick();
        // idle() runs the work already posted by the click without moving the clock on; delayed
        // work needs until().
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the screen started, if its action is action. */
    static Intent started(Activity activity, String action) {
        Intent next = shadowOf(activity).peekNextStartedActivity();
        // Every started intent with another action is taken off the queue on the way. If none
        // matches, the queue ends up empty and the method returns null. The matching intent is
        // only peeked, so a second call returns it again.
        while (next != null && !action.equals(next.getAction())) {
            shadowOf(activity).getNextStartedActivity();
            next = shadowOf(activity).peekNextStartedActivity();
        }
        return next;
    }

    /** The first view under root whose text is text, or null. */
    static View find(View root, String text) {
        // Only the matching TextView itself must be shown. The search goes depth first in child
        // order and returns the first hit.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = find(((ViewGroup) root).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
