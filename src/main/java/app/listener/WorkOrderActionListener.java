/*
 * Handles two actions of the work-order screen. Index 0 opens work-order search for a logged-in
 * user, or starts login otherwise. Any other index copies the value from getWechat() to the
 * clipboard and confirms with a toast.
 */
package app.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.gif.ClipboardUtil;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.ui.activity.LoginActivity;
import com.prirebex.gamebox.ui.activity.WorkOrderActivity;
import com.prirebex.gamebox.ui.activity.WorkOrderSearchActivity;

public final class WorkOrderActionListener implements View.OnClickListener {
    public final int index;
    public final WorkOrderActivity activity;

    public WorkOrderActionListener(WorkOrderActivity workOrderActivity, int index) {
        this.index = index;
        this.activity = workOrderActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        // loggedIn becomes true only for a non-empty userId. Search is opened only then; otherwise
        // the login screen is started with request code 10010 and the click ends there.
        boolean loggedIn = false;
        switch (i) {
            case 0:
                WorkOrderActivity workOrderActivity = this.activity;
                if (TextUtils.isEmpty(AppApplication.userId)) {
                    workOrderActivity.startActivityForResult(new Intent(workOrderActivity, LoginActivity.class), 10010);
                } else {
                    loggedIn = true;
                }
                if (loggedIn) {
                    workOrderActivity.startActivity(new Intent(workOrderActivity, WorkOrderSearchActivity.class));
                    return;
                }
                return;
            default:
                WorkOrderActivity workOrderActivity2 = this.activity;
                // The copied text is read from the activity at click time, and the toast follows
                // the copy call with no check of its outcome.
                ClipboardUtil.copyText(workOrderActivity2, workOrderActivity2.getWechat());
                Toast.makeText(workOrderActivity2, "复制成功", 0).show();
                return;
        }
    }
}
