/*
 * Fills the gift section of CommandFragment2 from a loaded CommandGiftBean. When the section
 * exists and the list is non-empty, it copies the items into the fragment's giftItems list,
 * refreshes the gift RecyclerView inside headView, and writes a label holding the summed
 * reduce_number values. An empty list hides the section, and an error hides it only for one exact
 * message.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.CommandGiftCallback;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.CommandGiftBean;

public final class CommandGiftViewCallback implements CommandGiftCallback {
    public final CommandFragment2 fragment;

    public CommandGiftViewCallback(CommandFragment2 commandFragment2) {
        this.fragment = commandFragment2;
    }

    @Override
    public final void onCommandGiftLoaded(CommandGiftBean commandGiftBean) {
        View view = this.fragment.I;
        View giftLayout = view == null ? null : view.findViewById(R.id.ll_command_gift);
        if (giftLayout == null) {
            return;
        }
        if (commandGiftBean.getLists().isEmpty()) {
            ((LinearLayout) this.fragment.I.findViewById(R.id.ll_command_gift)).setVisibility(8);
            return;
        }
        ((LinearLayout) this.fragment.I.findViewById(R.id.ll_command_gift)).setVisibility(0);
        // Clearing first makes each load replace the items rather than append, so a repeated load
        // does not duplicate them.
        this.fragment.giftItems.clear();
        this.fragment.giftItems.addAll(commandGiftBean.getLists());
        CommandFragment2 commandFragment2 = this.fragment;
        View headView = commandFragment2.headView;
        // An unset headView raises Kotlin's UninitializedPropertyAccessException; the throw null
        // is never reached because that call always throws.
        if (headView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headView");
            throw null;
        }
        RecyclerView.Adapter adapter = ((RecyclerView) headView.findViewById(R.id.rv_fragment_command_gift)).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        ((LinearLayout) this.fragment.I.findViewById(R.id.ll_command_gift)).setVisibility(0);
        float totalValue = 0.0f;
        Iterable<CommandGiftBean.ListsDTO> lists = commandGiftBean.getLists();
        Intrinsics.checkNotNullExpressionValue(lists, "commandGiftBean.lists");
        for (CommandGiftBean.ListsDTO listsDTO : lists) {
            String reduce_number = listsDTO.getReduce_number();
            Intrinsics.checkNotNullExpressionValue(reduce_number, "it.reduce_number");
            // Each reduce_number must parse as a float, or NumberFormatException stops the method
            // before the label is set. Example: "10" and "5.5" sum to 15.5, which the int cast
            // shows as 15.
            totalValue += Float.parseFloat(reduce_number);
        }
        ((TextView) this.fragment.I.findViewById(R.id.tv_command_cd_gift_num)).setText(new StringBuilder("价值").append((int) totalValue).append("元的新人大礼包").toString());
    }

    @Override
    public final void showError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        View view = this.fragment.I;
        View giftLayout = view == null ? null : view.findViewById(R.id.ll_command_gift);
        if (giftLayout == null) {
            return;
        }
        // Any other message leaves the section's visibility unchanged.
        if (Intrinsics.areEqual(msg, "已领取过")) {
            ((LinearLayout) this.fragment.I.findViewById(R.id.ll_command_gift)).setVisibility(8);
        }
    }
}
