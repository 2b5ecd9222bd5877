package app.callback3;

import android.app.Notification;

import com.vector.update_app.service.DownloadService;

import java.io.IOException;

import app.drawable.AppInfoUtils;
import app.net.HttpClientManager;
import app.update.UpdateHttpManager;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

import w.i_2;

/**
 * Counts bytes as they are read. Each time the rounded percentage changes, it posts the new value
 * to the download service on the client's callback executor.
 */
@SuppressWarnings("unused")
public final class ProgressSource extends ForwardingSource {

    public long bytesRead = 0L;
    public final long contentLength;
    public final int downloadId;
    public int lastProgress = 0;

    public final FileDownloadCallback downloader;

    public ProgressSource(FileDownloadCallback downloader, Source source, long contentLength, int downloadId) {
        super(source);
        this.downloader = downloader;
        this.contentLength = contentLength;
        this.downloadId = downloadId;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        long bytes = super.read(sink, byteCount);
        // -1 marks the end of the stream and is not counted.
        if (bytes != -1) {
            bytesRead += bytes;
            // Assumes contentLength is the full, positive body size; 512 of 1024 bytes gives 50.
            final int progress = Math.round(bytesRead * 1.0f / contentLength * 100);
            // Posting only on change limits updates to at most one per percent value.
            if (lastProgress != progress) {
                HttpClientManager.getInstance().platform.callbackExecutor().execute(new Runnable() {
                    @Override
                    public final void run() {
                        // Forward the progress to the update service and refresh its notification
                        FileDownloadCallback downloader = ProgressSource.this.downloader;
                        float fraction = progress * 1.0F / 100.0F;
                        // downloader must be an UpdateHttpManager.ProgressFileCallback whose
                        // callback is a DownloadService.c_2, or this cast throws.
                        DownloadService.c_2 fileCallback =
                                (DownloadService.c_2) ((UpdateHttpManager.ProgressFileCallback) downloader).callback;
                        // Converts back to the same percent, e.g. 37 gives 0.37 and then 37.
                        int round = Math.round(100.0F * fraction);
                        // fileCallback.b holds the last percent shown, so a repeated value neither
                        // calls back nor re-notifies.
                        if (fileCallback.b != round) {
                            DownloadService.b_2 downloadCallback = fileCallback.a;
                            if (downloadCallback != null) {
                                downloadCallback.d();
                                fileCallback.a.b(fraction);
                            }
                            i_2 builder = fileCallback.this$0.c;
                            if (builder != null) {
                                builder.c(android.support.v4.media.c_2.d("\u6b63\u5728\u4e0b\u8f7d\uff1a")
                                        .append(AppInfoUtils.getAppName(fileCallback.this$0)).toString());
                                builder.b(round + "%");
                                builder.j = 100;
                                builder.k = round;
                                builder.l = false;
                                long currentTimeMillis = System.currentTimeMillis();
                                builder.p.when = currentTimeMillis;
                                Notification notification = fileCallback.this$0.c.a();
                                notification.flags = 24;
                                fileCallback.this$0.a.notify(0, notification);
                            }
                            fileCallback.b = round;
                        }
                    }
                });

                // Updated on the reading thread right after posting, not when the posted task
                // runs.
                lastProgress = progress;
            }
        }
        return bytes;
    }
}
