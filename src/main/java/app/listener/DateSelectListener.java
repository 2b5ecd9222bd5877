/*
 * Receives three strings from DateSelectDialog and shows them, joined by hyphens, in the
 * activity's tv_server_rebate_no_get_date TextView, so a, b, c become "a-b-c". The hyphen is a
 * char, but because the left operand is already a String it is appended as text and not added as a
 * number.
 */
package app.listener;

import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.ServerRebateNoGetActivity;
import com.prirebex.gamebox.view.dialog.DateSelectDialog;

public final /* synthetic */ class DateSelectListener implements DateSelectDialog.OnDateSelectedListener {
    public final /* synthetic */ ServerRebateNoGetActivity activity;

    public /* synthetic */ DateSelectListener(final ServerRebateNoGetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSelected(final String time, final String time2, final String time3) {
        ((TextView) activity.findViewById(R.id.tv_server_rebate_no_get_date)).setText(time + '-' + time2 + '-' + time3);
    }
}
