/*
 * Shows the string picked in a string-selection dialog in the device-type text view of the
 * account-sale edit screen.
 */
package app.listener;

import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.AccountSaleInputModifyActivity;
import com.prirebex.gamebox.view.dialog.StringSelectDialog;

public final class DeviceTypeSelectListener3 implements StringSelectDialog.OnStringItemSelectedListener {
    public final AccountSaleInputModifyActivity activity;

    public DeviceTypeSelectListener3(AccountSaleInputModifyActivity accountSaleInputModifyActivity) {
        this.activity = accountSaleInputModifyActivity;
    }

    /**
     * Nothing is stored here; the target view is looked up by id on each selection, so the
     * activity's layout must contain that id.
     */
    @Override // com.prirebex.gamebox.view.dialog.StringSelectDialog.OnStringItemSelectedListener
    public final void onItemSelected(String str) {
        ((TextView) this.activity.findViewById(R.id.tv_account_sale_input_modify_device_type)).setText(str);
    }
}
