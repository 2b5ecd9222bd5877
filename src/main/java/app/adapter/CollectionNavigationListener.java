/*
 * Click listener that sends a tap on a collection item to one of two screens, chosen by the mode
 * fixed at construction. The adapter supplies the context and the item supplies the id passed to
 * the screen.
 */
package app.adapter;

import android.view.View;

import com.prirebex.gamebox.bean.CollectionItemBean;
import com.prirebex.gamebox.ui.activity.CollectionListActivity;
import com.prirebex.gamebox.ui.activity.GameDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionNavigationListener implements View.OnClickListener {
    public final int mode;
    public final CollectionAdapter adapter;
    public final CollectionItemBean item;

    @Override
    public final void onClick(View v) {
        // Mode 0 opens the collection list with the item's id. Mode 1 and any other value open the
        // game detail screen with the item's gid instead, so mode 2 behaves like mode 1.
        switch (mode) {
            case 0: {
                CollectionAdapter adapter = this.adapter;
                CollectionItemBean item = this.item;
                // Both captured fields are checked first, so a null adapter or item throws here
                // rather than inside the start call.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                CollectionListActivity.launcher.start(adapter.getContext(), item.getId());
                break;
            }
            case 1: {
                CollectionAdapter adapter = this.adapter;
                CollectionItemBean item = this.item;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                GameDetailActivity.Companion.start(adapter.getContext(), item.getGid());
                break;
            }
            default: {
                CollectionAdapter adapter = this.adapter;
                CollectionItemBean item = this.item;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                GameDetailActivity.Companion.start(adapter.getContext(), item.getGid());
                break;
            }
        }

    }

    public CollectionNavigationListener(CollectionAdapter adapter, CollectionItemBean item, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.item = item;
    }
}
