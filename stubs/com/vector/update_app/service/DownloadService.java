// Stand-in for UpdateAppManager's com.vector.update_app.service.DownloadService (not served by
// Maven Central): a bound service that downloads the new APK through the app's HttpManager, shows
// the progress in a notification and reports to the app's DownloadCallback. Written from the
// app's callers. Needs <service android:name="com.vector.update_app.service.DownloadService"/>.
package com.vector.update_app.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.vector.update_app.HttpManager;
import com.vector.update_app.UpdateAppBean;

import java.io.File;

public class DownloadService extends Service {
    /** True from bindService until the download ends. */
    public static boolean isRunning = false;

    private static final int NOTIFY_ID = 0;
    private static final String CHANNEL_ID = "app_update";

    private final DownloadBinder binder = new DownloadBinder();
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;

    /** Starts the service and binds connection to it. */
    public static void bindService(Context context, ServiceConnection connection) {
        Intent intent = new Intent(context, DownloadService.class);
        context.startService(intent);
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        isRunning = true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private void startDownload(UpdateAppBean updateApp, DownloadCallback callback) {
        String apkUrl = updateApp.getApkFileUrl();
        if (TextUtils.isEmpty(apkUrl)) {
            callback.onError("新版本下载路径错误");
            close();
            return;
        }
        String fileName = apkUrl.substring(apkUrl.lastIndexOf('/') + 1);
        int query = fileName.indexOf('?');
        if (query >= 0) {
            fileName = fileName.substring(0, query);
        }
        if (!fileName.endsWith(".apk")) {
            fileName = "update_" + updateApp.getNewVersion() + ".apk";
        }
        File dir = new File(updateApp.getTargetPath());
        dir.mkdirs();
        updateApp.getHttpManager().download(apkUrl, dir.getAbsolutePath(), fileName, new FileDownloadCallBack(callback));
    }

    private void showProgress(int percent) {
        if (notificationBuilder == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(
                        new NotificationChannel(CHANNEL_ID, "app update", NotificationManager.IMPORTANCE_LOW));
            }
            notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.stat_sys_download)
                    .setContentTitle("正在下载：" + getApplicationInfo().loadLabel(getPackageManager()))
                    .setOngoing(true);
        }
        notificationBuilder.setContentText(percent + "%").setProgress(100, percent, false)
                .setWhen(System.currentTimeMillis());
        notificationManager.notify(NOTIFY_ID, notificationBuilder.build());
    }

    private void close() {
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFY_ID);
        }
        isRunning = false;
        stopSelf();
    }

    public class DownloadBinder extends Binder {
        public void start(UpdateAppBean updateApp, DownloadCallback callback) {
            startDownload(updateApp, callback);
        }
    }

    /** What the app hears of the download. */
    public interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long totalSize);

        void setMax(long totalSize);

        /** True when the app should now be offered the file to install. */
        boolean onFinish(File file);

        void onError(String msg);

        void onInstallAppAndAppOnForeground(File file);
    }

    /** Passes the HttpManager's download reports on to the DownloadCallback and the notification. */
    public class FileDownloadCallBack implements HttpManager.FileCallback {
        private final DownloadCallback callback;
        private int oldRate = -1;

        public FileDownloadCallBack(DownloadCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onBefore() {
            showProgress(0);
            callback.onStart();
        }

        /** Reports only when the whole percent changes. */
        @Override
        public void onProgress(float progress, long total) {
            int rate = Math.round(progress * 100);
            if (rate != oldRate) {
                callback.setMax(total);
                callback.onProgress(progress, total);
                showProgress(rate);
                oldRate = rate;
            }
        }

        @Override
        public void onError(String error) {
            callback.onError(error);
            close();
        }

        @Override
        public void onResponse(File file) {
            if (callback.onFinish(file)) {
                callback.onInstallAppAndAppOnForeground(file);
            }
            close();
        }
    }
}
