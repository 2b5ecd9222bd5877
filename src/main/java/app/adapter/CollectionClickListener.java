/*
 * Click handler that opens CollectionListYYActivity for a command-list row and passes the row
 * bean's id. It reads the context from the adapter at click time, not when the listener is built.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.prirebex.gamebox.bean.CommandListBean;
import com.prirebex.gamebox.ui.activity.CollectionListYYActivity;

public final class CollectionClickListener implements View.OnClickListener {
    /**
     * CommandListAdapter passes 0 for fresh-content rows, 1 for collection rows and 2 for type-83
     * rows. Every value, including any other, runs the same launch with the same id.
     */
    public final int id;
    public final CommandListAdapter adapter;
    public final CommandListBean item;

    public CollectionClickListener(CommandListAdapter commandListAdapter, CommandListBean commandListBean, int id) {
        this.id = id;
        this.adapter = commandListAdapter;
        this.item = commandListBean;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                CollectionListYYActivity.Launcher launcher = CollectionListYYActivity.launcher;
                Context context = this.adapter.getContext();
                String id = this.item.getId();
                launcher.start(context, id);
                return;
            }
            case 1: {
                CollectionListYYActivity.Launcher launcher = CollectionListYYActivity.launcher;
                Context context = this.adapter.getContext();
                String id = this.item.getId();
                launcher.start(context, id);
                return;
            }
            default: {
                CollectionListYYActivity.Launcher launcher = CollectionListYYActivity.launcher;
                Context context = this.adapter.getContext();
                String id = this.item.getId();
                launcher.start(context, id);
                return;
            }
        }
    }
}
