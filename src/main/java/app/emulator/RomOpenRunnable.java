/*
 * Finishes a RomCopyTask on the UI thread by dismissing its dialog. Unless typeId is empty, it
 * then starts the prepared intent, or shows a toast when no activity can handle it.
 */
package app.emulator;

import android.widget.Toast;

public final class RomOpenRunnable implements Runnable {
    private final RomCopyTask copyTask;

    public RomOpenRunnable(RomCopyTask romCopyTask) {
        this.copyTask = romCopyTask;
    }

    @Override
    public final void run() {
        this.copyTask.dialog.dismiss();
        if (this.copyTask.typeId.isEmpty()) {
            return;
        }
        if (this.copyTask.intent.resolveActivity(this.copyTask.context.getPackageManager()) != null) {
            this.copyTask.context.startActivity(this.copyTask.intent);
        } else {
            Toast.makeText(this.copyTask.context, "没有找到合适的应用来打开这个文件", 0).show();
        }
    }
}
