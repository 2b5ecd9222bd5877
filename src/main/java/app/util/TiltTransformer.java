/*
 * Rotates the target by x times y and shifts it horizontally by the same amount, because sin 90°
 * is 1 and sin 0° is 0.
 */
package app.util;

import app.transform.BaseTransformer;

public final class TiltTransformer extends BaseTransformer {

    @Override
    public void applyTransform(TransformTarget view, float y, float x) {
        view.rotate(x * y, 180f, 90f);
        view.translate((float) (Math.sin(Math.toRadians(90f)) * x * y), (float) (Math.sin(Math.toRadians(0f)) * x * y));
    }
}
