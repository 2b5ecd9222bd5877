/*
 * Opens a screen when an item in the command list is tapped, using the bean and type held since
 * construction. Type 0 opens game detail by the bean's gid, and every other type opens the
 * collection list by its id. This is the reverse of the card listener's mapping, so the same type
 * value means different screens in the two listeners.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.prirebex.gamebox.bean.CommandListBean;
import com.prirebex.gamebox.ui.activity.CollectionListActivity;
import com.prirebex.gamebox.ui.activity.GameDetailActivity;

public final class CommandItemClickListener implements View.OnClickListener {
    public final int type;
    public final CommandListAdapter2 adapter;
    public final CommandListBean item;

    public CommandItemClickListener(CommandListAdapter2 adapter, CommandListBean item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                GameDetailActivity.Companion launcher = GameDetailActivity.Companion;
                Context context = adapter.getContext();
                String gid = item.getGid();
                launcher.start(context, gid);
                return;
            }
            // Covers type 1 and any other non-zero value.
            default: {
                CollectionListActivity.Launcher launcher = CollectionListActivity.launcher;
                Context context = adapter.getContext();
                String id = item.getId();
                launcher.start(context, id);
                return;
            }
        }
    }
}
