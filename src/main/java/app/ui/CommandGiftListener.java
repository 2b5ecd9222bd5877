package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.CommandGiftBean;

import app.callback2.CommandGiftCallback;

public final class CommandGiftListener implements CommandGiftCallback {

    public final CommandFragment fragment;

    public CommandGiftListener(CommandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void showError(String msg) {
        if ((fragment.I == null ? null : fragment.I.findViewById(R.id.ll_command_gift)) == null) return;
        // Only this exact message hides the section; any other error leaves its visibility
        // unchanged.
        if ("已领取过".equals(msg)) {
            ((LinearLayout) (fragment.I == null ? null : fragment.I.findViewById(R.id.ll_command_gift)))
                    .setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCommandGiftLoaded(CommandGiftBean data) {
        if ((fragment.I == null ? null : fragment.I.findViewById(R.id.ll_command_gift)) == null) return;
        if (data.getLists().isEmpty()) {
            ((LinearLayout) (fragment.I == null ? null : fragment.I.findViewById(R.id.ll_command_gift)))
                    .setVisibility(View.GONE);
        } else {
            ((LinearLayout) (fragment.I == null ? null : fragment.I.findViewById(R.id.ll_command_gift)))
                    .setVisibility(View.VISIBLE);
            // The list is cleared and refilled in place rather than replaced, and the adapter is
            // notified afterwards so it redraws from the new contents.
            fragment.giftList.clear();
            fragment.giftList.addAll(data.getLists());
            RecyclerView recyclerView = (RecyclerView) (fragment.I == null ? null
                    : fragment.I.findViewById(R.id.rv_fragment_command_gift));
            if (recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyDataSetChanged();
            }
            ((LinearLayout) (fragment.I == null ? null : fragment.I.findViewById(R.id.ll_command_gift)))
                    .setVisibility(View.VISIBLE);
            // The total comes from every item's reduce_number, and the int cast truncates it: for
            // example "10.5" and "20" sum to 30.5, which is shown as 30. A null or non-numeric
            // value makes Float.parseFloat throw.
            float s = 0.0f;
            Iterable<CommandGiftBean.ListsDTO> iterable = data.getLists();
            for (CommandGiftBean.ListsDTO it : iterable) {
                String reduce_number = it.getReduce_number();
                s += Float.parseFloat(reduce_number);
            }
            ((TextView) (fragment.I == null ? null : fragment.I.findViewById(R.id.tv_command_cd_gift_num)))
                    .setText(new StringBuilder().append("价值").append((int) s).append("元的新人大礼包").toString());
        }
    }
}
