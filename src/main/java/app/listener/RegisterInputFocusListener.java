/*
 * Colours the underline view beneath one register-screen input to show whether that input has
 * focus. The constructor index picks the underline: 0 the password field's, 1 the phone input's,
 * and any other value the password input's. Gaining focus sets color_main; losing it restores
 * color_EBEBEB.
 */
package app.listener;

import android.content.res.Resources;
import android.view.View;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.RegisterActivity;

public final class RegisterInputFocusListener implements View.OnFocusChangeListener {
    public final int index;
    public final RegisterActivity activity;

    public RegisterInputFocusListener(RegisterActivity registerActivity, int index) {
        this.index = index;
        this.activity = registerActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = this.index;
        // Unfocused is the default colour and is swapped for color_main only when hasFocus is
        // true, so every branch ends on one of the two. The target is looked up by id each time
        // rather than taken from the view argument, so the id must be present in the activity's
        // layout.
        int colorRes = R.color.color_EBEBEB;
        switch (i) {
            case 0:
                RegisterActivity registerActivity = this.activity;
                View findViewById = registerActivity.findViewById(R.id.view_register_pwd_pwd);
                Resources resources = registerActivity.getResources();
                if (hasFocus) {
                    colorRes = R.color.color_main;
                }
                findViewById.setBackgroundColor(resources.getColor(colorRes));
                return;
            case 1:
                RegisterActivity registerActivity2 = this.activity;
                View findViewById2 = registerActivity2.findViewById(R.id.view_register_phone_input);
                Resources resources2 = registerActivity2.getResources();
                if (hasFocus) {
                    colorRes = R.color.color_main;
                }
                findViewById2.setBackgroundColor(resources2.getColor(colorRes));
                return;
            default:
                RegisterActivity registerActivity3 = this.activity;
                View findViewById3 = registerActivity3.findViewById(R.id.view_register_pwd_input);
                Resources resources3 = registerActivity3.getResources();
                if (hasFocus) {
                    colorRes = R.color.color_main;
                }
                findViewById3.setBackgroundColor(resources3.getColor(colorRes));
                return;
        }
    }
}
