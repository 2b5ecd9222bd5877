/*
 * Handles clicks for ServerGameExceptionReBackActivity, selected by the int action. Action 0 opens
 * SearchGameActivity for a result under request code 100. Any other value opens the image picker
 * through PermissionUtils, passing the activity's current picture paths.
 */
package app.listener;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import app.emulator.PermissionUtils;

import com.prirebex.gamebox.ui.activity.SearchGameActivity;
import com.prirebex.gamebox.ui.activity.ServerGameExceptionReBackActivity;

public final class ServerGameExceptionClickListener implements View.OnClickListener {
    // selects which of the activity's views this listener serves
    public final int action;
    public final ServerGameExceptionReBackActivity host;

    public ServerGameExceptionClickListener(ServerGameExceptionReBackActivity serverGameExceptionReBackActivity, int i) {
        this.action = i;
        this.host = serverGameExceptionReBackActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ServerGameExceptionReBackActivity serverGameExceptionReBackActivity = this.host;
                int i = ServerGameExceptionReBackActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(serverGameExceptionReBackActivity, "this$0");
                // The chosen game comes back through the activity's onActivityResult under request
                // code 100, and the activity decides what to do with it.
                serverGameExceptionReBackActivity.startActivityForResult(new Intent(serverGameExceptionReBackActivity, SearchGameActivity.class), 100);
                return;
            default:
                ServerGameExceptionReBackActivity serverGameExceptionReBackActivity2 = this.host;
                int i2 = ServerGameExceptionReBackActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(serverGameExceptionReBackActivity2, "this$0");
                // The host's current path list and the value 3 are handed to PermissionUtils,
                // which decides how they are used.
                PermissionUtils.openImagePicker(serverGameExceptionReBackActivity2, serverGameExceptionReBackActivity2.getPicPaths(), 3);
                return;
        }
    }
}
