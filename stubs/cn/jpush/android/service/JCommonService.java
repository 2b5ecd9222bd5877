// Stand-in for JiGuang JPush's cn.jpush.android.service.JCommonService (not served by Maven
// Central): the service the app subclasses (utils/JpushService); it receives no pushes. Written
// from the app's callers.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
