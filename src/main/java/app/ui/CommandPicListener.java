package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.CommandPicBean;
import com.prirebex.gamebox.view.dialog.HomeAdDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.util.Objects;

import app.callback2.CommandPicCallback;

public final class CommandPicListener implements CommandPicCallback {

    public final CommandFragment fragment;

    public CommandPicListener(CommandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(String msg) {
    }

    @Override
    public final void onCommandPicLoaded(CommandPicBean data) {
        // The popup appears only when ads exists, its status is exactly "1", and its cover is
        // non-empty. Any other response shows nothing.
        if (data.getAds() != null && 
            "1".equals(data.getAds().getStatus()) && 
            !TextUtils.isEmpty(data.getAds().getCover()))
 {
            Context context = fragment.K0();

            i5.a_2.a_3 builder = new i5.a_2.a_3(context);
            k5.d options
                = builder.a;
            // These options are set on builder.a before the dialog is passed to builder.a(dialog).
            options.j = R.color.black;
            options.a = true;
            options.b = false;

            androidx.fragment.app.n_2 activity = fragment.s0();

            // Throws NullPointerException when s0() returns null, before the dialog is built.
            Objects.requireNonNull(activity);
            BasePopupView dialog = new HomeAdDialog(activity, data);
            builder.a(dialog);

            dialog.R1();
        }
    }
}
