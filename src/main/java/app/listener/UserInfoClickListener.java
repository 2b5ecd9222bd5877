/*
 * Handles three clicks on the user profile screen. Mode 0 closes it. Mode 1 asks at run time for
 * storage read/write and camera permissions through RxPermissions and hands the results to
 * UserInfoPhotoPermissionConsumer. Any other mode opens a nickname dialog through XPopup, whose
 * change listener is bound to the same activity, so a new nickname is applied by that listener,
 * not here.
 */
package app.listener;

import android.graphics.Color;
import android.app.Activity;
import android.view.View;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.UserInfoActivity;
import com.prirebex.gamebox.view.dialog.NicknameModifyDialog;
import com.lxj.xpopup.core.BasePopupView;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int mode;
    public final UserInfoActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        switch (this.mode) {
            case 0: {
                Activity userInfoActivity = this.activity;
                UserInfoActivity.Companion companion = UserInfoActivity.Companion;
                Intrinsics.checkNotNullParameter(userInfoActivity, "this$0");
                // Closes the profile screen with no other state change.
                userInfoActivity.finish();
                return;
            }
            case 1: {
                UserInfoActivity userInfoActivity = this.activity;
                UserInfoActivity.Companion companion = UserInfoActivity.Companion;
                Intrinsics.checkNotNullParameter(userInfoActivity, "this$0");
                // Requests all three permissions in one call. What happens for each grant or
                // denial is decided by the consumer, which also receives the activity.
                new com.tbruyelle.rxpermissions2.RxPermissions(userInfoActivity).request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA").subscribe(new UserInfoPhotoPermissionConsumer(userInfoActivity));
                return;
            }
            default: {
                UserInfoActivity activity = this.activity;
                UserInfoActivity.Companion companion = UserInfoActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(activity);
                com.lxj.xpopup.core.PopupInfo popupOptions = builder.popupInfo;
                // The popup uses a black navigation bar and closes on an outside touch or on Back.
                popupOptions.navigationBarColor = Color.BLACK;
                popupOptions.isDismissOnTouchOutside = popupOptions.isDismissOnBackPressed = Boolean.TRUE;
                // NicknameChangeListener receives the activity, so the entered name flows back to
                // it.
                BasePopupView nicknameModifyDialog = new NicknameModifyDialog(activity, new NicknameChangeListener(activity));
                builder.asCustom(nicknameModifyDialog);
                nicknameModifyDialog.show();
                return;
            }
        }
    }

    /**
     * mode and activity are stored as given. Values other than 0 and 1 open the nickname dialog.
     */
    public UserInfoClickListener(UserInfoActivity userInfoActivity, int i) {
        this.mode = i;
        this.activity = userInfoActivity;
    }
}
