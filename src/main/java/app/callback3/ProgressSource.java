package app.callback3;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import app.update.UpdateHttpManager;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/**
 * Counts bytes as they are read. Each time the rounded percentage changes, it posts the new value
 * to the download service on the main thread.
 */
@SuppressWarnings("unused")
public final class ProgressSource extends ForwardingSource {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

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
            if (contentLength > 0 && lastProgress != progress) {
                MAIN.post(new Runnable() {
                    @Override
                    public final void run() {
                        // Forward the progress to the update service, which refreshes its
                        // notification when the whole percent changes.
                        ((UpdateHttpManager.ProgressFileCallback) downloader).callback.onProgress(progress * 1.0F / 100.0F, contentLength);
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
