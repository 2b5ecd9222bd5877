/*
 * When the phone binding dialog is confirmed, refreshes the settings screen's account information.
 * It creates a UserInfoPresenter on the settings activity and loads data for
 * AppApplication.userId, the same steps the card binding listener takes.
 */
package app.listener;

import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.ui.activity.SettingsActivity;
import com.prirebex.gamebox.view.dialog.PhoneBindingDialog;

import java.util.Objects;

import app.presenter.UserInfoPresenter;

public final class SettingsPhoneBindListener implements PhoneBindingDialog.PhoneBindingListener {
    public final SettingsActivity activity;

    public SettingsPhoneBindListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onConfirm() {
        SettingsActivity settingsActivity = this.activity;
        SettingsActivity.SettingsCompanion settingsCompanion = SettingsActivity.companion;
        // A new presenter is built for each confirmation, and the user id is read at that moment.
        UserInfoPresenter userInfoPresent = new UserInfoPresenter(settingsActivity);
        Objects.requireNonNull(AppApplication.Companion);
        userInfoPresent.loadAccountInfo(AppApplication.userId);
    }
}
