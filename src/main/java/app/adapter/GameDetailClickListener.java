/*
 * Click handler that opens GameDetailYYActivity for a command-list row using the bean's gid. The
 * adapter's context is read when the click happens.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.prirebex.gamebox.bean.CommandListBean;
import com.prirebex.gamebox.ui.activity.GameDetailYYActivity;

public final class GameDetailClickListener implements View.OnClickListener {
    /**
     * CommandListAdapter passes 0 from fresh-content rows and 1 from collection rows. Both
     * branches, and any other value, launch the same activity with the same gid.
     */
    public final int id;
    public final CommandListAdapter adapter;
    public final CommandListBean item;

    public GameDetailClickListener(CommandListAdapter commandListAdapter, CommandListBean commandListBean, int id) {
        this.id = id;
        this.adapter = commandListAdapter;
        this.item = commandListBean;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                // The key is the bean's gid, while CollectionClickListener passes the bean's id.
                GameDetailYYActivity.Companion launcher = GameDetailYYActivity.Companion;
                Context context = this.adapter.getContext();
                String gid = this.item.getGid();
                launcher.start(context, gid);
                return;
            }
            default: {
                GameDetailYYActivity.Companion launcher = GameDetailYYActivity.Companion;
                Context context = this.adapter.getContext();
                String gid = this.item.getGid();
                launcher.start(context, gid);
                return;
            }
        }
    }
}
