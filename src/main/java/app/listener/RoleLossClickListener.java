/*
 * Handles two clicks on the lost-role form. Mode 0 closes the activity, and any other mode opens
 * the image picker through PermissionUtils.openImagePicker. The picker gets the activity's
 * currently selected paths and the value 3. The picked images come back through that helper and
 * the activity, not through this listener.
 */
package app.listener;

import android.app.Activity;
import android.view.View;

import com.prirebex.gamebox.ui.activity.ServerLoginRoleLossActivity;

import kotlin.jvm.internal.Intrinsics;
import app.emulator.PermissionUtils;

public final class RoleLossClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int mode;
    /**
     * The form activity that is closed or that supplies the selected image paths.
     */
    public final ServerLoginRoleLossActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        switch (this.mode) {
            case 0: {
                Activity serverLoginRoleLossActivity = this.activity;
                int code = ServerLoginRoleLossActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(serverLoginRoleLossActivity, "this$0");
                serverLoginRoleLossActivity.finish();
                return;
            }
            default: {
                ServerLoginRoleLossActivity serverLoginRoleLossActivity = this.activity;
                int code = ServerLoginRoleLossActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(serverLoginRoleLossActivity, "this$0");
                // Passes the existing selection, so the picker can start from what the user has
                // already chosen.
                PermissionUtils.openImagePicker(serverLoginRoleLossActivity, serverLoginRoleLossActivity.getSelectedPaths(), 3);
                return;
            }
        }
    }

    /**
     * mode and activity are stored as given. Any mode other than 0 opens the picker.
     */
    public RoleLossClickListener(ServerLoginRoleLossActivity serverLoginRoleLossActivity, int i) {
        this.mode = i;
        this.activity = serverLoginRoleLossActivity;
    }
}
