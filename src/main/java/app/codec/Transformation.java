package app.codec;

import android.content.Context;

import app.engine.Resource;

/**
 * Transforms a resource.
 *
 * @param <T> The type of the resource.
 */
public interface Transformation<T> extends Key {

    /**
     * As a Key, each transformation also contributes to the disk cache key.
     */
    Resource<T> transform(Context context, Resource<T> res, int outWidth, int outHeight);

}
