/*
 * Transformation that leaves a resource untouched: transform hands back the same instance whatever
 * output size is asked for, and no bytes are added to the disk cache key. INSTANCE is a shared
 * raw-typed object for callers that need no change.
 */
package app.imagedecode;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import app.codec.Transformation;

import resource.Resource;

/**
 * 不做任何修改的转换（Transformation），原样返回资源。
 */
public final class IdentityTransformation<T> implements Transformation<T> {
    @SuppressWarnings("rawtypes")
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @SuppressWarnings({"WeakerAccess", "unchecked"})
    public IdentityTransformation() { }

    /**
     * 返回原数据，不做处理。
     */
    @SuppressWarnings("unused")
    @NonNull
    @Override
    public Resource<T> transform(
            @NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
        return resource;
    }

    /**
     * 不写入任何缓存键。
     */
    @SuppressWarnings("unused")
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }
}
