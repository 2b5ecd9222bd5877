/*
 * Reacts to the size filter dialog on the game type screen. It maps the selected index to a
 * minSize and maxSize pair, shows the entry's name on tv_hall_size and reloads from page 1.
 * Dismissing the dialog restores the label color to color_626262.
 */
package app.listener;

import kotlin.jvm.internal.Ref;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.FilterBean;
import com.prirebex.gamebox.ui.activity.GameTypeActivity;
import com.prirebex.gamebox.view.dialog.FilterDialog;

import java.util.ArrayList;

public final class GameTypeSizeFilterListener implements FilterDialog.OnFilterClickListener {
    public final GameTypeActivity activity;
    public final Ref.ObjectRef<ArrayList<FilterBean>> filterItems;

    public GameTypeSizeFilterListener(GameTypeActivity activity, Ref.ObjectRef<ArrayList<FilterBean>> filterBeansHolder) {
        this.activity = activity;
        this.filterItems = filterBeansHolder;
    }

    @Override
    public final void onDismiss() {
        TextView tv_hall_size = activity.findViewById(R.id.tv_hall_size);
        tv_hall_size.setTextColor(activity.getResources().getColor(R.color.color_626262));
    }

    @Override
    public final void onFilterSelected(int index) {
        TextView tv_hall_size = activity.findViewById(R.id.tv_hall_size);
        tv_hall_size.setText(filterItems.element.get(index).getName());
        // An empty string marks an open bound: index 0 clears both bounds, and index 5 keeps only
        // the lower bound of 500. Example: index 2 sets the range to 50 through 100. Indexes above
        // 5 change only the label and keep the previous range.
        if (index == 0) {
            activity.minSize = "";
            activity.maxSize = "";
        }else if (index == 1) {
            activity.minSize = "0";
            activity.maxSize = "50";
        }else if (index == 2) {
            activity.minSize = "50";
            activity.maxSize = "100";
        }else if (index == 3) {
            activity.minSize = "100";
            activity.maxSize = "200";
        }else if (index == 4){
            activity.minSize = "200";
            activity.maxSize = "500";
        }else if (index == 5){
            activity.minSize = "500";
            activity.maxSize = "";
        }
        // The page is reset to 1 on every selection, so the new size range is loaded from its
        // first page.
        activity.pageCode = 1;
        activity.loadAllTypeGames();
    }
}
