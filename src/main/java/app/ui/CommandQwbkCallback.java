/*
 * Fills the CommandFragment's list section from a loaded QwbkBean. A non-empty list replaces the
 * fragment's qwbkList, shows the section, redraws the adapter and sets the title. A null or empty
 * list hides the section. Errors are ignored, so the section keeps whatever state it had before.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.QwbkCallback;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.QwbkBean;

import java.util.List;

public final class CommandQwbkCallback implements QwbkCallback {
    public final CommandFragment fragment;

    @Override
    public void onError(String msg) {
    }

    @Override
    public void onQwbkLoaded(QwbkBean bean) {
        List<QwbkBean.ListDTO> qwbkList = bean.getList();
        // Null and empty lists both go to the else branch, which hides the section with visibility
        // 8 (View.GONE).
        if (qwbkList != null && !bean.getList().isEmpty()) {
            View root = this.fragment.I;
            LinearLayout rootLayout = root == null ? null : (LinearLayout) root.findViewById(R.id.ll_command_qwbk_root);
            rootLayout.setVisibility(View.VISIBLE);
            // The list is cleared before adding, so it mirrors only the latest response instead of
            // growing across loads; the adapter reads this same list.
            fragment.qwbkList.clear();
            fragment.qwbkList.addAll(bean.getList());
            root = fragment.I;
            RecyclerView recyclerView = root == null ? null : (RecyclerView) root.findViewById(R.id.rv_command_qwbk);
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            // An empty or null title leaves the label with its previous text.
            if (!TextUtils.isEmpty(bean.getTitle())) {
                root = fragment.I;
                TextView label = root == null ? null : (TextView) root.findViewById(R.id.tv_command_qwbk_lab);
                label.setText(bean.getTitle());
            }
        } else {
            View root = fragment.I;
            LinearLayout rootLayout = root == null ? null : (LinearLayout) root.findViewById(R.id.ll_command_qwbk_root);
            rootLayout.setVisibility(8);
        }
    }

    public CommandQwbkCallback(CommandFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
