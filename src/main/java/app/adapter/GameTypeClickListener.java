/*
 * Opens GameTypeActivity through start2, using the context of the owning CommandListAdapter, when
 * a view is clicked. The kind fixed at construction picks the string argument: 0 passes "zxsj",
 * and every other value, negative ones included, passes an empty string.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirebex.gamebox.ui.activity.GameTypeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class GameTypeClickListener implements View.OnClickListener {

    public final int kind;
    public final CommandListAdapter owner;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:{
                GameTypeActivity.Companion launcher = GameTypeActivity.Companion;
                BaseQuickAdapter holder = owner;
                // Throws before any screen starts if the listener was built with a null owner;
                // both branches run this check first.
                Intrinsics.checkNotNullParameter(holder,"this$0");
                Context context = holder.getContext();
                launcher.start2(context, "zxsj");
                return;
            }
            default:BaseQuickAdapter holder = this.owner;
                Intrinsics.checkNotNullParameter(holder,"this$0");
                GameTypeActivity.Companion launcher = GameTypeActivity.Companion;
                Context context = holder.getContext();
                launcher.start2(context, "");
        }
    }

    public GameTypeClickListener(CommandListAdapter owner, int action) {
        kind = action;
        this.owner = owner;
    }
}
