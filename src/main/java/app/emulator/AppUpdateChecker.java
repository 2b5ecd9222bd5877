/*
 * Checks a remote endpoint for a newer app version and drives the update flow from request to
 * download. checkUpdate sends the current version as GET query parameters through the update
 * library. UpdateCheckCallback turns the response into an UpdateAppBean, and the library then
 * calls either noNewApp, which may show a toast, or hasNewApp, which shows an update dialog. The
 * dialog's button goes to UpdateDialogListener, which requests storage permissions and passes the
 * result to UpdateConsumer to start the download. One Ref.ObjectRef holder carries the same dialog
 * through these steps, so later download callbacks can update it.
 */
package app.emulator;

import kotlin.jvm.internal.Ref;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.view.dialog.UpdateVersionDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.XPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;

import app.update.UpdateHttpManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppUpdateChecker {
    /**
     * Shared singleton; the class keeps no fields of its own, so every caller can use this one
     * instance.
     */
    public static final AppUpdateChecker INSTANCE = new AppUpdateChecker();




    /**
     * showLatestToast only controls whether an up-to-date result is shown to the user; pass false
     * for a silent check.
     */
    public final void checkUpdate(Activity context, boolean showLatestToast) {
        HashMap<String, String> map = new HashMap<>();
        // These values travel as query parameters because setPost(false) below makes the request a
        // GET.
        map.put("cpsid", AppApplication.agent);
        map.put("version", RomLauncher.getVersionName(context).toString());

        // Request exceptions are only printed, so a failed check shows nothing to the user.
        new UpdateAppManager.Builder()
                .setActivity(context)
                .setHttpManager(new UpdateHttpManager())
                .setUpdateUrl("https://api.example/cdcloudv2/update/versionCodeV2")
                .handleException(e -> e.printStackTrace())
                .setPost(false)
                .setParams(map)
                .setThemeColor(-21411)
                .build()
                .checkNewApp(new UpdateCheckCallback(context, showLatestToast));

    }


    /**
     * Callback that keeps the activity and the toast flag for the steps after the response
     * arrives.
     */
    public static final class UpdateCheckCallback extends UpdateCallback {
        public final Activity activity;
        public final boolean showLatestToast;

        @Override
        public final void noNewApp(String error) {
            if ( showLatestToast ){
                Toast.makeText(activity, "已经是最新版本", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public final void onAfter() {
        }

        @Override
        public final UpdateAppBean parseJson(String json) {
            UpdateAppBean updateInfo = new UpdateAppBean();
            try {
                // All fields sit under the "d" object; a missing "d" throws JSONException, and the
                // bean is returned with nothing set.
                JSONObject jsonObject = new JSONObject(json).getJSONObject("d");
                String optString = jsonObject.optString("version");
                String versionName = RomLauncher.getVersionName(activity);
                // Both version strings are compared as integers, e.g. local "12" and remote "13"
                // give 12 < 13, so the flag is "Yes".
                String hasUpdate = Integer.parseInt(versionName) < Integer.parseInt(optString) ? "Yes" : "No";
                // optString returns "" for a missing key, so only an explicit "1" makes the update
                // mandatory.
                boolean isMust = Objects.equals(jsonObject.optString("is_must"), "1");

                updateInfo.setUpdate(hasUpdate);
                updateInfo.setNewVersion(optString);
                updateInfo.setApkFileUrl(jsonObject.optString("download_url"));
                updateInfo.setConstraint(isMust);
            } catch (JSONException e) {
                e.printStackTrace();

            }
            return updateInfo;

        }

        @Override
        public final void hasNewApp(UpdateAppBean updateInfo, UpdateAppManager updateAppManager) {
            // The holder lets the button listener and the later download callbacks reach this same
            // dialog instance.
            Ref.ObjectRef<UpdateVersionDialog> updateVersionDialog = new Ref.ObjectRef<>();
            UpdateVersionDialog updateVersionDialog2 = new UpdateVersionDialog(activity);
            updateVersionDialog.element = updateVersionDialog2;
            updateVersionDialog2.setOnUpdateVersionListener(new UpdateDialogListener(activity, updateAppManager, updateVersionDialog));
            XPopup.Builder builder = new XPopup.Builder(activity);
            builder.popupInfo.navigationBarColor = activity.getResources().getColor(R.color.black);
            // A mandatory update cannot be closed with back or an outside tap; an optional one
            // can.
            builder.popupInfo.isDismissOnBackPressed = updateInfo.isConstraint() ? false : true;
            builder.popupInfo.isDismissOnTouchOutside = updateInfo.isConstraint() ? false : true;
            // The dialog is used as an XPopup popup; asCustom attaches the builder's settings to
            // it, so it must run before show().
            BasePopupView build = (BasePopupView) updateVersionDialog.element;
            builder.asCustom(build);
            build.show();




        }

        /**
         * Listener for the dialog's update button; it keeps what the download step needs.
         */
        public static final class UpdateDialogListener implements UpdateVersionDialog.OnUpdateVersionListener {
            public final Ref.ObjectRef<UpdateVersionDialog> dialogHolder;
            public final Activity activity;
            public final UpdateAppManager updateAppManager;

            public UpdateDialogListener(final Activity activity, UpdateAppManager updateAppManager, final Ref.ObjectRef<UpdateVersionDialog> dialogHolder) {
                this.activity = activity;
                this.updateAppManager = updateAppManager;
                this.dialogHolder = dialogHolder;

            }

            @Override
            public final void onUpdateVersion() {
                // RxPermissions needs a FragmentActivity, so the activity must be one or the cast
                // throws; the permission result goes to UpdateConsumer, which starts the download.
                new RxPermissions((FragmentActivity) this.activity).request(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}).subscribe(new UpdateConsumer(this.updateAppManager, this.dialogHolder, this.activity));
            }
        }

        public UpdateCheckCallback(final Activity activity, final boolean showLatestToast) {
            super();
            this.activity = activity;
            this.showLatestToast = showLatestToast;

        }
    }


}
