package app.codec;

import java.io.IOException;

import app.engine.Resource;

/**
 * Decodes a resource from a source.
 *
 * @param <T> The type of the source.
 * @param <Z> The type of the decoded resource.
 */
public interface ResourceDecoder<T, Z> {

    /**
     * Both methods take the same options and may throw IOException.
     */
    boolean handles(T source, Options options) throws IOException;

    Resource<Z> decode(T source, int width, int height, Options options) throws IOException;
}
