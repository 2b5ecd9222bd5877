/*
 * Builds a GradientDrawable filled with one color, with corners rounded by radius pixels and the
 * gradient type set to radial.
 */
package app.drawable;

import android.graphics.drawable.GradientDrawable;

public final class DrawableUtils {
    public static GradientDrawable createRoundedDrawable(int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        drawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        return drawable;
    }
}
