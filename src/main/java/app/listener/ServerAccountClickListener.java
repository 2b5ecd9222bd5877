/*
 * Handles clicks on the server account screen. Action 0 closes the activity, and any other value
 * opens customer contact. When no serverQq is known, it asks the presenter for customer service
 * details; otherwise it opens a chat through QqHelper.openChat using that value.
 */
package app.listener;

import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;
import android.view.View;

import com.prirebex.gamebox.ui.activity.ServerAccountActivity;

import app.contact.QqHelper;

public final class ServerAccountClickListener implements View.OnClickListener {
    public final int action;
    public final ServerAccountActivity activity;

    public ServerAccountClickListener(ServerAccountActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                ServerAccountActivity this$0 = this.activity;
                ServerAccountActivity.Companion companion = ServerAccountActivity.Companion;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            default:
                this$0 = this.activity;
                companion = ServerAccountActivity.Companion;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // isEmpty treats null and an empty string alike, so a serverQq that has not been
                // loaded also takes the presenter path.
                if (TextUtils.isEmpty(this$0.serverQq)) {
                    this$0.presenter.requestCustomerService();
                } else {
                    QqHelper.openChat(this$0, this$0.serverQq);
                }
        }
    }
}
