/*
 * Click listener shared by two controls of the account recycle input screen, with the type fixed
 * at construction choosing what a click does. Type 0 finishes the activity, and any other type
 * opens the image picker with the activity's own picture path list.
 */
package app.listener;

import android.app.Activity;
import android.view.View;

import com.prirebex.gamebox.ui.activity.AccountRecycleInputActivity;

import app.emulator.PermissionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AccountRecycleInputClickListener implements View.OnClickListener {
    public final int type;
    public final AccountRecycleInputActivity activity;

    /**
     * Both fields are final, so an instance keeps the same activity and branch for its whole life,
     * and each button needs its own instance.
     */
    public AccountRecycleInputClickListener(AccountRecycleInputActivity accountRecycleInputActivity, int type) {
        this.type = type;
        this.activity = accountRecycleInputActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched explicitly, so every other type value, not just 1, reaches the picker
        // branch.
        switch (this.type) {
            case 0:
                Activity activity = this.activity;
                AccountRecycleInputActivity.Companion companion = AccountRecycleInputActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            default:
                AccountRecycleInputActivity accountRecycleInputActivity = this.activity;
                AccountRecycleInputActivity.Companion companion2 = AccountRecycleInputActivity.Companion;
                Intrinsics.checkNotNullParameter(accountRecycleInputActivity, "this$0");
                // Passes the activity's own picPaths list with 9. ServerLoginNoActivity passes 3
                // with its picPaths.
                PermissionUtils.openImagePicker(accountRecycleInputActivity, accountRecycleInputActivity.getPicPaths(), 9);
                break;
        }
    }
}
