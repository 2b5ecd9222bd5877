/*
 * Handles clicks for LoginActivity, picked by the int action. Action 0 hides the soft keyboard and
 * closes the screen. Any other value opens RegisterActivity on top of it.
 */
package app.listener;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import kotlin.reflect.KProperty;

import app.emulator.KeyboardUtils;

import com.prirebex.gamebox.ui.activity.LoginActivity;
import com.prirebex.gamebox.ui.activity.RegisterActivity;

import java.util.Objects;

public final class LoginClickListener implements View.OnClickListener {
    // selects which of the activity's views this listener serves
    public final int action;
    public final LoginActivity host;

    public LoginClickListener(LoginActivity loginActivity, int i) {
        this.action = i;
        this.host = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LoginActivity loginActivity = host;
                KProperty<Object>[] refs = LoginActivity.propertyRefs;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // Runs before finish, while the activity is still in front.
                KeyboardUtils.hideKeyboard(loginActivity);
                loginActivity.finish();
                return;
            default:
                LoginActivity loginActivity2 = host;
                KProperty<Object>[] refs2 = LoginActivity.propertyRefs;
                Intrinsics.checkNotNullParameter(loginActivity2, "this$0");
                Objects.requireNonNull(RegisterActivity.Companion);
                // Uses plain startActivity, so LoginActivity stays on the back stack and Back from
                // registration returns here.
                loginActivity2.startActivity(new Intent(loginActivity2, RegisterActivity.class));
                return;
        }
    }
}
