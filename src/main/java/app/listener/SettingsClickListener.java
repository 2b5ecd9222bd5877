/*
 * Handles the other settings actions by code. 0 closes the screen, and 1 opens the ID-card binding
 * popup only when no id card is recorded. 2 opens the user agreement page and 3 clears the cache
 * directories. Any other code runs AppUpdateChecker's update check with true as its second
 * argument.
 */
package app.listener;

import android.graphics.Color;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.UserInfoBean;
import com.prirebex.gamebox.ui.activity.SettingsActivity;
import com.prirebex.gamebox.ui.activity.WebUrlActivity;
import com.prirebex.gamebox.view.dialog.CardBindingDialog;
import com.lxj.xpopup.core.BasePopupView;

import app.emulator.FileUtils;
import app.emulator.AppUpdateChecker;
import app.emulator.RomLauncher;
import com.lxj.xpopup.XPopup;

import java.io.File;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SettingsActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1: {
                UserInfoBean userInfoBean = activity.userInfoBean;
                // A null bean counts as no id card, so the popup opens; when an id card is
                // present, the tap does nothing.
                if (TextUtils.isEmpty(userInfoBean == null ? null : userInfoBean.getId_card())) {
                    XPopup.Builder builder = new XPopup.Builder(activity);
                    builder.popupInfo.navigationBarColor = Color.BLACK;
                    BasePopupView popup = new CardBindingDialog(activity, new SettingsCardBindListener(activity));
                    builder.asCustom(popup);
                    popup.show();
                }
                break;
            }
            case 2: {
                Intent intent = new Intent(activity, WebUrlActivity.class);
                intent.putExtra("url", "https://api.portal.example/cdcloudv2/agreement/xieyi");
                intent.putExtra("title", "\u7528\u6237\u534f\u8bae");
                activity.startActivity(intent);
                break;
            }
            case 3: {
                // clears the cache directories and the app's own directory
                String[] paths = new String[1];
                // The app directory is FileUtils' base path joined to the app name with the
                // platform separator.
                String path = FileUtils.getFilePath(activity) + File.separator + RomLauncher.getAppName(activity);
                int i = 0;
                paths[0] = path;
                FileUtils.delete(activity.getCacheDir());
                // "mounted" is the value of Environment.MEDIA_MOUNTED, so the external cache is
                // deleted only when external storage is available.
                if (Environment.getExternalStorageState().equals("mounted")) {
                    FileUtils.delete(activity.getExternalCacheDir());
                }
                // The loop walks the one-entry array, so the app directory is deleted after both
                // caches.
                for (; i < 1; i++) {
                    String dir = paths[i];
                    FileUtils.delete(new File(dir));
                }
                ((TextView) activity.findViewById(R.id.tv_settings_clear)).setText("0.00M");
                break;
            }
            default:
                AppUpdateChecker.INSTANCE.checkUpdate(activity, true);
                break;
        }
    }
}
