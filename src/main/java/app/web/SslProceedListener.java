/*
 * Handles the proceed button of an SSL warning dialog: it marks the session trusted before the SSL
 * handler proceeds, then dismisses the dialog.
 */
package app.web;

import android.content.DialogInterface;

public final class SslProceedListener implements DialogInterface.OnClickListener {
    public final SslState state;

    public SslProceedListener(SslState state) {
        this.state = state;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        state.session.trusted = true;
        state.sslHandler.proceed();
        dialog.dismiss();
    }
}
