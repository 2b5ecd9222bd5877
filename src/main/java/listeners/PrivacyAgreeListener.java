/*
 * Handles the splash screen's privacy dialog buttons, picked by type. Type 0 stores the agreement
 * flag, closes the dialog and starts the SDKs. It then schedules SplashTimerTask to run after one
 * second. Any other type goes straight to the main screen, cancels that timer if one is set and
 * ends the splash screen. The timer is kept on the activity so that the second path can cancel it.
 */
package listeners;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.emulator.RomLauncher;
import sdk.SdkInitializer;

import cn.jiguang.share.android.api.JShareInterface;

import com.prirebex.gamebox.MainActivity;
import com.prirebex.gamebox.ui.activity.SplashActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.bugly.crashreport.CrashReport;


import java.util.Timer;

public final class PrivacyAgreeListener implements View.OnClickListener {
    // 0: privacy terms accepted, otherwise: skip to the main screen
    public final int type;
    public final SplashActivity activity;

    public PrivacyAgreeListener(SplashActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SplashActivity splashActivity;
        switch (this.type) {
            case 0: {
                splashActivity = activity;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                SharedPreferences prefs = splashActivity.prefs;
                // Each step of the preference write is null-checked. A missing prefs or editor
                // skips saving the flag, but the rest of the agree path still runs.
                if (prefs != null) {
                    SharedPreferences.Editor editor = prefs.edit();
                    if (editor != null) {
                        editor = editor.putBoolean("IS_AGRESS_APP", true);
                        if (editor != null) {
                            // commit writes synchronously, so the flag is stored before the SDKs
                            // below are started.
                            editor.commit();
                        }
                    }
                }

                BasePopupView privacyDialog = splashActivity.privacyDialog;
                if (privacyDialog != null) {
                    privacyDialog.dismiss();
                }

                // SDKs are only started once the user has agreed
                RomLauncher.initSdkConfig(splashActivity);
                // preInit runs before init, and both receive the Application rather than the
                // activity.
                Application application = splashActivity.getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "this.application");
                SdkInitializer.preInit(application);
                application = splashActivity.getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "this.application");
                SdkInitializer.init(application);
                JShareInterface.setDebugMode(true);
                JShareInterface.init(splashActivity);
                CrashReport.initCrashReport(splashActivity, "YOUR_BUGLY_APP_ID", true);
                // A new Timer is stored on the activity, replacing any earlier one. 1000L delays
                // the ad request in SplashTimerTask by one second.
                Timer timer = new Timer();
                splashActivity.timer = timer;
                timer.schedule(new SplashTimerTask(splashActivity), 1000L);
                break;
            }
            default: {
                splashActivity = activity;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                Intent mainIntent = new Intent(splashActivity, MainActivity.class);
                splashActivity.startActivity(mainIntent);
                Timer timer = splashActivity.timer;
                if (timer != null) {
                    timer.cancel();
                }

                splashActivity.finish();
            }
        }

    }
}
