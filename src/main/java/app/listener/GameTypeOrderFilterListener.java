/*
 * Reacts to the order filter dialog on the game type screen. Selecting an entry stores its order
 * type, shows the entry's name on tv_hall_order and reloads from page 1. Dismissing the dialog
 * restores the label color to color_626262.
 */
package app.listener;

import kotlin.jvm.internal.Ref;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.FilterBean;
import com.prirebex.gamebox.ui.activity.GameTypeActivity;
import com.prirebex.gamebox.view.dialog.FilterDialog;

import java.util.ArrayList;

public final class GameTypeOrderFilterListener implements FilterDialog.OnFilterClickListener {
    public final GameTypeActivity activity;
    /**
     * Holder whose element list supplies the name for each index. It is read at selection time, so
     * the list current at that moment is used, and it must hold an entry at the selected index.
     */
    public final Ref.ObjectRef<ArrayList<FilterBean>> filterItems;

    public GameTypeOrderFilterListener(GameTypeActivity activity, Ref.ObjectRef<ArrayList<FilterBean>> filterBeansHolder) {
        this.activity = activity;
        this.filterItems = filterBeansHolder;
    }

    @Override
    public final void onDismiss() {
        TextView tv_hall_order = activity.findViewById(R.id.tv_hall_order);
        tv_hall_order.setTextColor(activity.getResources().getColor(R.color.color_626262));
    }

    @Override
    public final void onFilterSelected(int index) {
        // orderType is one-based: index 0 stores 1 and index 2 stores 3.
        activity.orderType = index + 1;
        TextView tv_hall_order = activity.findViewById(R.id.tv_hall_order);
        tv_hall_order.setText(filterItems.element.get(index).getName());
        activity.pageCode = 1;
        activity.loadAllTypeGames();
    }
}
