/*
 * Opens GameTypeActivity through its companion start2, passing an empty string and the owning
 * CommandListAdapter's context. Case 0 and the default branch run the same call, so the type value
 * does not change what a tap does.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.view.View;

import com.prirebex.gamebox.ui.activity.GameTypeActivity;

public final class GameTypeClickListener2 implements View.OnClickListener {

    public final int type;
    public final CommandListAdapter owner;

    public GameTypeClickListener2(CommandListAdapter commandListAdapter, int i) {
        this.type = i;
        this.owner = commandListAdapter;
    }

    @Override
    public final void onClick(View view) {
        // Both branches are identical: any type opens the same screen with the same empty
        // argument.
        switch (this.type) {
            case 0:
                BaseQuickAdapter commandListAdapter = this.owner;
                GameTypeActivity.Companion.start2(commandListAdapter.getContext(), "");
                return;
            default:
                BaseQuickAdapter commandListAdapter2 = this.owner;
                GameTypeActivity.Companion.start2(commandListAdapter2.getContext(), "");
                return;
        }
    }
}
