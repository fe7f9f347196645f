package org.renrarix.utils

import android.util.Base64
import java.security.SecureRandom
import java.security.spec.KeySpec
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * Password hashing for user credentials using PBKDF2.
 *
 * Scheme:
 *  - algorithm: PBKDF2WithHmacSHA1
 *  - iterations: 12000
 *  - key length: 256 bits
 *  - salt: 16 random bytes, base64 encoded
 */
object SecureCredential {

    private const val ALGORITHM = "PBKDF2WithHmacSHA1"
    private const val ITERATIONS = 12_000
    private const val KEY_LENGTH_BITS = 256
    private const val SALT_BYTES = 16

    data class Hashed(val hash: String, val salt: String)

    /**
     * Verifies a plaintext password against [storedHash]+[storedSalt].
     * If no hash and salt are stored, the plaintext [legacyPassword] is
     * compared directly, and upon success the password is re-hashed and
     * passed to [onMigrated].
     */
    fun verify(
        input: String,
        storedHash: String?,
        storedSalt: String?,
        legacyPassword: String?,
        onMigrated: (Hashed) -> Any?,
    ): Boolean {
        /**
         * Legacy comparison is used only when the hash or the salt is missing. With both stored,
         * legacyPassword is ignored.
         */
        if (storedHash != null && storedSalt != null) {
            return matches(input, storedHash, storedSalt)
        }

        if (legacyPassword != null && legacyPassword == input) {
            // Runs before true is returned, so the new hash and salt are handed over on the first
            // successful legacy login.
            onMigrated(hash(input))
            return true
        }

        return false
    }

    fun hash(password: String): Hashed {
        // Each call makes a new salt, so hashing one password twice gives different results.
        // Verification must reuse the stored salt.
        val saltBytes = ByteArray(SALT_BYTES).also { SecureRandom().nextBytes(it) }
        val encoded = deriveKey(password, saltBytes)
        return Hashed(hash = encoded, salt = Base64.encodeToString(saltBytes, Base64.NO_WRAP))
    }

    private fun matches(password: String, expectedHash: String, encodedSalt: String): Boolean {
        return try {
            val saltBytes = Base64.decode(encodedSalt, Base64.NO_WRAP)
            val computed = deriveKey(password, saltBytes)
            computed == expectedHash
        } catch (e: Exception) {
            false
        }
    }

    private fun deriveKey(password: String, saltBytes: ByteArray): String {
        val spec: KeySpec = PBEKeySpec(
            password.toCharArray(),
            saltBytes,
            ITERATIONS,
            KEY_LENGTH_BITS,
        )
        val secret = SecretKeyFactory.getInstance(ALGORITHM).generateSecret(spec)
        // 256 bits is 32 bytes, which NO_WRAP encodes as 44 characters. The 16-byte salt becomes
        // 24.
        return Base64.encodeToString(secret.encoded, Base64.NO_WRAP)
    }
}
