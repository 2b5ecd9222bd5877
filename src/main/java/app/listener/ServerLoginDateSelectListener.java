/*
 * Date callback for the server login screen that writes the chosen year, month and day into
 * tv_server_login_no_date. The parts are joined by hyphens exactly as the dialog supplies them,
 * with no padding or parsing here.
 */
package app.listener;

import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.ServerLoginNoActivity;
import com.prirebex.gamebox.view.dialog.DateSelectDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ServerLoginDateSelectListener implements DateSelectDialog.OnDateSelectedListener {
    public final ServerLoginNoActivity activity;

    public ServerLoginDateSelectListener(ServerLoginNoActivity serverLoginNoActivity) {
        this.activity = serverLoginNoActivity;
    }

    @Override
    public final void onDateSelected(String year, String month, String day) {
        Intrinsics.checkNotNullParameter(year, "year");
        ((TextView) this.activity.findViewById(R.id.tv_server_login_no_date)).setText(year + "-" + month + "-" + day);
    }
}
