// Stand-in for OkServer 2's com.lzy.okserver.OkDownload (not served by Maven Central): the one
// download manager of the app, which holds a task per tag and the folder new tasks save into.
// Written from the app's callers.
package com.lzy.okserver;

import android.os.Environment;

import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class OkDownload {
    private static final OkDownload INSTANCE = new OkDownload();

    private final Map<String, DownloadTask> taskMap = new LinkedHashMap<>();
    private String folder;

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    /** The task for tag: the one already held, or a new one for the request, saving into the current folder. */
    public static DownloadTask request(String tag, Request<File, ? extends Request> request) {
        synchronized (INSTANCE) {
            DownloadTask task = INSTANCE.taskMap.get(tag);
            if (task == null) {
                task = new DownloadTask(tag, request);
                INSTANCE.taskMap.put(tag, task);
            }
            return task;
        }
    }

    public synchronized DownloadTask getTask(String tag) {
        return taskMap.get(tag);
    }

    public synchronized DownloadTask removeTask(String tag) {
        return taskMap.remove(tag);
    }

    public synchronized void setFolder(String folder) {
        this.folder = folder;
    }

    public synchronized String getFolder() {
        if (folder == null) {
            folder = Environment.getExternalStorageDirectory() + File.separator + "download" + File.separator;
        }
        return folder;
    }
}
