/*
 * Turns taps outside a dialog's visible content into the dialog's own outside-touch handling. The
 * listener sits on the window's view and rebuilds the content rectangle from the content view's
 * bounds plus a fixed offset. Touches inside pass through, and for any other touch a copy of the
 * event goes to the dialog.
 */
package dialog.touch;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    // Touches outside the content area are passed to the dialog as outside touches
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View content = view.findViewById(android.R.id.content);
        // The stored left and top offsets shift the content bounds: content at left 0 and width
        // 300 with offset 20 covers x from 20 to 320.
        int left2 = content.getLeft() + this.left;
        int width = content.getWidth() + left2;
        int top2 = content.getTop() + this.top;
        RectF rectF = new RectF((float) left2, (float) top2, (float) width, (float) (content.getHeight() + top2));
        if (rectF.contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        MotionEvent obtain = MotionEvent.obtain(motionEvent);
        // ACTION_UP (1) becomes ACTION_OUTSIDE (4), so the dialog treats the release as an outside
        // touch.
        if (motionEvent.getAction() == 1) {
            obtain.setAction(4);
        }
        // Below API 28, the copy becomes ACTION_DOWN placed one pixel beyond the window touch
        // slop, above and to the left of the origin. Dialog.onTouchEvent counts that point as
        // outside its window.
        if (Build.VERSION.SDK_INT < 28) {
            obtain.setAction(0);
            int i = this.touchSlop;
            obtain.setLocation((float) ((-i) - 1), (float) ((-i) - 1));
        }
        view.performClick();
        return this.dialog.onTouchEvent(obtain);
    }

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }
}
