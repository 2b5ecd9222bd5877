/*
 * Puts the string picked in a StringSelectDialog into the role-number type text view of
 * ServerLoginRoleNoActivity, finding the view through the activity held since construction.
 */
package app.listener;

import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.ServerLoginRoleNoActivity;
import com.prirebex.gamebox.view.dialog.StringSelectDialog;

public final class ServerRoleTypeSelectListener implements StringSelectDialog.OnStringItemSelectedListener {
    public final ServerLoginRoleNoActivity activity;

    public ServerRoleTypeSelectListener(ServerLoginRoleNoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(String str) {
        ((TextView) activity.findViewById(R.id.tv_server_login_role_no_no_type)).setText(str);
    }
}
