package app.codec;

import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * A key with a default value and an {@link Updater} that adds the value to a message digest.
 *
 * @param <T> The type of the value.
 */
public final class Option<T> {

    /**
     * Used by memberOf, so such options leave digests unchanged.
     */
    public static final Updater EMPTY_UPDATER = new Updater<Object>() {
        @Override
        public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
            // Do nothing.
        }
    };

    public final String key;

    public final T value;
    public final Updater<T> updater;
    /**
     * Filled lazily by Options.updateDiskCacheKey. volatile makes it visible across threads; a
     * race only encodes the same bytes twice.
     */
    public volatile byte[] cachedKeyBytes;

    public interface Updater<T> {

        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }

    /**
     * Returns an {@link Option} for the given key whose updater does nothing.
     *
     * @param key   An identifier for this option.
     * @param value The default value that will be used if no other value is provided.
     * @param <T>   The type of the value.
     */
    @SuppressWarnings("unchecked")
    public static <T> Option<T> memberOf(String key, T value) {
        return new Option<T>(key, value, EMPTY_UPDATER);
    }

    /**
     * Constructor for a key/value pair.
     *
     * @param key          An identifier for this option.
     * @param defaultValue The default value that will be used if no other value is provided.
     * @param updater      Adds the value of this option to message digests.
     * @throws IllegalArgumentException if the key is {@code null} or empty.
     */
    public Option(String key, T defaultValue, Updater<T> updater) {
        // Only the key is checked. updater is not checked, yet Options.updateDiskCacheKey calls it
        // for every stored option, so it must be non-null there.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = defaultValue;
        this.updater = updater;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash use the key alone, so options with equal keys but different defaults
        // or updaters match the same map entry.
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

}
