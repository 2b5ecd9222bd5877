/*
 * Writes the date picked in DateSelectDialog into the date field of the server prop loss coin
 * form, joining year, month and day with hyphens.
 */
package app.listener;

import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.ServerPropLossCoinActivity;
import com.prirebex.gamebox.view.dialog.DateSelectDialog;

public final class ServerPropLossDateListener implements DateSelectDialog.OnDateSelectedListener {
    public final ServerPropLossCoinActivity activity;

    public ServerPropLossDateListener(ServerPropLossCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSelected(String year, String month, String day) {
        // Only year is checked for null. A null month or day would be concatenated as the text
        // null.
        Intrinsics.checkNotNullParameter(year, "year");
        TextView tv_server_prop_loss_coin_date = activity.findViewById(R.id.tv_server_prop_loss_coin_date);
        // The parts are joined as given, with no zero padding, so the dialog's strings decide the
        // final format.
        tv_server_prop_loss_coin_date.setText(year + "-" + month + "-" + day);
    }
}
