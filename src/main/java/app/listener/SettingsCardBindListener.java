/*
 * When the card binding dialog is confirmed, reloads the current user's account information for
 * the settings screen. It does this by creating a UserInfoPresenter on the settings activity and
 * asking it to load data for AppApplication.userId.
 */
package app.listener;

import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.ui.activity.SettingsActivity;
import com.prirebex.gamebox.view.dialog.CardBindingDialog;

import java.util.Objects;

import app.presenter.UserInfoPresenter;

public final class SettingsCardBindListener implements CardBindingDialog.OnConfirmListener {
    public final SettingsActivity activity;

    public SettingsCardBindListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onConfirm() {
        SettingsActivity settingsActivity = this.activity;
        SettingsActivity.SettingsCompanion settingsCompanion = SettingsActivity.companion;
        // A new presenter is built on each confirmation rather than reusing one held by the
        // activity.
        UserInfoPresenter userInfoPresent = new UserInfoPresenter(settingsActivity);
        Objects.requireNonNull(AppApplication.Companion);
        userInfoPresent.loadAccountInfo(AppApplication.userId);
    }
}
