package app.emulator;

import kotlin.jvm.internal.Ref;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.vector.update_app.service.DownloadService;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class UpdateConsumer implements Consumer {
    public final Ref.ObjectRef updateVersionDialog;
    public final Activity context;
    public final u6.f_2 updateAppManager;

    public UpdateConsumer(u6.f_2 updateAppManager, final Ref.ObjectRef updateVersionDialog, Activity context) {
        this.updateAppManager = updateAppManager;
        this.updateVersionDialog = updateVersionDialog;
        this.context = context;
    }
    @Override
    public final void accept(Object it) {
        u6.f_2 updateAppManager = this.updateAppManager;
        final Ref.ObjectRef updateVersionDialog = this.updateVersionDialog;
        Activity context = this.context;

        UpdateProgressListener progressListener = new UpdateProgressListener(updateVersionDialog, context);
        u6.b_2 updateApp = updateAppManager.g;
        Objects.requireNonNull(updateApp, "updateApp 不能为空");
        updateApp.k = updateAppManager.h;
        updateApp.j = updateAppManager.c;
        Context applicationContext = updateAppManager.b.getApplicationContext();
        u6.e_2 connection = new u6.e_2(updateAppManager, progressListener);

        // start the download service and bind to it
        Intent intent = new Intent(applicationContext, DownloadService.class);
        applicationContext.startService(intent);
        applicationContext.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        DownloadService.f = true;
    }
}
