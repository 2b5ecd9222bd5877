/*
 * Drives the splash screen's skip countdown, one tick per run. Each run writes the current seconds
 * onto the skip label and decrements. It reposts itself through the activity's handler one second
 * later until the count reaches zero, then opens the main screen and closes the splash.
 */
package com.prirebex.gamebox.ui.activity;

import android.widget.TextView;

import com.prirebex.gamebox.MainActivity;
import com.prirebex.gamebox.R;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownRunnable implements Runnable {
    public final SplashActivity activity;
    public int secondsLeft = 5;

    public CountdownRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ((TextView) activity.findViewById(R.id.tv_splash_con)).setText(Intrinsics.stringPlus("跳过\t\t", Integer.valueOf(secondsLeft)));

        secondsLeft--;

        // Starting from 5, the label shows 5, 4, 3, 2, 1. The run that shows 1 drops the count to
        // 0 and takes the else branch.
        if (secondsLeft > 0) {
            activity.handler.postDelayed(this, 1000);
        } else {
            MainActivity.launcher.start(activity);
            activity.finish();
        }
    }
}
