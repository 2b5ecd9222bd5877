package app.emulator;

import kotlin.jvm.internal.Ref;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.t0_2;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.view.dialog.UpdateVersionDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.vector.update_app.service.DownloadService;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppUpdateChecker {
    public static final AppUpdateChecker instance = new AppUpdateChecker();




    public final void checkUpdate(Activity context, boolean showLatestToast) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cpsid", AppApplication.sessionToken);
        map.put("version", RomLauncher.getVersionName(context).toString());

        u6.f_2.a_2 builder = new u6.f_2.a_2();
        builder.a = context;
        builder.b = new b5.a_2();
        builder.c = "https://api.example/cdcloudv2/update/versionCodeV2";
        if (v6.a_2.a == null) {
            synchronized (v6.a_2.class) {
                if (v6.a_2.a == null) {
                    v6.a_2.a = t0_2.a;
                }
            }
        }
        builder.g = false;
        builder.h = map;
        builder.d = -21411;
        builder.i = t0_2.a;
        if (builder.a == null || builder.b == null || TextUtils.isEmpty(builder.c)) {
            throw new NullPointerException("必要参数不能为空");
        }
        // pick the download directory: internal cache when external storage is unusable
        if (TextUtils.isEmpty(builder.f)) {
            String absolutePath;
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && Environment.isExternalStorageRemovable()) {
                File cacheDir = builder.a.getCacheDir();
                absolutePath = cacheDir.getAbsolutePath();
            } else {
                try {
                    absolutePath = builder.a.getExternalCacheDir().getAbsolutePath();
                } catch (Exception e) {
                    e.printStackTrace();
                    absolutePath = "";
                }
                if (TextUtils.isEmpty(absolutePath)) {
                    File cacheDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    absolutePath = cacheDir.getAbsolutePath();
                }
            }
            builder.f = absolutePath;
        }
        // app key from the manifest meta-data
        if (TextUtils.isEmpty(builder.e)) {
            Context builderContext = builder.a;
            String appKey;
            try {
                appKey = builderContext.getPackageManager().getApplicationInfo(builderContext.getPackageName(), PackageManager.GET_META_DATA).metaData
                        .getString("UPDATE_APP_KEY");
            } catch (Exception e) {
                e.printStackTrace();
                appKey = null;
            }
            if (!TextUtils.isEmpty(appKey)) {
                builder.e = appKey;
            }
        }
        u6.f_2 updateAppManager = new u6.f_2(builder);
        UpdateCheckCallback updateCheckCallback = new UpdateCheckCallback(context, showLatestToast);
        if (!DownloadService.f && !u6.g.C0) {
            HashMap<String, String> params = new HashMap<>();
            if (!TextUtils.isEmpty(updateAppManager.f)) {
                params.put("appKey", updateAppManager.f);
            }
            PackageInfo info = null;
            Context managerContext = updateAppManager.b;
            try {
                info = managerContext.getPackageManager().getPackageInfo(managerContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            String versionName;
            if (info != null) {
                versionName = info.versionName;
            } else {
                versionName = "";
            }
            if (versionName.endsWith("-debug")) {
                versionName = versionName.substring(0, versionName.lastIndexOf('-'));
            }
            if (!TextUtils.isEmpty(versionName)) {
                params.put("version", versionName);
            }
            // custom parameters replace the default ones
            Map<String, String> customParams = updateAppManager.a;
            if (customParams != null && !customParams.isEmpty()) {
                params.clear();
                params.putAll(updateAppManager.a);
            }
            if (updateAppManager.i) {
                updateAppManager.c.n(updateAppManager.d, params, new u6.c_2(updateAppManager, updateCheckCallback));
            } else {
                updateAppManager.c.j(updateAppManager.d, params, new u6.d(updateAppManager, updateCheckCallback));
            }
        } else {
            Toast.makeText(updateAppManager.b, "app正在更新", Toast.LENGTH_SHORT).show();
        }

    }


    public static final class UpdateCheckCallback extends n4.e_2 {
        public final Activity activity;
        public final boolean showLatestToast;

        @Override
        public final void e() {
            if ( showLatestToast ){
                Toast.makeText(activity, "已经是最新版本", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public final void f() {
        }

        @Override
        public final u6.b_2 g(String json) {
            u6.b_2 updateInfo = new u6.b_2();
            try {
                JSONObject jsonObject = new JSONObject(json).getJSONObject("d");
                String optString = jsonObject.optString("version");
                String versionName = RomLauncher.getVersionName(activity);
                String hasUpdate = Integer.parseInt(versionName) < Integer.parseInt(optString) ? "Yes" : "No";
                boolean isMust = Objects.equals(jsonObject.optString("is_must"), "1");

                updateInfo.a = hasUpdate;
                updateInfo.b = optString;
                updateInfo.c = jsonObject.optString("download_url");
                updateInfo.h = isMust;
            } catch (JSONException e) {
                e.printStackTrace();

            }
            return updateInfo;

        }

        @Override
        public final void d(u6.b_2 updateInfo, u6.f_2 updateAppManager) {
            Ref.ObjectRef<UpdateVersionDialog> updateVersionDialog = new Ref.ObjectRef<>();
            UpdateVersionDialog updateVersionDialog2 = new UpdateVersionDialog(activity);
            updateVersionDialog.element = updateVersionDialog2;
            updateVersionDialog2.setOnUpdateVersionListener(new UpdateDialogListener(activity, updateAppManager, updateVersionDialog));
            i5.a_2.a_3 builder = new i5.a_2.a_3(activity);
            builder.a.j = R.color.black;
            builder.a.a = updateInfo.h ? false : true;
            builder.a.b = updateInfo.h ? false : true;
            BasePopupView build = (BasePopupView) updateVersionDialog.element;
            builder.a(build);
            build.R1();




        }

        public static final class UpdateDialogListener implements UpdateVersionDialog.OnUpdateVersionListener {
            public final Ref.ObjectRef<UpdateVersionDialog> dialogHolder;
            public final Activity activity;
            public final u6.f_2 updateAppManager;

            public UpdateDialogListener(final Activity activity, u6.f_2 updateAppManager, final Ref.ObjectRef<UpdateVersionDialog> dialogHolder) {
                this.activity = activity;
                this.updateAppManager = updateAppManager;
                this.dialogHolder = dialogHolder;

            }

            @Override
            public final void onUpdateVersion() {
                new s6.e_2((androidx.fragment.app.n_2) this.activity).a(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}).subscribe(new UpdateConsumer(this.updateAppManager, this.dialogHolder, this.activity));
            }
        }

        public UpdateCheckCallback(final Activity activity, final boolean showLatestToast) {
            super();
            this.activity = activity;
            this.showLatestToast = showLatestToast;

        }
    }


}
