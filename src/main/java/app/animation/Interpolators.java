package app.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import easing.PrimaryEasing;
import easing.SecondaryEasing;
import easing.TertiaryEasing;

/**
 * Shared single instances, built once when the class loads and reused by every animation.
 */
public final class Interpolators {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final PrimaryEasing easingOne = new PrimaryEasing();
    public static final SecondaryEasing easingTwo = new SecondaryEasing();
    public static final TertiaryEasing easingThree = new TertiaryEasing();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
}
