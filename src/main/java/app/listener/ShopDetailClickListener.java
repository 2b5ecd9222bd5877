/*
 * Handles two kinds of click on the shop detail screen. Type 0 collects the current transaction
 * for the logged-in user, and any other type asks the screen's TradeDownFragment to cancel the
 * trade. Collecting needs a non-empty AppApplication.userId. Without one, it starts LoginActivity
 * with request code 10010 and collects nothing on that click.
 */
package app.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.ui.activity.LoginActivity;
import com.prirebex.gamebox.ui.activity.ShopDetailActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import app.presenter.CollectionFragment;
import app.presenter.TradeDownFragment;

public final class ShopDetailClickListener implements View.OnClickListener {
    public final int type;
    public final ShopDetailActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ShopDetailActivity activity = this.activity;
                ShopDetailActivity.Companion starter = ShopDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Objects.requireNonNull(AppApplication.Companion);
                boolean empty = TextUtils.isEmpty(AppApplication.userId);
                boolean loggedIn = true;
                if (empty) {
                    activity.startActivityForResult(new Intent(activity, LoginActivity.class), 10010);
                    loggedIn = false;
                }
                if (loggedIn) {
                    // A new CollectionFragment is built on each click, with a
                    // ShopDetailCollectListener on this activity. It gets the user id, the value
                    // "2" and the transaction id from getTransactionId().
                    new CollectionFragment(new ShopDetailCollectListener(activity)).collect(AppApplication.userId, "2", activity.getTransactionId());
                    return;
                }
                return;
            default:
                ShopDetailActivity activity2 = this.activity;
                ShopDetailActivity.Companion starter2 = ShopDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // The presenter comes from the activity, so it must exist before this button is
                // used.
                TradeDownFragment closePresent = activity2.getCollectPresenter();
                Objects.requireNonNull(AppApplication.Companion);
                // Take-down has no login check, so an empty user id is passed straight to
                // cancelTrade.
                closePresent.cancelTrade(AppApplication.userId, activity2.getTransactionId());
                return;
        }
    }

    public ShopDetailClickListener(ShopDetailActivity shopDetailActivity, int type) {
        this.type = type;
        this.activity = shopDetailActivity;
    }
}
