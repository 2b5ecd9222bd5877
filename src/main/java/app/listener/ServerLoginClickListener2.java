/*
 * Click handler for ServerLoginActivity that opens one of two screens depending on mode, but only
 * for a logged-in user. Mode 0 opens ServerLoginNoActivity, and any other mode opens
 * ServerLoginRoleNoActivity. When no user id is set, it starts LoginActivity for a result with
 * request code 10010 in place of the target screen.
 */
package app.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.ui.activity.LoginActivity;
import com.prirebex.gamebox.ui.activity.ServerLoginActivity;
import com.prirebex.gamebox.ui.activity.ServerLoginNoActivity;
import com.prirebex.gamebox.ui.activity.ServerLoginRoleNoActivity;

public final /* synthetic */ class ServerLoginClickListener2 implements View.OnClickListener {
    public final /* synthetic */ int mode;
    public final /* synthetic */ ServerLoginActivity activity;

    @Override
    public final void onClick(View view) {
        // b records whether the user is logged in. It starts true and is cleared only when the
        // login screen is launched, so each click starts exactly one activity.
        boolean b = true;
        switch (mode) {
            case 0: {
                final ServerLoginActivity activity = this.activity;
                // TextUtils.isEmpty treats both a null and an empty user id as logged out.
                if (TextUtils.isEmpty(AppApplication.userId)) {
                    activity.startActivityForResult(new Intent(activity, LoginActivity.class), 10010);
                    b = false;
                }
                if (b) {
                    activity.startActivity(new Intent(activity, ServerLoginNoActivity.class));
                    break;
                }
                break;
            }
            default: {
                final ServerLoginActivity activity = this.activity;
                if (TextUtils.isEmpty(AppApplication.userId)) {
                    activity.startActivityForResult(new Intent(activity, LoginActivity.class), 10010);
                    b = false;
                }
                if (b) {
                    activity.startActivity(new Intent(activity, ServerLoginRoleNoActivity.class));
                    break;
                }
                break;
            }
        }
    }

    public /* synthetic */ ServerLoginClickListener2(final ServerLoginActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
