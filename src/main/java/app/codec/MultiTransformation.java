/*
 * Chains several transformations into one, passing each step's output resource to the next step
 * and returning the last result. The disk cache key, equality and hash all come from the ordered
 * list. So two instances with the same transformations in the same order give the same key and
 * compare equal.
 */
package app.codec;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

import app.engine.Resource;

/**
 * Wraps multiple transformations.
 *
 * @param <T> common type
 */
@SuppressWarnings("ALL")
public final class MultiTransformation<T> implements Transformation<T> {

    public final List<Transformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(Transformation<T> ... transformations) {
        // An empty chain is rejected, so transform always runs at least one step.
        if (transformations.length == 0) {
            throw new IllegalArgumentException(
                    "MultiTransformation must contain at least one Transformation");
        }
        this.transformations = Arrays.asList(transformations);
    }

    @Override
    public Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
        Resource<T> previous = resource;
        for (Transformation<T> transformation : transformations) {
            Resource<T> transformed = transformation.transform(context, previous, outWidth, outHeight);
            // An intermediate result is recycled once the next step has replaced it, but the
            // caller's original resource is never recycled, and neither is one that a step
            // returned unchanged. With steps A and B, A turns r0 into r1 and nothing is freed; B
            // turns r1 into r2 and r1 is recycled.
            if (previous != null
                    && !previous.equals(resource)
                    && !previous.equals(transformed)) {
                previous.recycle();
            }
            previous = transformed;
        }
        return previous;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (Transformation<T> transformation : transformations) {
            transformation.updateDiskCacheKey(messageDigest);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MultiTransformation) {
            MultiTransformation<?> other = (MultiTransformation<?>) o;
            return transformations.equals(other.transformations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transformations.hashCode();
    }

}
