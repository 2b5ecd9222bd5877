/*
 * Handles a tap on a card in the command list by opening a screen for that card's bean. The type
 * set at construction picks the screen: types 0 and 1 open the collection list keyed by the bean's
 * id, and every other type opens game detail keyed by its gid. The adapter only supplies the
 * Context used to start the screen.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.prirebex.gamebox.bean.CommandListBean;
import com.prirebex.gamebox.ui.activity.CollectionListActivity;
import com.prirebex.gamebox.ui.activity.GameDetailActivity;

public final class CommandCardClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one listener always opens the same kind of screen.
     */
    public final int type;
    public final CommandListAdapter2 adapter;
    public final CommandListBean item;

    public CommandCardClickListener(CommandListAdapter2 adapter, CommandListBean item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                CollectionListActivity.Launcher launcher = CollectionListActivity.launcher;
                Context context = adapter.getContext();
                String id = item.getId();
                launcher.start(context, id);
                return;
            }
            case 1: {
                CollectionListActivity.Launcher launcher = CollectionListActivity.launcher;
                Context context = adapter.getContext();
                String id = item.getId();
                launcher.start(context, id);
                return;
            }
            // Any value other than 0 or 1, negatives included, lands here and passes the gid
            // rather than the id.
            default: {
                GameDetailActivity.Companion launcher = GameDetailActivity.Companion;
                Context context = adapter.getContext();
                String gid = item.getGid();
                launcher.start(context, gid);
                return;
            }
        }
    }
}
