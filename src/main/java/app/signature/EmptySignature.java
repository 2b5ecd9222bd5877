package app.signature;

import java.security.MessageDigest;

import app.codec.CacheKey;

/**
 * Shared instance that adds no bytes to a digest. Without an equals override, equality is by
 * identity.
 */
public final class EmptySignature implements CacheKey {

    public static final EmptySignature instance = new EmptySignature();

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
