// Stand-in for OkServer 2's com.lzy.okserver.download.DownloadTask (not served by Maven Central):
// downloads one file over OkHttp (the client set on OkGo) on a background thread into the folder
// the task was created with, resumes a paused or failed download with a Range request, and reports
// to its listeners on the main thread. Written from the app's callers.
package com.lzy.okserver.download;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.OkDownload;

import app.core.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask implements Runnable {
    /** At most three downloads run at once; the others wait. */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "OkDownload");
        thread.setDaemon(true);
        return thread;
    });
    private static final long REPORT_INTERVAL_NANOS = 300_000_000L;

    public Progress progress;

    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    private volatile boolean pauseRequested;
    private volatile boolean removed;
    private Future<?> future;

    public DownloadTask(String tag, Request<File, ? extends Request> request) {
        progress = new Progress();
        progress.tag = tag;
        progress.url = request.getBaseUrl();
        progress.folder = OkDownload.getInstance().getFolder();
        progress.request = request;
    }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null) {
            synchronized (listeners) {
                listeners.put(listener.tag, listener);
            }
        }
        return this;
    }

    /** Removes the listener, unless another one has since taken its tag. */
    public void unRegister(DownloadListener listener) {
        synchronized (listeners) {
            listeners.remove(listener.tag, listener);
        }
    }

    public void unRegister(String tag) {
        synchronized (listeners) {
            listeners.remove(tag);
        }
    }

    /** Keeps the record, so the task is listed among the downloads. */
    public DownloadTask save() {
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    /** Queues the download; a finished task whose file is still there only reports it again. */
    public synchronized void start() {
        // OkServer's start() throws an IllegalStateException when the task was not saved or is not
        // held by OkDownload. This stub has no such check and queues an unsaved task as well.
        int status = progress.status;
        if (status == Progress.WAITING || status == Progress.LOADING) {
            return;
        }
        if (status == Progress.FINISH && progress.filePath != null && new File(progress.filePath).exists()) {
            postProgress();
            postFinish(new File(progress.filePath));
            return;
        }
        pauseRequested = false;
        progress.exception = null;
        progress.status = Progress.WAITING;
        postProgress();
        // Waiting tasks run in the order they were submitted, and Progress.priority has no effect.
        // In OkServer, the pool orders waiting tasks by their priority and its size is set through
        // OkDownload, not fixed at three.
        future = EXECUTOR.submit(this);
    }

    public synchronized void pause() {
        if (progress.status == Progress.WAITING) {
            if (future != null) {
                future.cancel(false);
            }
            progress.status = Progress.PAUSE;
            postProgress();
        } else if (progress.status == Progress.LOADING) {
            pauseRequested = true;
        }
    }

    /** Stops the task, drops its record and its place in OkDownload, and tells the listeners. */
    public DownloadTask remove(boolean isDeleteFile) {
        pause();
        removed = true;
        if (isDeleteFile && progress.filePath != null) {
            new File(progress.filePath).delete();
        }
        DownloadManager.getInstance().delete(progress.tag);
        OkDownload.getInstance().removeTask(progress.tag);
        final Progress last = progress;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (DownloadListener listener : listenersNow()) {
                listener.onRemove(last);
            }
            synchronized (listeners) {
                listeners.clear();
            }
        });
        return this;
    }

    @Override
    public void run() {
        synchronized (this) {
            if (progress.status != Progress.WAITING || removed) {
                return;
            }
            progress.status = Progress.LOADING;
        }
        post(() -> {
            for (DownloadListener listener : listenersNow()) {
                listener.onStart(progress);
            }
        });
        Response response = null;
        try {
            // OkServer sends the request to its own URL. The host rewrite below happens only in
            // this stub.
            okhttp3.Request httpRequest = progress.request.buildRequest();
            // the app's one host setting (AppContext) points the download hosts at its server too
            httpRequest = httpRequest.newBuilder().url(AppContext.baseUrlConfig.resolve(httpRequest.url().toString())).build();
            File file = progress.filePath == null ? null : new File(progress.filePath);
            long start = file != null && file.exists() && file.length() == progress.currentSize ? progress.currentSize : 0;
            if (start > 0) {
                httpRequest = httpRequest.newBuilder().header("Range", "bytes=" + start + "-").build();
            }
            response = OkGo.getInstance().getOkHttpClient().newCall(httpRequest).execute();
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + httpRequest.url());
            }
            if (response.code() != 206) {
                start = 0;
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new IOException("no body for " + httpRequest.url());
            }
            if (file == null) {
                String name = fileName(response, httpRequest.url());
                File dir = new File(progress.folder);
                dir.mkdirs();
                file = new File(dir, name);
                progress.fileName = name;
                progress.filePath = file.getAbsolutePath();
            }
            long length = body.contentLength();
            progress.totalSize = length < 0 ? -1 : start + length;
            progress.currentSize = start;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, start > 0)) {
                byte[] buffer = new byte[8192];
                long lastTime = System.nanoTime();
                long lastSize = start;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (pauseRequested || removed) {
                        progress.speed = 0;
                        progress.status = Progress.PAUSE;
                        postProgress();
                        return;
                    }
                    out.write(buffer, 0, read);
                    progress.currentSize += read;
                    if (progress.totalSize > 0) {
                        progress.fraction = progress.currentSize * 1f / progress.totalSize;
                    }
                    long now = System.nanoTime();
                    if (now - lastTime >= REPORT_INTERVAL_NANOS) {
                        progress.speed = (progress.currentSize - lastSize) * 1_000_000_000L / (now - lastTime);
                        lastTime = now;
                        lastSize = progress.currentSize;
                        postProgress();
                    }
                }
            }
            progress.totalSize = progress.currentSize;
            progress.fraction = 1f;
            progress.speed = 0;
            progress.status = Progress.FINISH;
            postProgress();
            postFinish(file);
        } catch (Exception e) {
            progress.speed = 0;
            progress.exception = e;
            progress.status = Progress.ERROR;
            postProgress();
            post(() -> {
                for (DownloadListener listener : listenersNow()) {
                    listener.onError(progress);
                }
            });
        } finally {
            if (response != null) {
                response.close();
            }
        }
    }

    /** The name the server gives in Content-Disposition, else the last part of the URL path, else the tag. */
    private String fileName(Response response, HttpUrl url) {
        String disposition = response.header("Content-Disposition");
        if (disposition != null) {
            int at = disposition.toLowerCase().indexOf("filename=");
            if (at >= 0) {
                String name = disposition.substring(at + 9).replace("\"", "").trim();
                int end = name.indexOf(';');
                name = new File(end >= 0 ? name.substring(0, end) : name).getName();
                if (!name.isEmpty()) {
                    return name;
                }
            }
        }
        List<String> segments = url.pathSegments();
        String last = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        return last.isEmpty() ? progress.tag : last;
    }

    private List<DownloadListener> listenersNow() {
        synchronized (listeners) {
            return new ArrayList<>(listeners.values());
        }
    }

    private void post(Runnable action) {
        if (!removed) {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }

    /** Listeners get the state as it was when it was posted. */
    private void postProgress() {
        Progress now = snapshot();
        post(() -> {
            for (DownloadListener listener : listenersNow()) {
                listener.onProgress(now);
            }
        });
    }

    private Progress snapshot() {
        Progress copy = new Progress();
        copy.tag = progress.tag;
        copy.url = progress.url;
        copy.folder = progress.folder;
        copy.filePath = progress.filePath;
        copy.fileName = progress.fileName;
        copy.fraction = progress.fraction;
        copy.totalSize = progress.totalSize;
        copy.currentSize = progress.currentSize;
        copy.speed = progress.speed;
        copy.status = progress.status;
        copy.priority = progress.priority;
        copy.date = progress.date;
        copy.request = progress.request;
        copy.extra1 = progress.extra1;
        copy.exception = progress.exception;
        return copy;
    }

    private void postFinish(File file) {
        post(() -> {
            for (DownloadListener listener : listenersNow()) {
                listener.onFinish(file, progress);
            }
        });
    }
}
