/*
 * Handles clicks on two header views of HomeFragment, with type choosing the action. A type of 0
 * opens the search screen, and any other value opens the message screen, but only when the user is
 * signed in. The listener holds the fragment rather than an activity and asks it for its current
 * activity at click time.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.ui.activity.LoginActivity;
import com.prirebex.gamebox.ui.activity.MsgActivity;
import com.prirebex.gamebox.ui.activity.SearchYYActivity;

public final class HeaderClickListener implements View.OnClickListener {
    public final int type;
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        // Only 0 has its own case; every other type value falls to default.
        switch (this.type) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                // read only for its side effect of class initialization
                int zero = HomeFragment.FIRST_TAB;
                SearchYYActivity.Companion companion = SearchYYActivity.Companion;
                Context context = homeFragment.getActivity();
                context.startActivity(new Intent(context, SearchYYActivity.class));
                return;
            default:
                HomeFragment homeFragment2 = this.fragment;
                // read only for its side effect of class initialization
                int zero2 = HomeFragment.FIRST_TAB;
                FragmentActivity activity = homeFragment2.getActivity();
                boolean loggedIn = true;
                // A null or empty user id counts as signed out. In that case the login screen is
                // started for a result with request code 10010, and the message screen is not
                // opened on this click.
                if (TextUtils.isEmpty(AppApplication.userId)) {
                    activity.startActivityForResult(new Intent(activity, LoginActivity.class), 10010);
                    loggedIn = false;
                }
                if (loggedIn) {
                    MsgActivity.Starter starter = MsgActivity.starter;
                    FragmentActivity activity2 = homeFragment2.getActivity();
                    starter.start(activity2);
                    return;
                }
                return;
        }
    }

    public HeaderClickListener(HomeFragment homeFragment, int i) {
        this.type = i;
        this.fragment = homeFragment;
    }
}
