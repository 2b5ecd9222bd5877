/*
 * Receives share results for the share bottom dialog. Errors are only logged, while both
 * cancellation and success call the dialog's optional completion listener, so callers get the same
 * callback whether the user finished or backed out.
 */
package app.dialog.listener;

import android.util.Log;

import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;

import com.prirebex.gamebox.view.dialog.ShareBottomDialog;

import java.util.HashMap;

public final class SharePlatformListener implements PlatActionListener {
    public final ShareBottomDialog dialog;

    @Override
    public final void onError(Platform platform, int action, int errorCode, Throwable th) {
        // Errors never reach the completion listener; the four callback arguments are logged in
        // order.
        Log.d("Jshare", "onError() called with: p0 = " + platform + ", p1 = " + action + ", p2 = " + errorCode + ", p3 = " + th);
    }

    @Override
    public final void onCancel(Platform platform, int action) {
        Log.d("Jshare", "onCancel() called with: p0 = " + platform + ", p1 = " + action);
        // A cancel is reported to the dialog's listener in the same way as a completed share.
        ShareBottomDialog.ShareCompleteListener listener = this.dialog.shareCompleteListener;
        if (listener != null) {
            listener.onShareComplete();
        }
    }

    @Override
    public final void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        ShareBottomDialog.ShareCompleteListener listener = this.dialog.shareCompleteListener;
        if (listener != null) {
            listener.onShareComplete();
        }
    }

    public SharePlatformListener(ShareBottomDialog shareBottomDialog) {
        this.dialog = shareBottomDialog;
    }
}
