/*
 * Handles two kinds of click on the account-sale input screen, chosen by the type fixed at
 * construction. Type 0 starts AccountSaleActivity for a result with request code 100. Every other
 * type opens the image picker on the screen's pics list, with a limit of 9. The listener keeps the
 * activity it acts on and reads pics only when the click happens.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.prirebex.gamebox.ui.activity.AccountSaleActivity;
import com.prirebex.gamebox.ui.activity.AccountSaleInputActivity;

import kotlin.jvm.internal.Intrinsics;
import app.emulator.PermissionUtils;

public final class AccountSaleClickListener implements View.OnClickListener {
    /**
     * Only 0 gets its own branch, and any other value, negative ones included, goes to the picker
     * branch.
     */
    public final int type;

    public final AccountSaleInputActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ComponentActivity activity = this.activity;
                AccountSaleInputActivity.Companion companion = AccountSaleInputActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Because it is started for a result, what AccountSaleActivity returns reaches
                // this input activity's onActivityResult tagged with request code 100.
                activity.startActivityForResult(new Intent(activity, AccountSaleActivity.class), 100);
                return;
            // Any type other than 0 opens the image picker with a limit of 9 and passes in
            // activity.pics.
            default:
                AccountSaleInputActivity activity2 = this.activity;
                AccountSaleInputActivity.Companion companion2 = AccountSaleInputActivity.Companion;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                PermissionUtils.openImagePicker(activity2, activity2.pics, 9);
                return;
        }
    }

    public AccountSaleClickListener(AccountSaleInputActivity accountSaleInputActivity, int type) {
        this.type = type;
        this.activity = accountSaleInputActivity;
    }
}
