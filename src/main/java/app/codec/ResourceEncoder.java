package app.codec;

import app.engine.Resource;

/**
 * Encodes data from a {@link Resource}.
 */
public interface ResourceEncoder<T> extends Encoder<Resource<T>> {

    /**
     * Reports which EncodeStrategy applies for the given options.
     */
    EncodeStrategy getEncodeStrategy(Options options);
}
