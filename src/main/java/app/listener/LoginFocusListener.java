/*
 * Focus listener that recolors an input underline on one of two screens, with the host held as a
 * BaseActivity. Type 0 treats the host as the forgotten-password screen and drives its
 * verification code line. Any other type treats it as the login screen and drives its password
 * line. Focused lines take color_main and unfocused ones color_EBEBEB.
 */
package app.listener;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.ForgetPwdActivity;
import com.prirebex.gamebox.ui.activity.LoginActivity;

import base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class LoginFocusListener implements View.OnFocusChangeListener {
    public final int type;
    public final BaseActivity host;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.type) {
            case 0:
                // The cast depends on correct pairing: type 0 must be built with a
                // ForgetPwdActivity and any other type with a LoginActivity. Otherwise the cast
                // throws ClassCastException on the first focus change.
                AppCompatActivity forgetPwdHost = (ForgetPwdActivity) this.host;
                Intrinsics.checkNotNullParameter(forgetPwdHost, "this$0");
                View codeInputLine = forgetPwdHost.findViewById(R.id.view_forget_pwd_code_input);
                int codeColorRes = hasFocus ? R.color.color_main : R.color.color_EBEBEB;
                codeInputLine.setBackgroundColor(forgetPwdHost.getResources().getColor(codeColorRes));
                break;
            default:
                AppCompatActivity loginHost = (LoginActivity) this.host;
                KProperty<Object>[] delegatedProperties = LoginActivity.propertyRefs;
                Intrinsics.checkNotNullParameter(loginHost, "this$0");
                View pwdInputLine = loginHost.findViewById(R.id.view_login_pwd);
                int pwdColorRes = hasFocus ? R.color.color_main : R.color.color_EBEBEB;
                pwdInputLine.setBackgroundColor(loginHost.getResources().getColor(pwdColorRes));
                break;
        }
    }

    public LoginFocusListener(BaseActivity baseActivity, int type) {
        this.type = type;
        this.host = baseActivity;
    }
}
