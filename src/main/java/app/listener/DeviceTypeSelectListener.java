/*
 * Puts the string picked in a StringSelectDialog into the device-type text view of
 * AccountRecycleInputModifyActivity, looking the view up again on each selection through the
 * activity held since construction.
 */
package app.listener;

import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.AccountRecycleInputModifyActivity;
import com.prirebex.gamebox.view.dialog.StringSelectDialog;

public final class DeviceTypeSelectListener implements StringSelectDialog.OnStringItemSelectedListener {
    public final AccountRecycleInputModifyActivity activity;

    public DeviceTypeSelectListener(AccountRecycleInputModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(String str) {
        ((TextView) activity.findViewById(R.id.tv_account_recycle_input_modify_device_type)).setText(str);
    }
}
