/*
 * Does the same job as the account-sale input listener, but for the modify screen. Type 0 starts
 * AccountSaleActivity for a result with request code 100. Any other type opens the image picker on
 * the modify activity's pics list, limited to 9. The activity's fields are read when the click
 * happens, not when the listener is built.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.prirebex.gamebox.ui.activity.AccountSaleActivity;
import com.prirebex.gamebox.ui.activity.AccountSaleInputModifyActivity;

import kotlin.jvm.internal.Intrinsics;
import app.emulator.PermissionUtils;

public final class AccountSaleModifyClickListener implements View.OnClickListener {
    public final int type;

    public final AccountSaleInputModifyActivity activity;

    @Override
    public final void onClick(View view) {
        // Any type other than 0 falls to the default branch, so only two behaviours exist whatever
        // value is passed in.
        switch (this.type) {
            case 0:
                ComponentActivity activity = this.activity;
                AccountSaleInputModifyActivity.Companion companion = AccountSaleInputModifyActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The request code 100 tags the returned result for the modify activity's
                // onActivityResult.
                activity.startActivityForResult(new Intent(activity, AccountSaleActivity.class), 100);
                return;
            default:
                AccountSaleInputModifyActivity activity2 = this.activity;
                AccountSaleInputModifyActivity.Companion companion2 = AccountSaleInputModifyActivity.Companion;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                PermissionUtils.openImagePicker(activity2, activity2.pics, 9);
                return;
        }
    }

    public AccountSaleModifyClickListener(AccountSaleInputModifyActivity accountSaleInputModifyActivity, int type) {
        this.type = type;
        this.activity = accountSaleInputModifyActivity;
    }
}
