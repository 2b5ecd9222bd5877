/*
 * Selection callback for the rebate request screen. It copies the string chosen in
 * StringSelectDialog into the question type text view, replacing whatever that view showed before.
 */
package app.listener;

import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.ServerRebateNoGetActivity;
import com.prirebex.gamebox.view.dialog.StringSelectDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ServerRebateTypeSelectListener implements StringSelectDialog.OnStringItemSelectedListener {
    public final ServerRebateNoGetActivity activity;

    public ServerRebateTypeSelectListener(ServerRebateNoGetActivity serverRebateNoGetActivity) {
        this.activity = serverRebateNoGetActivity;
    }

    @Override
    public final void onItemSelected(String str) {
        // A null selection throws here, before the text view is touched.
        Intrinsics.checkNotNullParameter(str, "str");
        ((TextView) this.activity.findViewById(R.id.tv_server_rebate_no_get_question_type)).setText(str);
    }
}
