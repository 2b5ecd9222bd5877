/*
 * Handles choices in the hall's size filter dialog. The chosen position sets the label in
 * tv_hall_size and a minSize/maxSize string pair on ClassificationHallFragment, then the game list
 * reloads from page 1; dismissing the dialog resets that label's colour.
 */
package app.ui;

import kotlin.jvm.internal.Ref;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.FilterBean;
import com.prirebex.gamebox.view.dialog.FilterDialog;

import java.util.ArrayList;

public final class HallSizeFilterListener implements FilterDialog.OnFilterClickListener {
    public final ClassificationHallFragment fragment;
    public final Ref.ObjectRef<ArrayList<FilterBean>> items;

    public HallSizeFilterListener(ClassificationHallFragment classificationHallFragment, Ref.ObjectRef<ArrayList<FilterBean>> itemsRef) {
        this.fragment = classificationHallFragment;
        this.items = itemsRef;
    }

    @Override
    public final void onDismiss() {
        ((TextView) this.fragment.I.findViewById(R.id.tv_hall_size)).setTextColor(this.fragment.K1().getColor(R.color.color_626262));
    }

    @Override
    public final void onFilterSelected(int i) {
        ((TextView) this.fragment.I.findViewById(R.id.tv_hall_size)).setText(this.items.element.get(i).getName());
        // Position to bounds: 0 gives two empty strings, 1 gives "0" to "50", 2 gives "50" to
        // "100", 3 gives "100" to "200", 4 gives "200" to "500", and 5 gives "500" with an empty
        // maxSize. Example: i = 3 passes i != 2, then fails i != 3 and takes that else, setting
        // "100" and "200".
        if (i == 0) {
            ClassificationHallFragment hallFragment = this.fragment;
            hallFragment.minSize = "";
            hallFragment.maxSize = "";
        } else if (i == 1) {
            ClassificationHallFragment hallFragment = this.fragment;
            hallFragment.minSize = "0";
            hallFragment.maxSize = "50";
        } else if (i != 2) {
            if (i != 3) {
                // Position 6 or higher matches no branch, so minSize and maxSize keep their
                // previous values while the label change and reload still happen.
                if (i != 4) {
                    if (i == 5) {
                        ClassificationHallFragment hallFragment = this.fragment;
                        hallFragment.minSize = "500";
                        hallFragment.maxSize = "";
                    }
                } else {
                    ClassificationHallFragment hallFragment = this.fragment;
                    hallFragment.minSize = "200";
                    hallFragment.maxSize = "500";
                }
            } else {
                ClassificationHallFragment hallFragment = this.fragment;
                hallFragment.minSize = "100";
                hallFragment.maxSize = "200";
            }
        } else {
            ClassificationHallFragment hallFragment = this.fragment;
            hallFragment.minSize = "50";
            hallFragment.maxSize = "100";
        }
        ClassificationHallFragment hallFragment = this.fragment;
        // Paging restarts at 1 so the new size range is loaded from its first page.
        hallFragment.pageCode = 1;
        hallFragment.loadAllTypeGames();
    }
}
