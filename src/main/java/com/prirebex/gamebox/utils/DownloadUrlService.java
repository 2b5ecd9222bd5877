/*
 * Android Service that only logs its lifecycle under the tag service111 and does no other work. It
 * refuses binding, and start requests get the base class's return value.
 */
package com.prirebex.gamebox.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

/**
 * onCreate()在服务创建时调用，onStartCommand在每次服务启动时都会调用，onDestroy在服务销毁时调用
 */
public final class DownloadUrlService extends Service {

  @Override
  public final void onCreate() {
    super.onCreate();
    Log.d("service111", "onCreate() called");
  }

  @Override
  public final IBinder onBind(Intent intent) {
    // Returning null means clients cannot bind to it; it can only be started.
    return null;
  }

  /**
   * 启动该服务的时候会自动执行该方法 每次启动都会执行该方法
   */
  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    Log.d("service111",
        "onStartCommand() called with: intent = " + intent + ", flags = " + flags + ", startId = "
            + startId);
    return super.onStartCommand(intent, flags, startId);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    Log.d("service111", "onDestroy() called");
  }
}
