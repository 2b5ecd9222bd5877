package com.prirebex.gamebox.detail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirebex.gamebox.StartApp;
import com.prirebex.gamebox.base.AppApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** What the detail tests do as a user: let the app run, read the shown texts, tap a text. */
final class Screens {

    private Screens() {
    }

    /** Logs player1 (uid 1) in, or nobody when id is "". */
    static void logIn(String id, String name) {
        AppApplication.currentUser = null;
        AppApplication.userId = id;
        AppApplication.username = name;
    }

    /**
     * Lets the app run for about ms: its main looper, its worker threads in real time, and a frame
     * of each window drawn (which moves scrolling pagers on).
     */
    static void pump(long ms) throws Exception {
        for (long done = 0; done < ms; done += 250) {
            Thread.sleep(120);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            for (View root : windows()) {
                if (root.getWidth() > 0 && root.getHeight() > 0) {
                    root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
                }
            }
        }
    }

    /** Starts the activity that from started last, and lets it load. */
    static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, next).setup().get();
        pump(2000);
        return activity;
    }

    /** The windows of the app, less those of activities that are finishing. */
    private static List<View> windows() throws ReflectiveOperationException {
        List<View> windows = StartApp.windows();
        windows.removeIf(root -> {
            Context context = root.getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            return context instanceof Activity && ((Activity) context).isFinishing();
        });
        return windows;
    }

    /** The texts shown on the screen, in every window of the app. */
    static List<String> texts() throws Exception {
        List<String> texts = new ArrayList<>();
        for (View root : windows()) {
            StartApp.collect(root, texts);
        }
        return texts;
    }

    /** Taps the first shown view whose text is text in the topmost window that has one (or the clickable view around it). */
    static void tap(String text) throws Exception {
        View hit = null;
        for (View root : windows()) {
            View found = find(root, text);
            hit = found == null ? hit : found;
        }
        if (hit == null) {
            throw new AssertionError("no " + text + " in " + texts());
        }
        while (!hit.isClickable() && hit.getParent() instanceof View) {
            hit = (View) hit.getParent();
        }
        hit.performClick();
        pump(1500);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
