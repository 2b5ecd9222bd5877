/*
 * Shows Toast feedback for a share-text request made from CommandFragment. A success message is
 * followed by hiding the fragment's gift row ll_command_gift with View.GONE (8), while an error
 * only shows its message; both Toasts use the short duration (0).
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.callback2.ShareTextCallback;

import com.prirebex.gamebox.R;

public final class CommandGiftFailCallback implements ShareTextCallback {
    public final CommandFragment fragment;

    public CommandGiftFailCallback(CommandFragment commandFragment) {
        this.fragment = commandFragment;
    }

    @Override
    public final void onShareText(String text) {
        Toast.makeText(this.fragment.s0(), text, 0).show();
        if (this.fragment.I != null) {
            ((LinearLayout) this.fragment.I.findViewById(R.id.ll_command_gift)).setVisibility(8);
        }
    }

    @Override
    public final void showError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        androidx.fragment.app.FragmentActivity activity = this.fragment.s0();
        // Throws NullPointerException when s0() returns null, before any Toast is made.
        Intrinsics.checkNotNull(activity);
        Toast.makeText(activity, msg, 0).show();
    }
}
