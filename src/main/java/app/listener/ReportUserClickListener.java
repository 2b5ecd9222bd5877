/*
 * Handles two clicks on the report-user form. Mode 0 closes the activity, and any other mode opens
 * the image picker. The picker gets the activity's currently selected paths and the value 3
 * through PermissionUtils.openImagePicker, and handling the picked images is left to that helper
 * and the activity.
 */
package app.listener;

import android.app.Activity;
import android.view.View;

import com.prirebex.gamebox.ui.activity.ServerReportUserActivity;

import kotlin.jvm.internal.Intrinsics;
import app.emulator.PermissionUtils;

public final class ReportUserClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int mode;
    /**
     * The form activity that is closed or that supplies the selected image paths.
     */
    public final ServerReportUserActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        switch (this.mode) {
            case 0: {
                Activity serverReportUserActivity = this.activity;
                int code = ServerReportUserActivity.defaultCode;
                Intrinsics.checkNotNullParameter(serverReportUserActivity, "this$0");
                serverReportUserActivity.finish();
                return;
            }
            default: {
                ServerReportUserActivity serverReportUserActivity = this.activity;
                int code = ServerReportUserActivity.defaultCode;
                Intrinsics.checkNotNullParameter(serverReportUserActivity, "this$0");
                // Passes the current selection, so the picker can start from the images already
                // chosen.
                PermissionUtils.openImagePicker(serverReportUserActivity, serverReportUserActivity.getSelectedPaths(), 3);
                return;
            }
        }
    }

    /**
     * mode and activity are stored as given. Any mode other than 0 opens the picker.
     */
    public ReportUserClickListener(ServerReportUserActivity serverReportUserActivity, int i) {
        this.mode = i;
        this.activity = serverReportUserActivity;
    }
}
