/*
 * Handles clicks for TopicActivity, chosen by the int action. Action 0 shows a TopicRuleDialog as
 * an XPopup that closes on Back or on a tap outside. Any other value opens TopicListActivity.
 */
package app.listener;

import android.graphics.Color;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.TopicActivity;
import com.prirebex.gamebox.ui.activity.TopicListActivity;
import com.prirebex.gamebox.view.dialog.TopicRuleDialog;
import com.lxj.xpopup.core.BasePopupView;

public final class TopicClickListener implements View.OnClickListener {
    // selects which of the activity's views this listener serves
    public final int action;
    public final TopicActivity host;

    public TopicClickListener(TopicActivity topicActivity, int i) {
        this.action = i;
        this.host = topicActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TopicActivity activity = host;
                TopicActivity.Companion companion = TopicActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                com.lxj.xpopup.XPopup.Builder popupBuilder = new com.lxj.xpopup.XPopup.Builder(activity);
                com.lxj.xpopup.core.PopupInfo popupOptions = popupBuilder.popupInfo;
                // Unlike the share and date popups in these listeners, this one keeps the default
                // shadow and is not set to destroy on dismiss. It is still built fresh on each
                // click.
                popupOptions.isDismissOnBackPressed = Boolean.TRUE;
                popupOptions.navigationBarColor = Color.BLACK;
                popupOptions.isDismissOnTouchOutside = Boolean.TRUE;
                BasePopupView popup = new TopicRuleDialog(activity);
                popupBuilder.asCustom(popup);
                popup.show();
                return;
            default:
                Context context = host;
                TopicActivity.Companion companion2 = TopicActivity.Companion;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // Opened with plain startActivity, so no result comes back to TopicActivity.
                context.startActivity(new Intent(context, TopicListActivity.class));
                return;
        }
    }
}
