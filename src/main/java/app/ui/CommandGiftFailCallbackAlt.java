package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.callback2.ShareTextCallback;

import com.prirebex.gamebox.R;

public final class CommandGiftFailCallbackAlt implements ShareTextCallback {
    public final CommandFragment2 fragment;

    public CommandGiftFailCallbackAlt(CommandFragment2 commandFragment2) {
        this.fragment = commandFragment2;
    }

    @Override
    public final void onShareText(String text) {
        Toast.makeText(this.fragment.s0(), text, 0).show();
        View view = this.fragment.I;

        LinearLayout linearLayout = null;

        if (view != null) {

            linearLayout = (LinearLayout) view.findViewById(R.id.ll_command_gift);
        }

        if (linearLayout != null) {
            linearLayout.setVisibility(8);
        }
    }


    @Override
    public final void showError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        androidx.fragment.app.FragmentActivity activity = fragment.s0();
        // Fails with NullPointerException if s0() is null, so no Toast is shown then.
        Intrinsics.checkNotNull(activity);
        Toast.makeText(activity, msg, 0).show();
    }
}
