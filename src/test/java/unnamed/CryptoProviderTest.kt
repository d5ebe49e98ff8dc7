/*
 * Encrypts a JSON string with CryptoProvider under AES/CBC/PKCS5Padding, then decrypts it with the
 * JDK Cipher using the same key and IV bytes, and expects the original text back.
 */
package unnamed

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class CryptoProviderTest {
    private val key = "0123456789abcdef"
    private val iv = "fedcba9876543210"

    @Test
    fun encryptsSoTheServerCanDecrypt() {
        val json = """{"ecpm":12.5,"isEcpmSuccess":true}"""
        val sealed = CryptoProvider.getInstance().encrypt(json, "AES/CBC/PKCS5Padding", key, iv)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // Both strings are 16 ASCII characters, which makes a 16-byte AES key and a 16-byte CBC
        // IV.
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"), IvParameterSpec(iv.toByteArray()))
        // encrypt returns Base64 without line breaks, so that is decoded first.
        assertEquals(json, String(cipher.doFinal(Base64.decode(sealed, Base64.NO_WRAP))))
    }
}
