/*
 * Holds shared interpolator instances as static fields, one of each kind, created when the class
 * loads. Animation code refers to these fields, so it does not build new interpolators.
 */
package app.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public final class Interpolators {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    /**
     * The easingOne, easingTwo and easingThree names map, in order, to fast-out-slow-in,
     * fast-out-linear-in and linear-out-slow-in curves.
     */
    public static final FastOutSlowInInterpolator easingOne = new FastOutSlowInInterpolator();
    public static final FastOutLinearInInterpolator easingTwo = new FastOutLinearInInterpolator();
    public static final LinearOutSlowInInterpolator easingThree = new LinearOutSlowInInterpolator();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
}
