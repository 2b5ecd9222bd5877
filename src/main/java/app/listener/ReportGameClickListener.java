/*
 * Handles two buttons of the report-game screen: index 0 closes it, and any other index opens the
 * image picker with the screen's current picture list and 6 as the third argument.
 */
package app.listener;

import android.view.View;

import app.emulator.PermissionUtils;
import com.prirebex.gamebox.ui.activity.ReportGameActivity;

public final class ReportGameClickListener implements View.OnClickListener {
    public final int index;
    public final ReportGameActivity activity;

    public ReportGameClickListener(ReportGameActivity reportGameActivity, int index) {
        this.index = index;
        this.activity = reportGameActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only index 0 is special; every other value, negatives included, opens the picker.
        switch (this.index) {
            case 0:
                ReportGameActivity reportGameActivity = this.activity;
                reportGameActivity.finish();
                return;
            default:
                ReportGameActivity reportGameActivity2 = this.activity;
                PermissionUtils.openImagePicker(reportGameActivity2, reportGameActivity2.getPicUrls(), 6);
                return;
        }
    }
}
