/*
 * Extracts a zip archive on a background thread and then updates a status label on the UI thread.
 * The constructor fixes the target folder and the label. execute is given the archive as its first
 * parameter. doInBackground calls extractZip, and its Boolean result goes to onPostExecute to
 * choose the label text.
 */
package app.emulator;

import android.os.AsyncTask;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipFile;

public final class UnzipTask extends AsyncTask {
    public final File targetDir;

    public final TextView statusView;

    public UnzipTask(File targetDir, TextView statusView) {
        this.targetDir = targetDir;
        this.statusView = statusView;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Copies the Object array into a File array, which throws ArrayStoreException if a
        // parameter is not a File.
        File[] files = java.util.Arrays.copyOf(params, params.length, File[].class);
        try {
            // Only the first parameter is used. Empty params throw ArrayIndexOutOfBoundsException,
            // which this method does not catch.
            File file = files[0];
            String absolutePath = file.getAbsolutePath();
            String targetPath = this.targetDir.getAbsolutePath();
            extractZip(absolutePath, targetPath);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        // The Boolean comes from doInBackground, and AsyncTask delivers it on the main thread, so
        // the view can be changed here.
        boolean success = (Boolean) result;
        super.onPostExecute(success);
        if (success) {
            this.statusView.setText("打开");
        } else {
            this.statusView.setText("解压失败");
        }
    }

    public final void extractZip(String zipPath, String targetPath) throws IOException {
        // try-with-resources closes the archive whether extraction finishes or throws.
        try (ZipFile zipFile = new ZipFile(zipPath)) {
        File file = new File(targetPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        Enumeration entries = zipFile.getEntries();
        while (entries.hasMoreElements()) {
            ZipArchiveEntry zipArchiveEntry = (ZipArchiveEntry) entries.nextElement();
            // The same canonical-path check as in FileUtils, so an entry escaping the target
            // folder throws IOException and doInBackground reports false.
            File entryFile = resolveEntry(file, zipArchiveEntry.getName());
            if (zipArchiveEntry.isDirectory()) {
                entryFile.mkdirs();
            } else {
                try (InputStream inputStream = zipFile.getInputStream(zipArchiveEntry)) {
                    // Parent folders are created for each file, so extraction does not depend on
                    // directory entries coming first. getParentFile is not null because the
                    // resolved path lies under the target folder.
                    entryFile.getParentFile().mkdirs();
                    try (FileOutputStream fileOutputStream = new FileOutputStream(entryFile)) {
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read <= 0) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                    }
                }
            }
        }
        }
    }

    /**
     * Resolves an entry name under targetDir and throws if its canonical path leaves that folder.
     * The separator suffix stops a sibling prefix such as /a/bc from passing for /a/b.
     */
    private static File resolveEntry(File targetDir, String name) throws IOException {
        File entryFile = new File(targetDir, name);
        String dirPath = targetDir.getCanonicalPath();
        String entryPath = entryFile.getCanonicalPath();
        if (!entryPath.equals(dirPath) && !entryPath.startsWith(dirPath + File.separator)) {
            throw new IOException("Entry is outside the target directory: " + name);
        }
        return entryFile;
    }
}
