/*
 * Streams one file into another in 8 KB chunks; try-with-resources closes both streams even if a
 * read or write throws.
 */
package fileops;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies one file to another path, replacing what is there. */
public final class FileCopier {
    private FileCopier() {
    }

    public static void copy(File source, File target) throws IOException {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 only at end of file, and writing just the count read keeps a short
            // last chunk from repeating stale buffer bytes.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
