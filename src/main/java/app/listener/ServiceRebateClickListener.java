/*
 * Handles two clicks on the rebate screen. Mode 0 closes the activity. Any other mode opens the
 * list of rebates not yet claimed, but only for a signed-in user. An empty AppApplication.userId
 * starts LoginActivity for a result with request code 10010 instead, and the user has to click
 * again after logging in.
 */
package app.listener;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.ui.activity.LoginActivity;
import com.prirebex.gamebox.ui.activity.ServerRebateNoGetActivity;
import com.prirebex.gamebox.ui.activity.ServiceRebateActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceRebateClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int mode;
    public final ServiceRebateActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        switch (this.mode) {
            case 0: {
                Activity serviceRebateActivity = this.activity;
                ServiceRebateActivity.Companion companion = ServiceRebateActivity.Companion;
                Intrinsics.checkNotNullParameter(serviceRebateActivity, "this$0");
                // Closes the rebate screen with no other state change.
                serviceRebateActivity.finish();
                return;
            }
            default: {
                ServiceRebateActivity serviceRebateActivity = this.activity;
                ServiceRebateActivity.Companion companion = ServiceRebateActivity.Companion;
                Intrinsics.checkNotNullParameter(serviceRebateActivity, "this$0");
                Objects.requireNonNull(AppApplication.Companion);
                boolean loggedIn;
                // An empty or null user id counts as signed out. loggedIn is set on both paths, so
                // only a non-empty id reaches the start call.
                if (TextUtils.isEmpty(AppApplication.userId)) {
                    serviceRebateActivity.startActivityForResult(new Intent(serviceRebateActivity, LoginActivity.class), 10010);
                    loggedIn = false;
                } else {
                    loggedIn = true;
                }
                if (loggedIn) {
                    // Starts the screen with no extras. What it needs, it has to read for itself.
                    serviceRebateActivity.startActivity(new Intent(serviceRebateActivity, ServerRebateNoGetActivity.class));
                }
                return;
            }
        }
    }

    /**
     * mode and activity are stored as given. Any mode other than 0 takes the rebate action.
     */
    public ServiceRebateClickListener(ServiceRebateActivity serviceRebateActivity, int i) {
        this.mode = i;
        this.activity = serviceRebateActivity;
    }
}
