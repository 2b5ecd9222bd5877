package app.gamedetail.callbacks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.jzvd.JzvdStd;

/**
 * The standard Jiaozi player as the helpers of this package use it: the mobile-data prompt's
 * buttons start or release it, and a tap toggles the controls unless a drag is moving the position
 * (seeking) or the volume (adjusting).
 */
public class ConfirmDialog extends JzvdStd {
    public boolean seeking;
    public boolean adjusting;

    public ConfirmDialog(Context context) {
        super(context);
    }

    public ConfirmDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean handled = super.onTouch(v, event);
        seeking = mChangePosition;
        adjusting = mChangeVolume;
        return handled;
    }

    public void startPlayback() {
        startVideo();
    }

    public void toggleControls() {
        onClickUiToggle();
    }
}
