/*
 * Handles the two toolbar buttons of HomeFragment2, chosen by the action passed to the
 * constructor. Action 0 opens the search screen; any other action opens the messages screen when a
 * user id is present, and otherwise starts the login screen for a result.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.ui.activity.LoginActivity;
import com.prirebex.gamebox.ui.activity.MsgActivity;
import com.prirebex.gamebox.ui.activity.SearchActivity;

import java.util.Objects;

public final class ToolbarClickListener implements View.OnClickListener {
    /**
     * 0 selects search; every other value, not only 1, takes the default branch.
     */
    public final int action;
    public final HomeFragment2 fragment;

    public ToolbarClickListener(HomeFragment2 homeFragment2, int action) {
        this.action = action;
        this.fragment = homeFragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                HomeFragment2 fragment = this.fragment;
                int i = HomeFragment2.FIRST_TAB;
                // Throws if fragment is null, before any screen starts.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SearchActivity.Companion.launch(fragment.z2());
                return;
            }
            default: {
                HomeFragment2 fragment = this.fragment;
                int i = HomeFragment2.FIRST_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ComponentActivity activity = fragment.z2();
                Objects.requireNonNull(AppApplication.Companion);
                int loggedIn;
                // TextUtils.isEmpty treats a null userId and an empty one the same, so both count
                // as logged out.
                if (TextUtils.isEmpty(AppApplication.userId)) {
                    // Not logged in: open the login screen instead of the messages
                    activity.startActivityForResult(new Intent(activity, LoginActivity.class), 10010);
                    loggedIn = 0;
                } else {
                    loggedIn = 1;
                }
                // The flag keeps the two outcomes apart: once login has been started, the messages
                // screen is not opened as well.
                if (loggedIn != 0) {
                    MsgActivity.starter.start(fragment.z2());
                }
                return;
            }
        }
    }
}
