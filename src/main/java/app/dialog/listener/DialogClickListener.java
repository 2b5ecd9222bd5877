/*
 * One click listener serves two unrelated targets. The type chosen at construction decides whether
 * the held object is a trade dialog to dismiss or a topic detail screen whose reply is sent.
 */
package app.dialog.listener;

import android.view.View;

import com.prirebex.gamebox.ui.activity.TopicDetailActivity;
import com.prirebex.gamebox.view.dialog.TradeUseDialog;

public final class DialogClickListener implements View.OnClickListener {
    // 0: close TradeUseDialog, otherwise: send reply in TopicDetailActivity
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Object obj = this.target;
                // The target is cast only when a click arrives, so with type 0 the object must be
                // a TradeUseDialog, or the click throws ClassCastException.
                TradeUseDialog tradeUseDialog = (TradeUseDialog) obj;
                tradeUseDialog.dismiss();
                break;
            }
            default: {
                Object obj2 = this.target;
                TopicDetailActivity topicDetailActivity = (TopicDetailActivity) obj2;
                topicDetailActivity.sendReply();
                break;
            }
        }
    }

    public DialogClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }
}
