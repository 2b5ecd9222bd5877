/*
 * Click listener for the account recycle input modify screen, behaving like the non-modify
 * screen's listener. Type 0 closes the activity, and any other type launches the image picker over
 * that activity's picture path list. The branch is fixed by the type passed to the constructor.
 */
package app.listener;

import android.app.Activity;
import android.view.View;

import com.prirebex.gamebox.ui.activity.AccountRecycleInputModifyActivity;

import app.emulator.PermissionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AccountRecycleInputModifyClickListener implements View.OnClickListener {
    public final int type;
    public final AccountRecycleInputModifyActivity activity;

    /**
     * The activity must be non-null: onClick checks it through Intrinsics and throws before doing
     * anything if it is null.
     */
    public AccountRecycleInputModifyClickListener(AccountRecycleInputModifyActivity accountRecycleInputModifyActivity, int type) {
        this.type = type;
        this.activity = accountRecycleInputModifyActivity;
    }

    @Override
    public final void onClick(View view) {
        // Any type other than 0 takes the default branch, and no value is rejected.
        switch (this.type) {
            case 0:
                Activity activity = this.activity;
                AccountRecycleInputModifyActivity.Companion companion = AccountRecycleInputModifyActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            default:
                AccountRecycleInputModifyActivity accountRecycleInputModifyActivity = this.activity;
                AccountRecycleInputModifyActivity.Companion companion2 = AccountRecycleInputModifyActivity.Companion;
                Intrinsics.checkNotNullParameter(accountRecycleInputModifyActivity, "this$0");
                // Passes the activity's own picPaths list with 9, the same call
                // AccountRecycleInputActivity makes.
                PermissionUtils.openImagePicker(accountRecycleInputModifyActivity, accountRecycleInputModifyActivity.getPicPaths(), 9);
                break;
        }
    }
}
