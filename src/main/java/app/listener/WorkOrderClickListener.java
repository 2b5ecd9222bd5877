/*
 * Handles two buttons of the work-order screen: index 0 closes it, and any other index calls
 * QqHelper.openChat with the value of the activity's getQq().
 */
package app.listener;

import android.view.View;

import app.contact.QqHelper;
import com.prirebex.gamebox.ui.activity.WorkOrderActivity;

public final class WorkOrderClickListener implements View.OnClickListener {
    public final int index;
    public final WorkOrderActivity activity;

    public WorkOrderClickListener(WorkOrderActivity workOrderActivity, int index) {
        this.index = index;
        this.activity = workOrderActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only index 0 is special; every other value, negatives included, reaches the chat branch.
        switch (this.index) {
            case 0:
                WorkOrderActivity workOrderActivity = this.activity;
                workOrderActivity.finish();
                return;
            default:
                WorkOrderActivity workOrderActivity2 = this.activity;
                QqHelper.openChat(workOrderActivity2, workOrderActivity2.getQq());
                return;
        }
    }
}
