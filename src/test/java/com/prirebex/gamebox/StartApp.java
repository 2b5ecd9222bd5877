package com.prirebex.gamebox;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirebex.gamebox.server.ApiServer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.core.AppContext;

/**
 * The start command (see README): starts the stand-in API server, launches the app as Android
 * would (the launcher, or -Dstart.activity with -Dstart.extras=k=v,k2=v2, as am start does), and
 * goes where a user goes: it agrees to the privacy dialog, waits out the splash, follows each
 * screen that is started, and on the main screen closes the pop-up ad and taps the tabs 大厅, 单机
 * and 我的. It prints each
 * screen's visible text and saves a picture of it under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp")
public class StartApp {

    private static final String[] TABS = {"大厅", "单机", "我的"};
    private final File pictures = new File("target/screens");
    private int shot;

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start(0);
        System.setProperty(AppContext.API_SERVER_PROPERTY, server.baseUrl());
        try {
            Intent intent = firstIntent();
            ActivityController<? extends Activity> previous = null;
            for (int screens = 0; intent != null && screens < 6; screens++) {
                ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(activityClass(intent), intent).setup();
                if (previous != null && previous.get().isFinishing()) {
                    previous.pause().stop().destroy();
                }
                previous = controller;
                Activity activity = controller.get();
                pump(3000);
                show(activity);
                if (tap(activity, "同意")) {
                    pump(3000);
                    show(activity);
                }
                pump(6000);
                if (activity.getClass().getSimpleName().equals("MainActivity")) {
                    if (tap(activity, "关闭")) {
                        pump(1000);
                        show(activity);
                    }
                    for (String tab : TABS) {
                        if (tap(activity, tab)) {
                            pump(3000);
                            show(activity);
                        }
                    }
                    break;
                }
                intent = shadowOf(activity).getNextStartedActivity();
            }
        } finally {
            server.stop();
        }
    }

    /** -Dstart.activity (with -Dstart.extras), or the launcher activity of the manifest. */
    static Intent firstIntent() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        String name = System.getProperty("start.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(intent, 0);
            intent.setComponent(new ComponentName(pkg, found.get(0).activityInfo.name));
        } else {
            intent = new Intent().setComponent(new ComponentName(pkg, name.startsWith(".") ? pkg + name : name));
        }
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return intent;
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** Lets the app run for about ms of its time: its main looper, and its worker threads in real time. */
    static void pump(long ms) throws InterruptedException {
        for (long done = 0; done < ms; done += 250) {
            Thread.sleep(120);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    /** Every window of the app: the activities' and the popups' and dialogs' root views. */
    @SuppressWarnings("unchecked")
    public static List<View> windows() throws ReflectiveOperationException {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        return new ArrayList<>((List<View>) views.get(instance));
    }

    /** The texts shown in every window of the app (screens, popups, dialogs). */
    public static List<String> texts() throws ReflectiveOperationException {
        List<String> texts = new ArrayList<>();
        for (View root : windows()) {
            collect(root, texts);
        }
        return texts;
    }

    /** The texts a user sees in the windows of activity. */
    static List<String> texts(Activity activity) throws Exception {
        List<String> texts = new ArrayList<>();
        for (View root : windows()) {
            Activity owner = activityOf(root.getContext());
            if (root.isShown() && (owner == null || owner == activity)) {
                collect(root, texts);
            }
        }
        return texts;
    }

    private void show(Activity activity) throws Exception {

        System.out.println("==== " + activity.getClass().getSimpleName());
        for (View root : windows()) {
            Activity owner = activityOf(root.getContext());
            if (root.isShown() && (owner == null || owner == activity)) {
                List<String> texts = new ArrayList<>();
                collect(root, texts);
                System.out.println(String.join(" | ", texts).replace('\n', ' '));
                save(root, activity.getClass().getSimpleName());
            }
        }
    }

    /** The texts of the views a user sees: shown, and at least partly on the screen. */
    /** The activity a window belongs to, or null for a window of the application. */
    private static Activity activityOf(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Adds the texts shown under view (on screen, not blank), trimmed, in drawing order. */
    public static void collect(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private void save(View root, String name) {
        if (root.getWidth() <= 0 || root.getHeight() <= 0) {
            return;
        }
        pictures.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(pictures, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            System.out.println("(no picture: " + e + ")");
        }
    }

    /** Taps the shown view whose text is text, or the clickable view around it. */
    static boolean tap(Activity activity, String text) throws Exception {
        for (View root : windows()) {
            View hit = find(root, text);
            if (hit != null) {
                View target = hit;
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                System.out.println("---- tap " + text);
                return (target.isClickable() ? target : hit).performClick();
            }
        }
        return false;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View hit = find(group.getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
