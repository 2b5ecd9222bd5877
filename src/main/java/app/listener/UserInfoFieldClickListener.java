/*
 * Opens one of two profile-field pickers on the user info screen. Any non-zero mode shows a date
 * dialog whose choice goes to BirthdaySelectListener. Mode 0 shows a sex picker built from three
 * fixed option strings and the user's current value, and the choice goes to SexSelectListener. The
 * sex picker only opens once the activity's user info has loaded. Both dialogs are built with
 * XPopup and a black navigation bar.
 */
package app.listener;

import android.graphics.Color;
import android.view.View;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.UserInfoBean;
import com.prirebex.gamebox.ui.activity.UserInfoActivity;
import com.prirebex.gamebox.view.dialog.DateSelectDialog;
import com.prirebex.gamebox.view.dialog.SexDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class UserInfoFieldClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int mode;
    public final UserInfoActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        int i = this.mode;
        // Any value other than 0, not just 1, takes the date branch.
        if (i != 0) {
            UserInfoActivity activity = this.activity;
            UserInfoActivity.Companion companion = UserInfoActivity.Companion;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(activity);
            com.lxj.xpopup.core.PopupInfo popupOptions = builder.popupInfo;
            popupOptions.navigationBarColor = Color.BLACK;
            // No dimmed shadow is drawn behind the date dialog, and it is destroyed on dismiss
            // rather than kept for reuse.
            popupOptions.hasShadowBg = Boolean.FALSE;
            builder.isDestroyOnDismiss(true);
            BirthdaySelectListener birthdaySelectListener = new BirthdaySelectListener(activity);
            BasePopupView dateSelectDialog = new DateSelectDialog(activity, birthdaySelectListener);
            builder.asCustom(dateSelectDialog);
            dateSelectDialog.show();
            return;
        }
        UserInfoActivity userInfoActivity = this.activity;
        UserInfoActivity.Companion companion2 = UserInfoActivity.Companion;
        Intrinsics.checkNotNullParameter(userInfoActivity, "this$0");
        // Until user info loads, the click does nothing.
        if (userInfoActivity.getUserInfo() != null) {
            Ref.ObjectRef sexOptions = new Ref.ObjectRef();
            // The option list is held in a Ref.ObjectRef, so the listener below shares the same
            // list object the dialog shows and can map a selected position back to its string.
            sexOptions.element = CollectionsKt.arrayListOf(new String[]{"保密", "男", "女"});
            ArrayList arrayList = (ArrayList) sexOptions.element;
            UserInfoBean userInfoBean = userInfoActivity.getUserInfo();
            String sex = userInfoBean == null ? null : userInfoBean.getSex();
            // Throws if the loaded profile has no sex value, so the server data must include it.
            Intrinsics.checkNotNull(sex);
            SexDialog sexDialog = new SexDialog(userInfoActivity, arrayList, sex);
            com.lxj.xpopup.XPopup.Builder builder2 = new com.lxj.xpopup.XPopup.Builder(userInfoActivity);
            com.lxj.xpopup.core.PopupInfo popupOptions2 = builder2.popupInfo;
            popupOptions2.navigationBarColor = Color.BLACK;
            popupOptions2.isDismissOnTouchOutside = popupOptions2.isDismissOnBackPressed = Boolean.TRUE;
            builder2.asCustom(sexDialog);
            sexDialog.show();
            // The listener is set after show, and it receives both the activity and the shared
            // option list.
            sexDialog.setOnSexItemSelectedListener(new SexSelectListener(userInfoActivity, sexOptions));
        }
    }

    /**
     * mode and activity are stored as given. 0 selects the sex picker, and anything else the date
     * picker.
     */
    public UserInfoFieldClickListener(UserInfoActivity userInfoActivity, int i) {
        this.mode = i;
        this.activity = userInfoActivity;
    }
}
