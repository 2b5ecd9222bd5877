/*
 * Handles account actions on the settings screen by action code. 0 opens the phone-binding popup,
 * 1 the password popup, 2 the privacy agreement page in WebUrlActivity, and any other code logs
 * out. Logout clears the stored "user_info" preference and blanks the AppApplication user fields.
 * It then posts an EventLogoutMsg on the default EventBus for subscribers, starts ClearLoginIdTask
 * on a new thread and finishes the activity.
 */
package app.listener;

import android.graphics.Color;
import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.bean.EventLogoutMsg;
import com.prirebex.gamebox.bean.UserInfoBean;
import com.prirebex.gamebox.ui.activity.SettingsActivity;
import com.prirebex.gamebox.ui.activity.WebUrlActivity;
import com.prirebex.gamebox.view.dialog.PhoneBindingDialog;
import com.prirebex.gamebox.view.dialog.PwdModifyDialog;
import com.lxj.xpopup.core.BasePopupView;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.emulator.ClearLoginIdTask;
import app.emulator.SharedPreferencesProvider;
import com.lxj.xpopup.XPopup;

public final class SettingsAccountClickListener implements View.OnClickListener{

    public SettingsAccountClickListener(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final int action;
    public final SettingsActivity activity;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SettingsActivity activity = this.activity;
        String mobile = null;
        switch (action) {
            case 0: {
                UserInfoBean userInfoBean = activity.userInfoBean;
                // 1 when a phone number is already bound
                int bindState = !TextUtils.isEmpty(userInfoBean != null ? userInfoBean.getMobile() : mobile) ? 1 : 0;
                XPopup.Builder builder = new XPopup.Builder(activity);
                // Each popup gets a black navigation bar through the builder's popupInfo before
                // asCustom attaches it.
                builder.popupInfo.navigationBarColor = Color.BLACK;
                BasePopupView popup = new PhoneBindingDialog(activity, bindState, new SettingsPhoneBindListener(activity));
                builder.asCustom(popup);
                popup.show();
                break;
            }
            case 1: {
                XPopup.Builder builder = new XPopup.Builder(activity);
                builder.popupInfo.navigationBarColor = Color.BLACK;
                BasePopupView popup = new PwdModifyDialog(activity);
                builder.asCustom(popup);
                popup.show();
                break;
            }
            case 2: {
                Intent intent = new Intent(activity, WebUrlActivity.class);
                intent.putExtra("url", "https://api.portal.example/cdcloudv2/agreement/yinsi");
                intent.putExtra("title", "\u9690\u79c1\u534f\u8bae");
                activity.startActivity(intent);
                break;
            }
            default: {
                SharedPreferencesProvider provider = new SharedPreferencesProvider(activity);
                // getValue() is called at once, so the provider builds the SharedPreferences on
                // this click rather than later.
                Lazy lazy = LazyKt.lazy(provider);
                Object prefs = lazy.getValue();
                SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
                ((Object) "" instanceof Long ? editor.putLong("user_info", ((Number) (Object) "").longValue())
                        : editor.putString("user_info", "")).apply();
                // The static user fields are cleared right after the write is queued, so code
                // reading AppApplication from here on sees no logged-in user.
                AppApplication.userId = "";
                AppApplication.username = "";
                AppApplication.currentUser = null;
                Toast.makeText(activity, "\u9000\u51fa\u6210\u529f", 0).show();
                EventBus.getDefault().post(new EventLogoutMsg());
                // ClearLoginIdTask runs on its own plain thread and is not tied to the activity
                // that finishes next.
                new Thread(new ClearLoginIdTask()).start();
                activity.finish();
                break;
            }
        }
    }
}
