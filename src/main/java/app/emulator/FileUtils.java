/*
 * Holds file helpers for the emulator screens. delete removes a file tree depth first. getFilePath
 * picks a base folder from the storage state and the device model. unzip extracts an archive into
 * a folder and sends every entry through resolveEntry, which keeps each entry inside that folder.
 */
package app.emulator;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class FileUtils {
    /** Bytes in one B, K, M, G and T (the size units the game lists give). */
    public static final long[] byteUnits = new long[]{1L, 1024L, 1048576L, 1073741824L, 1099511627776L};

    /** Deletes a file, or a folder with everything in it. Returns false if anything stays. */
    public static boolean delete(File file) {
        // listFiles can return null for a folder that cannot be read, so that case deletes nothing
        // inside and only tries the folder itself.
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                // The children's results are ignored; only the outcome for this file decides the
                // return value.
                delete(child);
            }
        }
        // A path that was already missing counts as success, because !exists() is true.
        return file.delete() || !file.exists();
    }

    /**
     * Returns the chosen base path and tries to create it. It returns an empty string only if an
     * exception is thrown before filePath is assigned.
     */
    public static String getFilePath(Context context) {
        StringBuilder builder;
        String path;
        String filePath = "";
        try {
            if ("mounted".equals(Environment.getExternalStorageState())) {
                // HM NOTE devices use the app's data directory instead of external storage
                if (Build.MODEL.contains("HM NOTE")) {
                    builder = new StringBuilder();
                    builder.append(Environment.getDataDirectory().getPath());
                    // If getAppName returns "Foo", the path is the data directory followed by
                    // "/data/Foo/Foo", so the app name appears twice.
                    builder.append("/data/");
                    builder.append(RomLauncher.getAppName(context.getApplicationContext()));
                    builder.append("/");
                    path = RomLauncher.getAppName(context.getApplicationContext());
                    filePath = builder.append(path).toString();
                } else {
                    filePath = Environment.getExternalStorageDirectory().getPath();
                }
            } else {
                builder = new StringBuilder();
                builder.append(Environment.getDataDirectory().getPath());
                builder.append("/data/");
                builder.append(RomLauncher.getAppName(context.getApplicationContext()));
                builder.append("/");
                path = RomLauncher.getAppName(context.getApplicationContext());
                filePath = builder.append(path).toString();
            }
            File file = new File(filePath);
            if (!file.exists()) {
                // The result of mkdirs is not checked, so the path is returned even if the folder
                // could not be made.
                file.mkdirs();
            }
        } catch (Exception e) {
            StringBuilder message = new StringBuilder("getFilePath ==>");
            message.append(e.getMessage());
            Log.e("getFilePath", message.toString());
        }
        return filePath;
    }

    /**
     * Returns true once every entry has been written and false if any Exception stops the loop.
     * Files written before the failure stay on disk. The target folder is created before the try
     * block.
     */
    public static boolean unzip(File file, File targetDir) throws IOException {
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }
        try {
            ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(file));
            while (true) {
                try {
                    ZipEntry nextEntry = zipInputStream.getNextEntry();
                    if (nextEntry == null) {
                        zipInputStream.close();
                        return true;
                    }
                    // An entry whose path leaves targetDir makes resolveEntry throw, and that ends
                    // the whole extraction with false.
                    File entryFile = resolveEntry(targetDir, nextEntry.getName());
                    if (nextEntry.isDirectory()) {
                        entryFile.mkdirs();
                    } else {
                        // Parent folders are not created here, so a file inside a subfolder can be
                        // opened only if its directory entry came earlier in the archive.
                        FileOutputStream fileOutputStream = new FileOutputStream(entryFile);
                        try {
                            byte[] buffer = new byte[1024];
                            while (true) {
                                int read = zipInputStream.read(buffer);
                                // read returns -1 at the end of the current entry; a result of 0
                                // is also treated as the end.
                                if (read <= 0) {
                                    break;
                                }
                                fileOutputStream.write(buffer, 0, read);
                            }
                        } catch (Throwable error) {
                            try {
                                fileOutputStream.close();
                            } catch (Throwable closeError) {
                                error.addSuppressed(closeError);
                            }
                            throw error;
                        }
                        fileOutputStream.close();
                    }
                    zipInputStream.closeEntry();
                } catch (Throwable error) {
                    try {
                        zipInputStream.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Compares canonical paths so that "..", "." and symbolic links are resolved first. For
     * example, targetDir /a/b with name "../x" resolves to /a/x. That is neither /a/b nor under
     * "/a/b/", so it throws. The added separator also rejects a sibling such as /a/bc.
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
