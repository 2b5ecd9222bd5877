/*
 * Runs the splash screen. On launch it checks a stored privacy-consent flag. With consent it
 * starts the third-party SDKs and schedules a timer task. Without it, it shows a privacy dialog
 * that cannot be dismissed by touching outside or by pressing back. A main-thread handler carries
 * the CountdownRunnable, and onDestroy stops both the handler and the timer.
 */
package com.prirebex.gamebox.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jiguang.share.android.api.JShareInterface;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.view.dialog.MyYszcDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.Timer;

import com.lxj.xpopup.core.PopupInfo;

import com.gyf.immersionbar.ImmersionBar;

import listeners.SplashEnterListener;
import listeners.PrivacyAgreeListener;
import listeners.SplashTimerTask;

import com.lxj.xpopup.XPopup;

import sdk.SdkInitializer;

import app.emulator.RomLauncher;

import base.BaseActivity;

public final class SplashActivity extends BaseActivity {
    public CountdownRunnable countdown;

    /**
     * Bound to the main looper, so the countdown's reposts run on the UI thread and may touch
     * views.
     */
    public final Handler handler;
    public MyYszcDialog privacyDialog;
    public Timer timer;
    public SharedPreferences prefs;
    public String pendingText = "";

    public SplashActivity() {
        this.handler = new Handler(Looper.getMainLooper());
        
        // Created in the constructor so the handler and the countdown both exist before any
        // lifecycle callback.
        this.countdown = new CountdownRunnable(this);
    }

    @Override
    public void onCreate(Bundle bs) {
        super.onCreate(bs);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending countdown stops a destroyed splash from launching the main screen
        // later. Cancelling the timer drops its scheduled task.
        this.handler.removeCallbacks(this.countdown);
        if (this.timer != null) {
            this.timer.cancel();
        }
    }

    @Override
    public void initStatusBar() {
        ImmersionBar helper = ImmersionBar.with(this);
        helper.statusBarDarkFont(true);
        helper.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        prefs = getSharedPreferences("IS_AGRESS_APP", MODE_PRIVATE);
        // The preferences file and the key share one name. The default false means a first launch
        // shows the consent dialog.
        Boolean agressApp = prefs.getBoolean("IS_AGRESS_APP", false);

        if (Boolean.TRUE.equals(agressApp)) {
            // SDKs start only on this branch, so nothing is started before the user has agreed.
            RomLauncher.initSdkConfig(this);
            SdkInitializer.preInit(getApplication());
            SdkInitializer.init(getApplication());

            JShareInterface.setDebugMode(true);
            JShareInterface.init(this);

            // use Bugly App id to register crash SDK
            CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", true);

            timer = new Timer();
            // The task runs once, one second after scheduling, on the timer's own thread.
            timer.schedule(new SplashTimerTask(this), 1000L);
        } else {
            privacyDialog = new MyYszcDialog(this, new SplashEnterListener(this, 0), new PrivacyAgreeListener(this, 0));
            XPopup.Builder builder = new XPopup.Builder(this);
            PopupInfo options = builder.popupInfo;
            options.navigationBarColor = getResources().getColor(R.color.black);
            // One assignment sets isDismissOnTouchOutside to false, and the same value is reused
            // for isDismissOnBackPressed on the next lines.
            Boolean showShadow = options.isDismissOnTouchOutside = Boolean.FALSE;
            // Keeping the popup after dismiss lets the same dialog instance be shown again.
            builder.isDestroyOnDismiss(false);
            builder.popupInfo.isDismissOnBackPressed = showShadow;
            BasePopupView dialog = privacyDialog;
            builder.asCustom(dialog);
            dialog.show();
        }
    }

    @Override
    public void initListeners() {
        ((ImageView) findViewById(R.id.iv_splash_img)).setOnClickListener(new SplashEnterListener(this, 1));
        ((TextView) findViewById(R.id.tv_splash_con)).setOnClickListener(new PrivacyAgreeListener(this, 1));
    }
}
