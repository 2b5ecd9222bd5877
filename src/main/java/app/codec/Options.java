/*
 * Holds option values keyed by Option, falls back to each option's default when no value is set,
 * and adds every set value to a disk cache key. Equality and hash come from the values map, so
 * instances with the same options and values act as the same key.
 */
package app.codec;

import java.security.MessageDigest;

import app.util.HashCachingArrayMap;

/**
 * A mutable set of {@link Option} values that is included in cache keys.
 */
@SuppressWarnings("ALL")
public final class Options implements Key {

    public final HashCachingArrayMap<Option<?>, Object> values = new HashCachingArrayMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(Option<T> option) {
        // containsKey is checked first so that an explicitly stored null comes back as null
        // instead of the option's default.
        return values.containsKey(option) ? (T) values.getOrDefault(option, null) : option.value;
    }

    public void putAll(Options other) {
        values.putAllFrom(other.values);
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int i = 0; i < values.count; i++) {
            Option option = (Option) values.keyAt(i);
            Object value = values.valueAt(i);
            Option.Updater updater = option.updater;
            // Cache the encoded key on the option
            if (option.cachedKeyBytes == null) {
                option.cachedKeyBytes = option.key.getBytes(Key.CHARSET);
            }
            // An option created by memberOf has EMPTY_UPDATER, so its value adds nothing to the
            // digest.
            updater.update(option.cachedKeyBytes, value, messageDigest);
        }
    }
}
