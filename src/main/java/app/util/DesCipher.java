/*
 * Offers a static DES helper that encrypts text to Base64 or decrypts Base64 back to text. It also
 * acts as a pipeline stage whose process returns its input unchanged and is shared through
 * INSTANCE.
 */
package app.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.cipher.CipherStage;
import app.codec.Options;
import app.crypto.Base64Utils;
import app.net.Callback;
import app.net.Connection;
import app.resource.Resource;

public class DesCipher implements CipherStage {

    public static final DesCipher INSTANCE = new DesCipher();

    /**
     * mode picks the direction. ENCRYPT_MODE encrypts the UTF-8 bytes of value and Base64-encodes
     * the result, while DECRYPT_MODE Base64-decodes value first and builds a String from the
     * decrypted bytes. Any failure is logged as a warning and yields null.
     */
    public static String desCrypt(int mode, String value, String secret) {
        try {
            SecretKeySpec key = new SecretKeySpec(secret.getBytes(), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(mode, key);
            byte[] cipherText = cipher.doFinal(mode == Cipher.DECRYPT_MODE ? Base64Utils.decode(value) : value.getBytes("UTF-8"));
            return mode == Cipher.DECRYPT_MODE ? new String(cipherText) : Base64Utils.encode(cipherText);
        } catch (Exception e) {
            Logger.getLogger(DesCipher.class.getName()).log(Level.WARNING, "DES operation failed", e);
        }
        return null;
    }

    @Override
    public Resource process(Resource source, Options options) {
        return source;
    }

    public Connection parse(String path) {
        throw null;
    }

    /**
     * Moves the target horizontally by downX alone.
     */
    public void applyOffset(float downX, float downY, float offsetY, TransformTarget target) {
        target.translate(downX, 0);
    }

    public void connect(Connection connection, Callback callback) {
        throw null;
    }

    public void close() {
        throw null;
    }

    public void flush() {
        throw null;
    }
}
