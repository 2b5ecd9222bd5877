/*
 * Writes the date picked in the date dialog into the prop loss screen's date label as
 * year-month-day. Only year is null-checked, and month and day are joined exactly as given, with
 * no padding added here.
 */
package listeners;

import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.ServerPropLossPropActivity;
import com.prirebex.gamebox.view.dialog.DateSelectDialog;


public final class ServerPropLossDateListener implements DateSelectDialog.OnDateSelectedListener {
    public final ServerPropLossPropActivity activity;

    public ServerPropLossDateListener(ServerPropLossPropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSelected(String year, String month, String day) {
        Intrinsics.checkNotNullParameter(year, "year");
        ((TextView) activity.findViewById(R.id.tv_server_prop_loss_prop_date)).setText(year + '-' + month + '-' + day);
    }
}
