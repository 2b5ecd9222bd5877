/*
 * Implements n_2.a_2 and only holds the BottomSheetBehavior it is built with.
 */
package app.sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.n_2;

public final class SheetCallbackAdapter implements n_2.a_2 {
    public final BottomSheetBehavior behavior;

    public SheetCallbackAdapter(BottomSheetBehavior bottomSheetBehavior) { this.behavior = bottomSheetBehavior; }
}
