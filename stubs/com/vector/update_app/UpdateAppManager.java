// Stand-in for UpdateAppManager (com.vector.update_app.UpdateAppManager, not served by Maven
// Central): asks the update URL through the app's HttpManager whether a newer version exists, and
// downloads it with DownloadService. Written from the app's callers.
package com.vector.update_app;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.Toast;

import com.vector.update_app.listener.ExceptionHandler;
import com.vector.update_app.listener.ExceptionHandlerHelper;
import com.vector.update_app.service.DownloadService;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UpdateAppManager {
    private final Activity activity;
    private final HttpManager httpManager;
    private final String updateUrl;
    private final String appKey;
    private final String targetPath;
    private final boolean isPost;
    private final Map<String, String> params;
    private UpdateAppBean updateApp;

    private UpdateAppManager(Builder builder) {
        activity = builder.activity;
        httpManager = builder.httpManager;
        updateUrl = builder.updateUrl;
        appKey = builder.appKey;
        targetPath = builder.targetPath;
        isPost = builder.isPost;
        params = builder.params;
    }

    /**
     * Sends appKey and version (or the app's own params instead), then gives the answer to the
     * callback: hasNewApp when parseJson finds a newer version, noNewApp otherwise.
     */
    public void checkNewApp(final UpdateCallback callback) {
        if (callback == null) {
            return;
        }
        if (DownloadService.isRunning) {
            Toast.makeText(activity, "app正在更新", Toast.LENGTH_SHORT).show();
            return;
        }
        callback.onBefore();
        Map<String, String> query = new HashMap<>();
        if (!TextUtils.isEmpty(appKey)) {
            query.put("appKey", appKey);
        }
        String versionName = versionName(activity);
        if (versionName.endsWith("-debug")) {
            versionName = versionName.substring(0, versionName.lastIndexOf('-'));
        }
        if (!TextUtils.isEmpty(versionName)) {
            query.put("version", versionName);
        }
        if (params != null && !params.isEmpty()) {
            query.clear();
            query.putAll(params);
        }
        HttpManager.Callback answer = new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                callback.onAfter();
                if (result != null) {
                    processData(result, callback);
                }
            }

            @Override
            public void onError(String error) {
                callback.onAfter();
                callback.noNewApp(error);
            }
        };
        if (isPost) {
            httpManager.asyncPost(updateUrl, query, answer);
        } else {
            httpManager.asyncGet(updateUrl, query, answer);
        }
    }

    /** Downloads the version checkNewApp found through DownloadService, which reports to callback. */
    public void download(final DownloadService.DownloadCallback callback) {
        if (updateApp == null) {
            throw new NullPointerException("updateApp 不能为空");
        }
        updateApp.setTargetPath(targetPath);
        updateApp.setHttpManager(httpManager);
        DownloadService.bindService(activity.getApplicationContext(), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                ((DownloadService.DownloadBinder) service).start(updateApp, callback);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        });
    }

    private void processData(String result, UpdateCallback callback) {
        try {
            updateApp = callback.parseJson(result);
            if (updateApp != null && updateApp.isUpdate()) {
                callback.hasNewApp(updateApp, this);
            } else {
                callback.noNewApp("没有新版本");
            }
        } catch (Exception e) {
            ExceptionHandler handler = ExceptionHandlerHelper.getInstance();
            if (handler != null) {
                handler.onException(e);
            }
            callback.noNewApp(String.valueOf(e.getMessage()));
        }
    }

    private static String versionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static class Builder {
        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;
        private int themeColor;
        private String appKey;
        private String targetPath;
        private boolean isPost;
        private Map<String, String> params;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        /**
         * In this stub the colour is only kept in the Builder and never reaches UpdateAppManager,
         * so it changes nothing; in the UpdateAppManager library it sets the colour of the update
         * dialog the library shows.
         */
        public Builder setThemeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public Builder setPost(boolean isPost) {
            this.isPost = isPost;
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder handleException(ExceptionHandler handler) {
            ExceptionHandlerHelper.init(handler);
            return this;
        }

        /**
         * Downloads go to the external cache (the internal cache when external storage is
         * missing); the app key is read from the manifest meta-data UPDATE_APP_KEY.
         */
        public UpdateAppManager build() {
            if (activity == null || httpManager == null || TextUtils.isEmpty(updateUrl)) {
                throw new NullPointerException("必要参数不能为空");
            }
            if (TextUtils.isEmpty(targetPath)) {
                targetPath = downloadDir(activity);
            }
            if (TextUtils.isEmpty(appKey)) {
                try {
                    appKey = activity.getPackageManager()
                            .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA)
                            .metaData.getString("UPDATE_APP_KEY");
                } catch (Exception e) {
                    appKey = null;
                }
            }
            return new UpdateAppManager(this);
        }

        private static String downloadDir(Context context) {
            if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                    && Environment.isExternalStorageRemovable()) {
                return context.getCacheDir().getAbsolutePath();
            }
            File externalCache = context.getExternalCacheDir();
            if (externalCache != null) {
                return externalCache.getAbsolutePath();
            }
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        }
    }
}
