/*
 * Streams an HTTP response body into a file, creating the target directory when it is missing. It
 * reports progress by wrapping the body source in a ProgressSource that holds this callback and
 * the request id. Subclasses supply onSuccess and onError, and the returned value is the written
 * File.
 */
package app.callback3;

import java.io.File;

import okhttp3.Response;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.ForwardingSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

/**
 * Saves the response body to a file in the given directory.
 */
public abstract class FileDownloadCallback extends ResponseCallback {

    public String directory;
    public String fileName;

    public FileDownloadCallback(String destFileDir, String destFileName) {
        this.directory = destFileDir;
        this.fileName = destFileName;
    }

    @Override
    public final Object parseNetworkResponse(Response response, int id) throws Exception {

        File dir = new File(directory);
        if (!dir.exists()) dir.mkdirs();

        File file = new File(dir, fileName);
        Sink sink = Okio.sink(file);
        Source source = Okio.source(response.body().byteStream());
        // contentLength is -1 when the length is unknown, and ProgressSource then posts no
        // progress because it requires contentLength > 0.
        ForwardingSource forwardingSource = new ProgressSource(this, source, response.body().contentLength(), id);

        BufferedSink bufferedSink = Okio.buffer(sink);
        try {
            bufferedSink.writeAll(forwardingSource);
            bufferedSink.flush();
        } finally {
            // Both closes run even when writeAll throws, and quiet closing keeps a close failure
            // from hiding the original exception.
            Util.closeQuietly(sink);
            Util.closeQuietly(source);
        }
        return file;
    }
}
