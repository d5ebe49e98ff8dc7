package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the data the app sends to its server: the cipher transformation (such as AES/CBC/PKCS5Padding)
 * with the given key and iv, Base64 out.
 */
public class CryptoProvider {
    private static final CryptoProvider INSTANCE = new CryptoProvider();

    public static CryptoProvider getInstance() {
        return INSTANCE;
    }

    public String encrypt(String data, String transformation, String key, String iv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(transformation);
        String algorithm = transformation.split("/")[0];
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), algorithm),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
