/*
 * Converts strings to and from Base64 text of DES ciphertext keyed by the UTF-8 bytes of
 * Constants.key. encrypt does the work here, while decrypt hands the UTF-8 bytes of its input to
 * AndroidUtils.decrypt.
 */
package add.Native.com.admodule;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class Security {

    // DES with Constants.key, then Base64: the inverse of AndroidUtils.decrypt
    public static String encrypt(String value) {
        try {
            // DESKeySpec reads only the first 8 bytes of the key; a key shorter than 8 bytes
            // throws here and ends in the catch, which returns the plain value.
            DESKeySpec desKeySpec = new DESKeySpec(Constants.key.getBytes("UTF8"));
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(desKeySpec));
            // Base64.DEFAULT wraps long output with line breaks and ends it with a newline.
            return Base64.encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
    }

    // Gives back its input when it can't be decrypted
    public static String decrypt(String value) {
        return AndroidUtils.decrypt(value.getBytes(StandardCharsets.UTF_8));
    }
}
