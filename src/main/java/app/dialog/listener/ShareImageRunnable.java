/*
 * Shares content with an image. run fetches the dialog's share image over HTTP, resizes it, stores
 * it in the share parameters and hands them to the share SDK for the named platform, with a
 * listener that reports the result back to the dialog. The download is blocking network I/O, which
 * Android rejects on the main thread.
 */
package app.dialog.listener;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.ShareParams;

import com.prirebex.gamebox.view.dialog.ShareBottomDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class ShareImageRunnable implements Runnable {
    public final ShareParams shareParams;
    public final ShareBottomDialog dialog;
    public final String name;

    // Downloads the share image, scales it to 200x200 and shares it to the given platform
    @Override
    public final void run() {
        ShareBottomDialog shareBottomDialog = this.dialog;
        Bitmap bitmap;
        ShareParams shareParams = this.shareParams;
        String imageUrl = shareBottomDialog.getShareBean().getImageUrl();
        try {
            Log.d("FileUtil", imageUrl);
            URLConnection openConnection = new URL(imageUrl).openConnection();
            HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
            Bitmap decodeStream;
            try {
                httpURLConnection.setDoInput(true);
                httpURLConnection.connect();
                // try-with-resources closes the stream before disconnect runs in the outer
                // finally.
                try (InputStream inputStream = httpURLConnection.getInputStream()) {
                    decodeStream = BitmapFactory.decodeStream(inputStream);
                }
            } finally {
                httpURLConnection.disconnect();
            }
            int width = decodeStream.getWidth();
            int height = decodeStream.getHeight();
            Matrix matrix = new Matrix();
            // Each axis gets its own factor, so the aspect ratio is not kept: a 400x100 image is
            // scaled by 0.5 horizontally and by 2 vertically.
            float f = ((float) 200) / ((float) width);
            matrix.postScale(f, ((float) 200) / ((float) height));
            bitmap = Bitmap.createBitmap(decodeStream, 0, 0, width, height, matrix, true);
        } catch (IOException e) {
            bitmap = null;
        }
        shareParams.setImageData(bitmap);
        JShareInterface.share(this.name, shareParams, new SharePlatformListener(shareBottomDialog));
    }

    public ShareImageRunnable(ShareParams shareParams, ShareBottomDialog shareBottomDialog, String name) {
        this.shareParams = shareParams;
        this.dialog = shareBottomDialog;
        this.name = name;
    }
}
