package com.bumptech.glide;

import java.io.File;

import app.emulator.FileUtils;

/** Cache folder helpers of the settings screen (filed under this package by the shrinker). */
public final class d {
    /** Deletes a folder and everything in it. */
    public static boolean h(File dir) {
        return dir != null && FileUtils.delete(dir);
    }

    /** Size in bytes of a file, or of a folder with everything in it. */
    public static long n(File file) {
        if (file == null || !file.exists())
            return 0L;
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children == null)
            return file.length();
        long size = 0L;
        for (File child : children)
            size += n(child);
        return size;
    }
}
