/*
 * Blends two packed ARGB colour integers for an animator at a given fraction. Alpha is blended
 * straight. Red, green and blue are raised to the power 2.2, blended, then raised back by 1/2.2.
 * Each blended channel is scaled to 0..255, rounded and packed back into one int.
 */
package app.animation;

import android.animation.TypeEvaluator;



public final class ArgbEvaluator implements TypeEvaluator {
    /**
     * One shared instance. evaluate keeps no state between calls, so every animator can use it.
     */
    public static final ArgbEvaluator INSTANCE = new ArgbEvaluator();

    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be Integer colours, or the cast throws ClassCastException.
        int startColor = (Integer) startValue;
        int endColor = (Integer) endValue;
        // alpha is interpolated as is, colour channels in linear (gamma 2.2) space
        float startAlpha = ((startColor >> 24) & 255) / 255.0f;
        float startRed = (float) Math.pow(((startColor >> 16) & 255) / 255.0f, 2.2d);
        float startGreen = (float) Math.pow(((startColor >> 8) & 255) / 255.0f, 2.2d);
        float startBlue = (float) Math.pow((startColor & 255) / 255.0f, 2.2d);
        float endRed = (float) Math.pow(((endColor >> 16) & 255) / 255.0f, 2.2d);
        float endGreen = (float) Math.pow(((endColor >> 8) & 255) / 255.0f, 2.2d);
        float endBlue = (float) Math.pow((endColor & 255) / 255.0f, 2.2d);
        float alpha = (((endColor >> 24) & 255) / 255.0f - startAlpha) * fraction + startAlpha;
        float red = (endRed - startRed) * fraction + startRed;
        float green = (endGreen - startGreen) * fraction + startGreen;
        float blue = (endBlue - startBlue) * fraction + startBlue;
        // 0.4545... is 1/2.2, which undoes the earlier power. Black to white at fraction 0.5 gives
        // linear 0.5, pow(0.5, 1/2.2) ≈ 0.7297, times 255 ≈ 186.
        float redValue = (float) Math.pow(red, 0.45454545454545453d) * 255.0f;
        float greenValue = (float) Math.pow(green, 0.45454545454545453d) * 255.0f;
        float blueValue = (float) Math.pow(blue, 0.45454545454545453d) * 255.0f;
        int alphaBits = Math.round(alpha * 255.0f) << 24;
        // Each rounded channel must stay in 0..255 so the OR'd fields do not overlap. That holds
        // when fraction is within 0..1.
        return Integer.valueOf((Math.round(redValue) << 16) | alphaBits | (Math.round(greenValue) << 8) | Math.round(blueValue));
    }
}
