/*
 * Provides the shared helpers that AddShow relies on. decrypt turns the byte arrays in Constants
 * into text such as base URLs and endpoint paths. callAPI and callAPIAD build Retrofit API clients
 * on two different base URLs. getOkHttpClient supplies the HTTP client that both builders use.
 */
package add.Native.com.admodule;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AndroidUtils {


    // Decrypts a Base64 DES value; returns the raw text when decryption fails
    public static String decrypt(byte[] encrypted) {
        // The input is read as UTF-8 Base64 text. If any later step throws, this raw text is what
        // gets returned.
        String value = null;
        try {
            value = new String(encrypted, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            // DESKeySpec uses only the first 8 bytes of the key and throws when there are fewer,
            // which sends decrypt to the raw-text fallback.
            DESKeySpec desKeySpec = new DESKeySpec(Constants.key.getBytes("UTF8"));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
            byte[] encryptedPwdBytes = Base64.decode(value, Base64.DEFAULT);
            // "DES" without a mode or padding leaves both to the security provider's defaults.
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] decryptedValueBytes = cipher.doFinal(encryptedPwdBytes);
            value = new String(decryptedValueBytes);

        } catch (Exception e) {
        }
        return value;
    }

    public static API callAPI() throws NoSuchAlgorithmException, KeyManagementException {

        // The "api.base_url" system property, when set, overrides the decrypted URL, and callAPIAD
        // reads the same property. Retrofit rejects a base URL whose path doesn't end in "/".
        Retrofit retrofit = new Retrofit.Builder().baseUrl(System.getProperty("api.base_url", AndroidUtils.decrypt(Constants.BASE_URL)))
                .addConverterFactory(GsonConverterFactory.create())
                .client(getOkHttpClient())
                .build();
        // Each call builds a new Retrofit instance and OkHttpClient, so nothing is shared between
        // requests.
        return retrofit.create(API.class);
    }

    public static API callAPIAD() throws NoSuchAlgorithmException, KeyManagementException {

        Retrofit retrofit = new Retrofit.Builder().baseUrl(System.getProperty("api.base_url", AndroidUtils.decrypt(Constants.url_baseforAd)))
                .addConverterFactory(GsonConverterFactory.create())
                .client(getOkHttpClient())
                .build();
        return retrofit.create(API.class);
    }


    public static OkHttpClient getOkHttpClient() {
        // Uses the platform's default certificate and hostname verification
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(3, TimeUnit.MINUTES)
                .readTimeout(3, TimeUnit.MINUTES)
                .writeTimeout(3, TimeUnit.MINUTES);
        return builder.build();
    }
}
