/*
 * Handles choices in the hall's sort-order filter dialog. Selecting position i stores i + 1 as
 * orderType on the ClassificationHallFragment, shows the chosen item's name in tv_hall_order, and
 * reloads from page 1; dismissing the dialog resets that label's colour to color_626262.
 */
package app.ui;

import kotlin.jvm.internal.Ref;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.FilterBean;
import com.prirebex.gamebox.view.dialog.FilterDialog;

import java.util.ArrayList;

public final class HallOrderFilterListener implements FilterDialog.OnFilterClickListener {
    public final ClassificationHallFragment fragment;
    /**
     * Held as a Ref.ObjectRef, so element is read at click time and whatever list the ref holds
     * then is used.
     */
    public final Ref.ObjectRef<ArrayList<FilterBean>> items;

    public HallOrderFilterListener(ClassificationHallFragment classificationHallFragment, Ref.ObjectRef<ArrayList<FilterBean>> itemsRef) {
        this.fragment = classificationHallFragment;
        this.items = itemsRef;
    }

    @Override
    public final void onDismiss() {
        ((TextView) this.fragment.I.findViewById(R.id.tv_hall_order)).setTextColor(this.fragment.K1().getColor(R.color.color_626262));
    }

    @Override
    public final void onFilterSelected(int i) {
        ClassificationHallFragment classificationHallFragment = this.fragment;
        // Positions are 0-based and orderType is 1-based: the first entry (i = 0) gives orderType
        // 1.
        classificationHallFragment.orderType = i + 1;
        ((TextView) classificationHallFragment.I.findViewById(R.id.tv_hall_order)).setText(this.items.element.get(i).getName());
        ClassificationHallFragment hallFragment = this.fragment;
        // Resetting pageCode to 1 before loadAllTypeGames makes the reload start at the first page
        // instead of continuing the old paging.
        hallFragment.pageCode = 1;
        hallFragment.loadAllTypeGames();
    }
}
