/*
 * Handles taps on a command fragment's entry views by type code. Code 0 opens the new game list at
 * index 0, 1 the server list, and 2 requests a gift for the logged-in user. Any other value opens
 * the free coupon screen. Only the gift branch checks for a login.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.ui.activity.CouponFreeActivity;
import com.prirebex.gamebox.ui.activity.LoginActivity;
import com.prirebex.gamebox.ui.activity.NewGameActivity;
import com.prirebex.gamebox.ui.activity.ServerActivity;

import app.presenter.NewsGiftFragment;

public final class HomeClickListener implements View.OnClickListener {
    public final int type;
    public final CommandFragment fragment;

    public HomeClickListener(CommandFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // new game
                CommandFragment host = fragment;
                NewGameActivity.launcher.start(host.requireActivity(), 0);
                return;
            }
            case 1: {
                // server
                CommandFragment host = fragment;
                Context context = host.requireActivity();
                context.startActivity(new Intent(context, ServerActivity.class));
                return;
            }
            case 2: {
                // gift, requires login
                CommandFragment host = fragment;
                ComponentActivity activity = host.requireActivity();
                // An empty user id means no login. The activity starts the login screen with
                // request code 10010, so its result returns to the activity's onActivityResult
                // rather than to this fragment.
                boolean notLoggedIn = TextUtils.isEmpty(AppApplication.userId);
                if (notLoggedIn) {
                    activity.startActivityForResult(new Intent(activity, LoginActivity.class), 10010);
                }

                if (!notLoggedIn) {
                    // The gift request is made with the current user id, and its outcome goes to a
                    // callback built around the host fragment.
                    new NewsGiftFragment(new CommandGiftFailCallback(host)).requestNewsGift(AppApplication.userId);
                }
                return;
            }
            // Covers type 3 and any other unmatched value.
            default: {
                CommandFragment host = fragment;
                Context context = host.requireActivity();
                context.startActivity(new Intent(context, CouponFreeActivity.class));
                return;
            }
        }
    }
}
