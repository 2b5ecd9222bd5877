/*
 * Base for the trade tests. Each test gets a new ApiServer, its base URL published through a
 * system property, and AppApplication's static login set to uid 1 and player1, cleared afterwards.
 * Screens are built with Robolectric and driven by text: tap and texts walk each window StartApp
 * reports, keep those belonging to the given activity, and match views by their trimmed text. pump
 * advances the main looper in 250 ms steps with real sleeps between. next, pickPictures and
 * confirmWithCode answer started intents, picker results and the sale notice the way Android and a
 * user would.
 */
package com.prirebex.gamebox.trade;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirebex.gamebox.StartApp;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.server.ApiServer;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import app.core.AppContext;

/** Starts the stand-in server with player1 (uid 1) logged in, and drives the trade screens as a user does. */
public abstract class TradeTestBase {

    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 is passed; the URL in use is read back through baseUrl.
        server = ApiServer.start(0);
        System.setProperty(AppContext.API_SERVER_PROPERTY, server.baseUrl());
        // These statics persist between tests in the same JVM, so each test sets them again.
        AppApplication.currentUser = null;
        AppApplication.userId = "1";
        AppApplication.username = "player1";
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the property keeps later code from being pointed at this stopped server.
        System.clearProperty(AppContext.API_SERVER_PROPERTY);
        AppApplication.userId = "";
        AppApplication.username = "";
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        // setup runs the activity through create, start and resume and makes it visible; the pump
        // then gives its first loads time to arrive.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        pump(1500);
        return activity;
    }

    /** Opens the screen the activity started last, as Android would. */
    @SuppressWarnings("unchecked")
    protected static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The intent must name its component, since the screen class is loaded by that name;
        // getNextStartedActivity takes it, so each call opens the next pending screen.
        return open((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    protected static void pump(long ms) throws InterruptedException {
        // Steps round up: pump(1000) runs 4 steps and pump(50) still runs one, so every call
        // advances the looper by at least 250 ms.
        for (long done = 0; done < ms; done += 250) {
            // The real sleep gives work on other threads, such as server replies, time to post to
            // the main looper before idleFor runs what is queued.
            Thread.sleep(120);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    /** The texts shown in the windows of activity (its popups included). */
    protected static List<String> texts(Activity activity) throws Exception {
        List<String> texts = new ArrayList<>();
        for (View root : StartApp.windows()) {
            // Hidden windows are skipped, so a dismissed popup's texts do not count.
            if (root.isShown() && mine(root, activity)) {
                StartApp.collect(root, texts);
            }
        }
        return texts;
    }

    private static boolean mine(View root, Activity activity) {
        // A window belongs to the activity if it is the activity's decor view or if its context
        // unwraps to the activity, which takes in dialogs and popups built on it.
        return root == activity.getWindow().getDecorView() || owner(root) == activity;
    }

    private static Object owner(View root) {
        android.content.Context context = root.getContext();
        // Unwraps to the first Activity in the ContextWrapper chain; a chain that never reaches
        // one yields null, so that window belongs to no activity.
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof Activity) {
                return context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Taps the shown view whose text is text (or the clickable view around it). */
    protected static boolean tap(Activity activity, String text) throws Exception {
        for (View root : StartApp.windows()) {
            // A match in another activity's window is passed over, and the search goes on to the
            // next window.
            View hit = find(root, text);
            if (hit != null && mine(root, activity)) {
                View target = hit;
                // Climbs to the nearest clickable ancestor, since the label is often a plain
                // TextView inside a clickable row; if none is clickable, the top view is clicked
                // anyway.
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                // Only the first match in window order is tapped, and the result tells whether a
                // click listener ran.
                return target.performClick();
            }
        }
        return false;
    }

    private static View find(View view, String text) {
        // A hidden view's whole subtree is skipped, so texts on unshown tabs cannot be matched.
        // The search is depth-first and the first match wins.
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

    /** Picks count pictures in the form's picker, as the picker hands them back. */
    protected static void pickPictures(Activity form, int count) throws Exception {
        // Storage and camera permissions and mounted external storage are in place before the
        // picture button is tapped.
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertTrue(tap(form, "添加游戏截图"));
        pump(500);
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each picture is an empty temporary .png; only its path is handed back.
            File picture = File.createTempFile("shot", ".png");
            paths.add(picture.getPath());
        }
        Intent picked = new Intent().putStringArrayListExtra("select_result", paths);
        // Takes the picker intent the tap started and answers it with RESULT_OK and the paths
        // under select_result.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, picked);
    }

    /** Confirms the sale notice of form: asks for the SMS code, types it and agrees to the rules. */
    protected void confirmWithCode(Activity form) throws Exception {
        pump(500);
        tap(form, "获取验证码");
        pump(1000);
        ((android.widget.EditText) form.getWindow().getDecorView().findViewById(com.prirebex.gamebox.R.id.et_sale_notice_code)).setText(com.prirebex.gamebox.server.ApiStore.str(server.store.sentCodes, "1"));
        tap(form, "我已阅读并同意《交易细则》");
        // Confirm comes last; the final pump waits for the submission reply before the caller
        // inspects the store.
        tap(form, "确定");
        pump(1500);
    }
}
