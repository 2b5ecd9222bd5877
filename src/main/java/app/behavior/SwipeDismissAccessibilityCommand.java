/*
 * Accessibility action that dismisses a view the way a finished swipe would, but without any drag.
 * It shifts the view one full width sideways, makes it fully transparent, notifies the behavior's
 * listener and returns true. When the behavior refuses the view, it returns false and leaves the
 * view untouched.
 */
package app.behavior;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.Objects;

public final class SwipeDismissAccessibilityCommand implements AccessibilityViewCommand {
    public final SwipeDismissBehavior behavior;

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments argument) {
        if (!behavior.canSwipeDismissView(view)) {
            return false;
        }
        boolean isRtl = view.getLayoutDirection() == 1;
        int direction = this.behavior.swipeDirection;
        // Layout direction 1 is RTL, and swipe direction 0 is start-to-end while 1 is
        // end-to-start. The view therefore exits leftwards for 0 in RTL and for 1 in LTR, and
        // rightwards in every other case. For example, LTR, direction 1 and width 300 give an
        // offset of -300.
        boolean isLeftDirection = direction == 0 && isRtl || direction == 1 && !isRtl;
        int width = view.getWidth();
        if (isLeftDirection) {
            width = -width;
        }
        ViewCompat.offsetLeftAndRight(view, width);
        view.setAlpha(0f);
        SwipeDismissBehavior behavior = this.behavior;
        Objects.requireNonNull(behavior);
        if (behavior.listener != null) {
            behavior.listener.onDismiss(view);
        }
        return true;
    }

    public SwipeDismissAccessibilityCommand(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

}
