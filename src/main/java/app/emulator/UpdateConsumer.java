/*
 * Receives the storage permission result from RxPermissions and starts the update download. It
 * wires a progress listener to the same dialog holder that the update dialog uses.
 */
package app.emulator;

import kotlin.jvm.internal.Ref;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.vector.update_app.UpdateAppManager;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class UpdateConsumer implements Consumer {
    public final Ref.ObjectRef updateVersionDialog;
    public final Activity context;
    public final UpdateAppManager updateAppManager;

    public UpdateConsumer(UpdateAppManager updateAppManager, final Ref.ObjectRef updateVersionDialog, Activity context) {
        this.updateAppManager = updateAppManager;
        this.updateVersionDialog = updateVersionDialog;
        this.context = context;
    }
    @Override
    public final void accept(Object it) {
        UpdateAppManager updateAppManager = this.updateAppManager;
        final Ref.ObjectRef updateVersionDialog = this.updateVersionDialog;
        Activity context = this.context;

        UpdateProgressListener progressListener = new UpdateProgressListener(updateVersionDialog, context);
        updateAppManager.download(progressListener);
    }
}
