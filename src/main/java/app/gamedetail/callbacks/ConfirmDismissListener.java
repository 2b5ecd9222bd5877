/*
 * Handles the cancel button of the same dialog: it dismisses the dialog, releases every Jzvd
 * player, then resets the host.
 */
package app.gamedetail.callbacks;

import android.content.DialogInterface;

import cn.jzvd.Jzvd;

public final class ConfirmDismissListener implements DialogInterface.OnClickListener {

    public final ConfirmDialog host;

    public ConfirmDismissListener(ConfirmDialog host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ConfirmDialog nestedThis = host;
        dialog.dismiss();
        // This is a static call, so it stops all Jzvd players, not only this host's.
        Jzvd.releaseAllVideos();
        nestedThis.reset();
    }
}
