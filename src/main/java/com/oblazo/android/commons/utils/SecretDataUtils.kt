/*
 * Manages the device RSA key pair and the hybrid encryption used to exchange keys and to read
 * secured pushes. getKeyPair loads the pair from preferences or creates and stores one.
 * getPrivateKey goes through getKeyPair, so its first call may generate keys. getDeviceSecuredKeys
 * wraps the device public key for the platform, and decryptPush reverses the same scheme with the
 * device private key. Keys and ciphertexts travel as Base64 text through the private encode and
 * decode helpers.
 */
package com.oblazo.android.commons.utils

import android.content.Context
import android.util.Base64
import com.oblazo.android.commons.models.KeyExchange
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.SecretKeySpec

/**
 * Secure sending: the device keeps an RSA key pair, sends its public key to the platform (wrapped
 * for the application public key) and decrypts the secured data of pushes with its private key.
 * Data is AES encrypted with a one-time key, and the key is RSA encrypted; both travel as Base64.
 */
class SecretDataUtils {

    /**
     * A PEM key without its header, footer and line breaks.
     */
    fun cleanKey(key: String): String {
        // Example: "-----BEGIN PUBLIC KEY-----\nabc\ndef\n-----END PUBLIC KEY-----" becomes
        // "abcdef", ready for Base64 decoding.
        return key.replace(Regex("-----[A-Z ]+-----"), "").replace(Regex("\\s"), "")
    }

    /**
     * The device key pair, created and stored on first use.
     */
    fun getKeyPair(context: Context): KeyPair? {
        return try {
            val factory = KeyFactory.getInstance(RSA)
            val privateKey = CorePreferenceUtils.getPrivateKey(context)
            val publicKey = CorePreferenceUtils.getPublicKey(context)
            // A stored pair is rebuilt only when both halves are present. If either half is
            // missing, a new pair is generated and overwrites both.
            if (privateKey != null && publicKey != null) {
                KeyPair(
                    factory.generatePublic(X509EncodedKeySpec(decode(publicKey))),
                    factory.generatePrivate(PKCS8EncodedKeySpec(decode(privateKey)))
                )
            } else {
                val generator = KeyPairGenerator.getInstance(RSA)
                generator.initialize(2048)
                val pair = generator.generateKeyPair()
                // Both halves are stored before the pair is returned, so later calls reuse this
                // pair and do not generate a new one.
                CorePreferenceUtils.setPrivateKey(context, encode(pair.private.encoded))
                CorePreferenceUtils.setPublicKey(context, encode(pair.public.encoded))
                pair
            }
        } catch (e: Exception) {
            // A failure in decoding, key parsing or generation returns null, and getPrivateKey
            // then returns null too.
            e.printStackTrace()
            null
        }
    }

    fun getPrivateKey(context: Context): PrivateKey? = getKeyPair(context)?.private

    /**
     * The device public key encrypted for the application whose public key is given.
     */
    fun getDeviceSecuredKeys(keys: KeyPair, appPublicKey: String): KeyExchange? {
        return try {
            // The application key may be PEM or bare Base64, because cleanKey reduces both to bare
            // Base64.
            val appKey: PublicKey = KeyFactory.getInstance(RSA)
                .generatePublic(X509EncodedKeySpec(decode(cleanKey(appPublicKey))))
            val generator = KeyGenerator.getInstance(AES)
            // A new 128-bit AES key is made on every call, so two calls give different output for
            // the same device key.
            generator.init(128)
            val secret = generator.generateKey()
            val rsa = Cipher.getInstance(RSA_CIPHER)
            rsa.init(Cipher.ENCRYPT_MODE, appKey)
            val aes = Cipher.getInstance(AES_CIPHER)
            aes.init(Cipher.ENCRYPT_MODE, secret)
            // KeyExchange gets the AES key encrypted with the application public key first. It
            // gets the device public key (X.509 bytes) encrypted with that AES key second. Whoever
            // holds the application private key unwraps the first value to read the second.
            KeyExchange(encode(rsa.doFinal(secret.encoded)), encode(aes.doFinal(keys.public.encoded)))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The clear text of a secured push, or null when it cannot be decrypted.
     */
    fun decryptPush(privateKey: PrivateKey?, securedKey: String, securedData: String): String? {
        return try {
            val rsa = Cipher.getInstance(RSA_CIPHER)
            // A null privateKey makes init throw, and the catch turns that into null.
            rsa.init(Cipher.DECRYPT_MODE, privateKey)
            // securedKey must be an AES key RSA-encrypted for the device public key, in the same
            // cipher transformations that getDeviceSecuredKeys uses.
            val secret = SecretKeySpec(rsa.doFinal(decode(securedKey)), AES)
            val aes = Cipher.getInstance(AES_CIPHER)
            aes.init(Cipher.DECRYPT_MODE, secret)
            String(aes.doFinal(decode(securedData)), Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * NO_WRAP output has no line breaks, while decode uses DEFAULT, which also accepts Base64 text
     * that contains line breaks.
     */
    private fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    private fun decode(text: String): ByteArray = Base64.decode(text, Base64.DEFAULT)

    companion object {
        private const val RSA = "RSA"
        private const val AES = "AES"
        private const val RSA_CIPHER = "RSA/ECB/PKCS1Padding"
        private const val AES_CIPHER = "AES/ECB/PKCS5Padding"
    }
}
