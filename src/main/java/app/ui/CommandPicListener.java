/*
 * Shows a home advertisement popup when loaded pic data carries an ads object with status "1" and
 * a non-empty cover; any other result shows nothing. It takes the builder's popupInfo, sets a
 * black navigation bar and the dismiss options, then shows a HomeAdDialog built from the
 * fragment's activity and the full data. Errors are ignored.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.CommandPicBean;
import com.prirebex.gamebox.view.dialog.HomeAdDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

import java.util.Objects;

import app.callback2.CommandPicCallback;

public final class CommandPicListener implements CommandPicCallback {

    public final CommandFragment fragment;

    public CommandPicListener(CommandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void showError(String msg) {
    }

    @Override
    public final void onCommandPicLoaded(CommandPicBean data) {
        // All three checks must pass; a missing ads object, a status other than "1", or a null or
        // empty cover skips the popup.
        if (data.getAds() != null && 
            "1".equals(data.getAds().getStatus()) && 
            !TextUtils.isEmpty(data.getAds().getCover()))
 {
            Context context = fragment.K0();

            XPopup.Builder builder = new XPopup.Builder(context);
            PopupInfo options
                = builder.popupInfo;
            // These options are set on popupInfo before the dialog is passed to asCustom(dialog).
            options.navigationBarColor = ContextCompat.getColor(context, R.color.black);
            // The back key closes the popup, while a tap outside it does not.
            options.isDismissOnBackPressed = true;
            options.isDismissOnTouchOutside = false;

            androidx.fragment.app.FragmentActivity activity = fragment.s0();

            // Throws NullPointerException when s0() returns null, before any dialog is built.
            Objects.requireNonNull(activity);
            BasePopupView dialog = new HomeAdDialog(activity, data);
            builder.asCustom(dialog);

            dialog.show();
        }
    }
}
