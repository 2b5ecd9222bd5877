/*
 * Forwards each animated float value from a ValueAnimator to the behavior's field i by calling its
 * p method, and does nothing when that field is null.
 */
package app.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.util.f_2;

public final class SheetAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public SheetAnimationUpdater(BottomSheetBehavior behavior) { this.behavior = behavior; }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = (float) ((Float) valueAnimator.getAnimatedValue()).floatValue();
        f_2 slideListener = behavior.i;
        if (slideListener != null) {
            slideListener.p(floatValue);
        }
    }
}
