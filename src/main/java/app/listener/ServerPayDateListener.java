/*
 * Shows the year, month and day chosen in a date dialog in the order-date text view of the
 * server-pay screen.
 */
package app.listener;

import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.ServerPayOrderNoGetActivity;
import com.prirebex.gamebox.view.dialog.DateSelectDialog;

public final class ServerPayDateListener implements DateSelectDialog.OnDateSelectedListener {
    public final ServerPayOrderNoGetActivity activity;

    public ServerPayDateListener(ServerPayOrderNoGetActivity serverPayOrderNoGetActivity) {
        this.activity = serverPayOrderNoGetActivity;
    }

    /**
     * The three parts are joined with hyphens exactly as received, with no zero padding, so month
     * "3" and day "5" end as "-3-5".
     */
    @Override // com.prirebex.gamebox.view.dialog.DateSelectDialog.OnDateSelectedListener
    public final void onDateSelected(String year, String month, String day) {
        ((TextView) this.activity.findViewById(R.id.tv_server_pay_order_no_get_date)).setText(year + '-' + month + '-' + day);
    }
}
