package app.signature;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.Key;

/**
 * Key that adds a version number to an existing {@link app.codec.CacheKey}.
 *
 */
public final class VersionedSignature implements Key {
    public final int version;
    public final Key key;

    /**
     * Constructor for VersionedKey.
     *
     * @param version Integer added to the digest after the wrapped key.
     * @param key     The wrapped key.
     */
    public VersionedSignature(int version, Key key) {
        this.version = version;
        this.key = key;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Wrapped key goes in first, then the version as four big-endian bytes (version 1 adds 00
        // 00 00 01). Swapping the order changes every digest.
        key.updateDiskCacheKey(messageDigest);
        byte[] versionBytes = ByteBuffer.allocate(4).putInt(version).array();
        messageDigest.update(versionBytes);
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when both the version and the wrapped key match.
        if (o instanceof VersionedSignature) {
            VersionedSignature other = (VersionedSignature) o;
            return version == other.version && key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal signatures hash alike.
        return Util.hashCode(key, version);
    }
}
