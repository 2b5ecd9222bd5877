/*
 * Takes the string picked in a selection dialog and writes it into the account-sale input screen's
 * device-type text view, with no other checks or requests.
 */
package app.listener;

import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.AccountSaleInputActivity;
import com.prirebex.gamebox.view.dialog.StringSelectDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceTypeSelectListener2 implements StringSelectDialog.OnStringItemSelectedListener {
    public final AccountSaleInputActivity activity;

    public DeviceTypeSelectListener2(AccountSaleInputActivity accountSaleInputActivity) {
        this.activity = accountSaleInputActivity;
    }

    @Override
    public final void onItemSelected(String str) {
        // A null pick throws here, before the text view is touched.
        Intrinsics.checkNotNullParameter(str, "str");
        ((TextView) this.activity.findViewById(R.id.tv_account_sale_input_device_type)).setText(str);
    }
}
