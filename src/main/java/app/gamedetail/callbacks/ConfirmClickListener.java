/*
 * Handles the confirm button of a playback confirmation dialog: it dismisses the dialog, sets
 * Jzvd's static Wi-Fi tip flag, then resumes the host.
 */
package app.gamedetail.callbacks;

import android.content.DialogInterface;

import cn.jzvd.Jzvd;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {

    public final ConfirmDialog host;

    public ConfirmClickListener(ConfirmDialog host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ConfirmDialog _this = host;
        dialog.dismiss();
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
        // State 6 goes through the start button's own click handling; any other state calls
        // startPlayback directly.
        if (_this.state == 6) {
            _this.startButton.performClick();
        } else {
            _this.startPlayback();
        }
    }
}
