/*
 * Counts down a 60-second timer that ticks each second, keeping the TextView disabled and showing
 * the seconds left, then re-enables it; start() must be called to run it.
 */
package app.emulator;

import android.os.CountDownTimer;
import android.widget.TextView;

public final class ResendCountDownTimer extends CountDownTimer {

    public ResendCountDownTimer(TextView view) {
        super(60000, 1000);
        textView = view;
    }

    public TextView textView;

    @Override
    public final void onTick(long millisUntilFinished) {
        this.textView.setEnabled(false);
        // Integer division drops the fraction, e.g. 45500 ms shows as 45.
        this.textView.setText(((millisUntilFinished / 1000) + "s(重新获取)"));
    }

    @Override
    public final void onFinish() {
        this.textView.setText("重新获取");
        this.textView.setEnabled(true);
    }
}
