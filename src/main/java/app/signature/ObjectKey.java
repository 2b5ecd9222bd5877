/*
 * Glide cache key that wraps a non-null object: equals and hashCode delegate to the object, while
 * the disk-cache digest gets the bytes of its toString in Key.CHARSET. So objects that are equal
 * but print differently compare equal yet digest differently.
 */
package app.signature;

import java.security.MessageDigest;
import java.util.Objects;

import com.bumptech.glide.load.Key;

/**
 * Key backed by an object, digested through its string form.
 *
 */
public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        this.object = Objects.requireNonNull(object,"Argument must not be null");
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }


    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }
}
