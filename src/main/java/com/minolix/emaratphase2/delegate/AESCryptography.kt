package com.minolix.emaratphase2.delegate

import com.minolix.emarat.R
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC with the key and IV of the app's settings (R.string.aes_key / aes_iv). Both are fixed, so
 * the same text always gives the same cipher text: the saved password is sent again as it is.
 */
object AESCryptography {

    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

    private fun cipher(mode: Int): Cipher {
        val context = MyApplication.applicationContext()
        val key = SecretKeySpec(context.getString(R.string.aes_key).toByteArray(Charsets.UTF_8), "AES")
        val iv = IvParameterSpec(context.getString(R.string.aes_iv).toByteArray(Charsets.UTF_8))
        return Cipher.getInstance(TRANSFORMATION).apply { init(mode, key, iv) }
    }

    /**
     * Base64 (no line breaks) of the encrypted UTF-8 bytes, or null if encryption fails.
     */
    fun encrypt(plain: String): String? {
        return try {
            Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(plain.toByteArray(Charsets.UTF_8)))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Null when the text is not Base64 or was not encrypted with this key.
     */
    fun decrypt(cipherText: String): String? {
        return try {
            String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(cipherText.trim())), Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
