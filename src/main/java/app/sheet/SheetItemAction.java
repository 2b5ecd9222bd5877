/*
 * An h0.d action bound to a BottomSheetBehavior and an index. perform passes the index to the
 * behavior's A method and always returns true, ignoring the view and the arguments.
 */
package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import h0.d;

public final class SheetItemAction implements d {
    public final int index;
    public final BottomSheetBehavior behavior;

    public SheetItemAction(BottomSheetBehavior bottomSheetBehavior, int i) {
        this.behavior = bottomSheetBehavior;
        this.index = i;
    }

    @Override
    public final boolean perform(View view, d.a_2 arguments) {
        BottomSheetBehavior bottomSheetBehavior = behavior;
        bottomSheetBehavior.A(this.index);
        return true;
    }
}
