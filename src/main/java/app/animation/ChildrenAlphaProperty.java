/*
 * An animatable float property that sets the alpha of each direct child of a ViewGroup. It keeps
 * the last value in a view tag so get can read it back.
 */
package app.animation;

import android.util.Property;
import android.view.ViewGroup;

import com.prirebex.gamebox.R;

public final class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final ChildrenAlphaProperty INSTANCE = new ChildrenAlphaProperty();

    public ChildrenAlphaProperty() {
        super(Float.class, "childrenAlpha");
    }

    @Override // android.util.Property
    public final Float get(ViewGroup viewGroup) {
        // If set was never called on this group, the tag is null and get reports 1 (fully opaque).
        Float alpha = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
        return Float.valueOf(alpha != null ? alpha.floatValue() : 1.0f);
    }

    @Override // android.util.Property
    public final void set(ViewGroup viewGroup, Float alpha) {
        float alphaValue = alpha.floatValue();
        // The tag is stored before the children are updated. get reads only this tag, never the
        // children's own alpha.
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(alphaValue));
        int childCount = viewGroup.getChildCount();
        // Only the children present now are changed. Views added later keep their own alpha.
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(alphaValue);
        }
    }
}
