package app.codec;

import java.io.File;

/**
 * Writes data to a file.
 *
 * @param <T> The type of the data.
 */
public interface Encoder<T> {
    /**
     * Writes data into file using the given options and returns a boolean outcome.
     */
    boolean encode(T data, File file, Options options);
}
