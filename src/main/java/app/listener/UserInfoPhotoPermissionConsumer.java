package app.listener;

import android.graphics.Color;
import android.widget.Toast;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.ui.activity.UserInfoActivity;
import com.prirebex.gamebox.view.dialog.PicSelectDialog;
import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.PopupInfo;

import io.reactivex.functions.Consumer;

/**
 * Receives a permission result as a Boolean from an RxJava stream. When the permission is granted
 * it opens the photo chooser popup built from the activity's picture list; otherwise it shows a
 * toast.
 */
public final class UserInfoPhotoPermissionConsumer implements Consumer {
    public final UserInfoActivity activity;

    public UserInfoPhotoPermissionConsumer(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        UserInfoActivity activity = this.activity;
        // The value is unboxed in the if below, so a null would throw instead of taking the toast
        // branch.
        Boolean granted = (Boolean) obj;
        if (granted) {
            XPopup.Builder builder = new XPopup.Builder(activity);
            PopupInfo options = builder.popupInfo;
            options.navigationBarColor = Color.BLACK;
            // The chooser opens without a shadow behind it.
            options.hasShadowBg = Boolean.FALSE;
            // The popup is destroyed on dismiss, so each grant builds and shows a new
            // PicSelectDialog.
            builder.isDestroyOnDismiss(true);
            BasePopupView popup = new PicSelectDialog(activity, activity.getPicList());
            builder.asCustom(popup);
            popup.show();
        } else {
            Toast.makeText(activity, "\u8bf7\u6388\u4e88\u76d2\u5b50\u8bfb\u5199\u5185\u5b58\u5361\u6743\u9650", 0).show();
        }
    }
}
