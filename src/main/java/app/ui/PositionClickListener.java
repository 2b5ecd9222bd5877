/*
 * Handles item clicks for two lists in CommandFragment, with type choosing which one. A type of 0
 * opens QwbkListActivity with qwbkList, whichever item was tapped. Any other value handles a tap
 * on the qltj list, opening either the whole list or the game behind the tapped row. The
 * fragment's fields are read at click time, so the listener sees whatever lists the fragment holds
 * at that moment.
 */
package app.ui;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.prirebex.gamebox.bean.QltjBean;
import com.prirebex.gamebox.ui.activity.GameDetailActivity;
import com.prirebex.gamebox.ui.activity.QwbkListActivity;
import com.prirebex.gamebox.ui.activity.TxListActivity;

public final class PositionClickListener implements OnItemClickListener {
    public final int type;
    public final CommandFragment fragment;

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        switch (this.type) {
            case 0:
                CommandFragment commandFragment = this.fragment;
                // read only for its side effect of class initialization
                int zero = CommandFragment.INIT_INDEX;
                QwbkListActivity.Companion.start(commandFragment.z2(), commandFragment.qwbkList);
                return;
            default:
                CommandFragment commandFragment2 = this.fragment;
                // read only for its side effect of class initialization
                int zero2 = CommandFragment.INIT_INDEX;
                QltjBean qltjBean = commandFragment2.qltjBean;
                // When qltjBean exists and its sp is 1, the whole qltjList opens in TxListActivity
                // and the tapped position is ignored. Otherwise, including when qltjBean is null,
                // the game detail page opens for the tapped item.
                if (qltjBean != null && qltjBean.getSp() == 1) {
                    TxListActivity.Companion companion = TxListActivity.Companion;
                    FragmentActivity activity = commandFragment2.getActivity();
                    companion.start(activity, commandFragment2.qltjList);
                    return;
                }
                GameDetailActivity.Companion launcher = GameDetailActivity.Companion;
                FragmentActivity activity2 = commandFragment2.getActivity();
                // Position i indexes qltjList directly, so that list has to match the adapter's
                // rows. For example, tapping row 2 opens the game whose id is
                // qltjList.get(2).getId().
                String id = commandFragment2.qltjList.get(i).getId();
                launcher.start(activity2, id);
                return;
        }
    }

    public PositionClickListener(CommandFragment commandFragment, int i) {
        this.type = i;
        this.fragment = commandFragment;
    }
}
