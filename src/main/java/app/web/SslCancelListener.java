/*
 * Handles the cancel button of an SSL warning dialog: it cancels the pending SSL handler, marks
 * the session untrusted, stores an error description in GifDrawableEncoder.tag and finishes the
 * session's activity.
 */
package app.web;

import android.content.DialogInterface;

import app.gif.GifDrawableEncoder;

public final class SslCancelListener implements DialogInterface.OnClickListener {
    public final SslState state;

    public SslCancelListener(SslState state) {
        this.state = state;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        state.sslHandler.cancel();
        state.session.trusted = false;
        GifDrawableEncoder.tag = GifDrawableEncoder.getErrorDescription();
        state.session.activity.finish();
    }
}
