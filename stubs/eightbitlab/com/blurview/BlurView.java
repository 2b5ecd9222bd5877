// Stand-in for BlurView (eightbitlab.com.blurview.BlurView): a frame that shows its children over its
// overlay colour (app:blurOverlayColor); it does not blur what lies behind it.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

public class BlurView extends FrameLayout implements BlurViewFacade {
    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("blurOverlayColor".equals(attrs.getAttributeName(i))) {
                int colorRes = attrs.getAttributeResourceValue(i, 0);
                setBackgroundColor(colorRes != 0 ? ContextCompat.getColor(context, colorRes) : attrs.getAttributeIntValue(i, 0));
            }
        }
    }

    /** Names the view whose content a real BlurView blurs; returns the settings chain (all kept as no-ops). */
    public BlurViewFacade setupWith(ViewGroup rootView) {
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        return this;
    }

    @Override
    public BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm) {
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        return this;
    }

    @Override
    public BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
        return this;
    }
}
