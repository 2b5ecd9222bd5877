// Stand-in for OkGo 3's com.lzy.okgo.db.DownloadManager (not served by Maven Central): the saved
// download records. This one keeps them in memory for the life of the process. Written from the
// app's callers.
package com.lzy.okgo.db;

import com.lzy.okgo.model.Progress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();

    private final Map<String, Progress> records = new LinkedHashMap<>();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /** Every saved record, oldest first. */
    public synchronized List<Progress> getAll() {
        List<Progress> all = new ArrayList<>(records.values());
        Collections.sort(all, (a, b) -> Long.compare(a.date, b.date));
        return all;
    }

    public synchronized void replace(Progress progress) {
        records.put(progress.tag, progress);
    }

    public synchronized void delete(String tag) {
        records.remove(tag);
    }
}
