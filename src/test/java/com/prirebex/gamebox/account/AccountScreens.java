package com.prirebex.gamebox.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prirebex.gamebox.StartApp;
import com.prirebex.gamebox.MainActivity;
import com.prirebex.gamebox.bean.UserDaoBean;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.server.ApiServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.core.AppContext;

/** What the account tests share: a fresh stand-in server, nobody logged in, and a user's hands. */
public abstract class AccountScreens {

    protected ApiServer server;
    /** The screens started, the last on top, as the task's back stack. */
    private static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        AppApplication.currentUser = null;
        AppApplication.userId = "";
        AppApplication.username = "";
        stack.clear();
        server = ApiServer.start(0);
        System.setProperty(AppContext.API_SERVER_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(AppContext.API_SERVER_PROPERTY);
    }

    /** Logs in as the seed's user 1 (player1, Ace), as LoginActivity leaves it. */
    protected void loggedIn() {
        AppApplication.currentUser = new Gson().fromJson(server.store.user("1"), UserDaoBean.class);
        AppApplication.userId = "1";
        AppApplication.username = "player1";
        RuntimeEnvironment.getApplication().getSharedPreferences("shared_data", Context.MODE_PRIVATE).edit()
            .putString("user_info", new Gson().toJson(AppApplication.currentUser)).apply();
    }

    /** Clicks the shown view with id, last window first. */
    protected static void click(int id) throws Exception {
        List<View> roots = StartApp.windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View hit = roots.get(i).findViewById(id);
            if (hit != null && hit.isShown()) {
                hit.performClick();
                pump(1500);
                return;
            }
        }
        throw new AssertionError("no view shown with id " + id);
    }

    /** Turns the shown wheel with id to position, as a finger would. */
    protected static void spin(int id, int position) throws Exception {
        List<View> roots = StartApp.windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View hit = roots.get(i).findViewById(id);
            if (hit instanceof NumberPicker && hit.isShown()) {
                NumberPicker wheel = (NumberPicker) hit;
                int old = wheel.getValue();
                wheel.setValue(position);
                shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, position);
                return;
            }
        }
        throw new AssertionError("no wheel shown with id " + id);
    }

    /** Types into the shown text field with id, last window first. */
    protected static void type(int id, String text) throws Exception {
        List<View> roots = StartApp.windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View hit = roots.get(i).findViewById(id);
            if (hit instanceof EditText && hit.isShown()) {
                ((EditText) hit).setText(text);
                return;
            }
        }
        throw new AssertionError("no text field shown with id " + id);
    }

    /** The main screen on its 我的 tab. */
    protected static Activity myTab() throws Exception {
        Activity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        pump(2000);
        tap("关闭");
        tap("我的");
        pump(1000);
        return main;
    }

    /** Builds the screen that from started last, over the screens before it. */
    protected static Activity next(Activity from) throws Exception {
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Opens a screen as Android would: the one below pauses and stops. */
    protected static Activity start(Intent intent) throws Exception {
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        stack.add(controller);
        pump(1500);
        return controller.get();
    }

    /** Closes the screens that finished, and the one below comes back. */
    protected static void back() throws Exception {
        boolean closed = false;
        while (stack.size() > 1 && stack.get(stack.size() - 1).get().isFinishing()) {
            stack.remove(stack.size() - 1).pause().stop().destroy();
            closed = true;
        }
        if (closed) {
            stack.get(stack.size() - 1).restart().resume();
        }
        pump(1500);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void pump(long ms) throws InterruptedException {
        for (long done = 0; done < ms; done += 250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(120);
        }
    }

    /** The texts shown in every window of the app. */
    protected static List<String> texts() throws Exception {
        return StartApp.texts();
    }

    /** Taps the shown view with text (or the clickable view around it), the last drawn first (popups lie over the screen). */
    protected static boolean tap(String text) throws Exception {
        List<View> roots = StartApp.windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View hit = find(roots.get(i), text);
            if (hit != null) {
                View target = hit;
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                (target.isClickable() ? target : hit).performClick();
                pump(1500);
                return true;
            }
        }
        return false;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
