// Stand-in for OkServer 2's com.lzy.okserver.download.DownloadListener (not served by Maven
// Central): what a download task reports, always on the main thread. Written from the app's callers.
package com.lzy.okserver.download;

import com.lzy.okgo.model.Progress;

import java.io.File;

public abstract class DownloadListener {
    /** A task keeps one listener per tag: registering another with the same tag replaces it. */
    public final Object tag;

    public DownloadListener(Object tag) {
        this.tag = tag;
    }

    public abstract void onStart(Progress progress);

    /** Every change of status, and the advance of a running download. */
    public abstract void onProgress(Progress progress);

    public abstract void onError(Progress progress);

    public abstract void onFinish(File file, Progress progress);

    public abstract void onRemove(Progress progress);
}
