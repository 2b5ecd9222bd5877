/*
 * Carries the update checker's HTTP traffic over one shared OkHttp client: asyncGet and asyncPost
 * resolve the URL through AppContext, then send enqueues the call and posts the body or an error
 * back, and download streams the file through ProgressFileCallback, which turns the
 * FileDownloadCallback result into the checker's FileCallback calls.
 */
package app.update;

import android.os.Handler;
import android.os.Looper;

import com.vector.update_app.HttpManager;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import app.callback3.FileDownloadCallback;
import app.core.AppContext;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The HttpManager the update checker is given: the version check as a GET or a form POST, and the
 * APK download into a folder, over OkHttp. Every answer reaches its callback on the main thread.
 */
public final class UpdateHttpManager implements HttpManager {
    /**
     * One client serves every request, so its connection pool and threads are shared.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @Override
    public void asyncGet(String url, Map<String, String> params, final Callback callBack) {
        // HttpUrl.get throws IllegalArgumentException when the resolved URL is malformed, before
        // any callback is called.
        HttpUrl.Builder builder = HttpUrl.get(AppContext.baseUrlConfig.resolve(url)).newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Parameters go into the query string, encoded by OkHttp.
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        send(new Request.Builder().url(builder.build()).get().build(), callBack);
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, final Callback callBack) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // A null value is sent as an empty field.
            body.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        send(new Request.Builder().url(AppContext.baseUrlConfig.resolve(url)).post(body.build()).build(), callBack);
    }

    private void send(Request request, final Callback callBack) {
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // A null exception message reaches the callback as the text "null".
                MAIN.post(() -> callBack.onError(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The status is read before the response is closed in the finally below.
                final int code = response.code();
                final String result;
                try {
                    result = response.body().string();
                } catch (IOException e) {
                    MAIN.post(() -> callBack.onError(String.valueOf(e.getMessage())));
                    return;
                } finally {
                    // Closing in finally frees the connection whether or not reading the body
                    // failed.
                    response.close();
                }
                MAIN.post(() -> {
                    // Only 2xx codes count as success; a 404, for example, gives onError("HTTP
                    // 404").
                    if (code >= 200 && code < 300) {
                        callBack.onResponse(result);
                    } else {
                        callBack.onError("HTTP " + code);
                    }
                });
            }
        });
    }

    @Override
    public void download(String url, String path, String fileName, FileCallback callback) {
        final ProgressFileCallback fileCallback = new ProgressFileCallback(path, fileName, callback);
        // onBefore runs on the caller's thread, before the call is even enqueued.
        callback.onBefore();
        Request request = new Request.Builder().url(AppContext.baseUrlConfig.resolve(url)).get().build();
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> fileCallback.onError(call, null, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        // A non-2xx status is turned into an exception so the catch below reports
                        // it through onError.
                        throw new IOException("HTTP " + response.code());
                    }
                    // Runs on OkHttp's thread; only the resulting object is posted to the main
                    // thread.
                    final Object file = fileCallback.parseNetworkResponse(response, 0);
                    MAIN.post(() -> fileCallback.onSuccess(file));
                } catch (Exception e) {
                    // Any exception, including a failed write, ends in onError with the response
                    // that was received.
                    MAIN.post(() -> fileCallback.onError(call, response, e));
                } finally {
                    response.close();
                }
            }
        });
    }

    /** Writes the download to path/fileName; ProgressSource reports the progress to callback. */
    public static final class ProgressFileCallback extends FileDownloadCallback {
        public final FileCallback callback;

        public ProgressFileCallback(String path, String fileName, FileCallback callback) {
            super(path, fileName);
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object data) {
            callback.onResponse((File) data);
        }

        @Override
        public void onError(Call call, Response response, Exception e) {
            // Only the exception message reaches the checker; a missing message becomes "null".
            callback.onError(String.valueOf(e.getMessage()));
        }
    }
}
