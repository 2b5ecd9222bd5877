/*
 * Focus listener that colors the underline view of an input on the forgotten-password screen:
 * color_main while the field has focus, and color_EBEBEB once it loses focus. Type 0 drives the
 * phone field's line and any other type drives the password field's line. LoginFocusListener
 * handles the code field's line on the same screen.
 */
package app.listener;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.ForgetPwdActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ForgetPwdFocusListener implements View.OnFocusChangeListener {
    public final int type;
    public final ForgetPwdActivity activity;

    public ForgetPwdFocusListener(ForgetPwdActivity forgetPwdActivity, int type) {
        this.type = type;
        this.activity = forgetPwdActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.type) {
            case 0:
                AppCompatActivity phoneHost = this.activity;
                Intrinsics.checkNotNullParameter(phoneHost, "this$0");
                // The line view is looked up again on each focus change and used directly, so the
                // layout must contain this id or setBackgroundColor throws.
                View phoneInputLine = phoneHost.findViewById(R.id.view_forget_pwd_phone_input);
                int phoneColorRes = hasFocus ? R.color.color_main : R.color.color_EBEBEB;
                phoneInputLine.setBackgroundColor(phoneHost.getResources().getColor(phoneColorRes));
                break;
            default:
                AppCompatActivity pwdHost = this.activity;
                Intrinsics.checkNotNullParameter(pwdHost, "this$0");
                View pwdInputLine = pwdHost.findViewById(R.id.view_forget_pwd_pwd_input);
                int pwdColorRes = hasFocus ? R.color.color_main : R.color.color_EBEBEB;
                pwdInputLine.setBackgroundColor(pwdHost.getResources().getColor(pwdColorRes));
                break;
        }
    }
}
