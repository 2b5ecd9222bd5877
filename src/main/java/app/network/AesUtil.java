/*
 * Converts between hex text and bytes and runs AES in CBC mode with PKCS5 padding, using a
 * string's bytes directly as the key. Encryption returns hex and decryption returns text, and both
 * directions share the fixed IV declared below.
 */
package app.network;

import text.Strings;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesUtil {
    public static final byte[] ZERO_IV = "0000000000000000".getBytes();

    public static byte[] hexToBytes(String str) {
        // An odd-length input gets a leading zero, so "abc" is read as "0abc" and yields the bytes
        // 0x0a and 0xbc.
        if (str.length() % 2 != 0) {str = Strings.concat("0", str);}
        byte[] bArr = new byte[str.length() / 2];
        for (int i = 0; i < bArr.length; i++) {
            int i2 = i * 2;
            bArr[i] = (byte) Integer.parseInt(str.substring(i2, i2 + 2), 16);
        }
        return bArr;
    }

    /**
     * When z is true it encrypts bArr and returns hex; when false it decrypts and returns a
     * String. The key length is str's byte length, so AES accepts only 16, 24 or 32 bytes. Any
     * exception, such as a bad key or bad padding, returns "".
     */
    public static String aesCrypt(boolean z, byte[] bArr, String str) {
        byte[] bytes = str.getBytes();
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, "AES");
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ZERO_IV);
            if (z) {
                // Modes 1 and 2 are Cipher.ENCRYPT_MODE and Cipher.DECRYPT_MODE.
                instance.init(1, secretKeySpec, ivParameterSpec);
            } else {
                instance.init(2, secretKeySpec, ivParameterSpec);
            }
            byte[] doFinal = instance.doFinal(bArr);
            return z ? bytesToHex(doFinal) : new String(doFinal);
        } catch (Exception unused) { return ""; }
    }

    public static String bytesToHex(byte[] bArr) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bArr) {
            int i = b & 255;
            String hexString = Integer.toHexString(i);
            if (hexString.length() == 1) {sb.append('0');}
            sb.append(hexString);
        }
        return sb.toString();
    }
}
