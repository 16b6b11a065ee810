package com.syrira.realgreen.core.util

import java.security.MessageDigest
import java.security.SecureRandom

/**
 * Keys for the encrypted databases. A database key is kept as a random string; Realm takes a
 * 64-byte key, which is the SHA-512 digest of that string, so one string always gives one key.
 */
object DatabaseEncryptionUtil {

    private const val RANDOM_STRING_LENGTH = 64
    private const val CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"

    @JvmStatic
    fun generateRandomString(): String {
        val random = SecureRandom()
        return (1..RANDOM_STRING_LENGTH)
            .map { CHARACTERS[random.nextInt(CHARACTERS.length)] }
            .joinToString("")
    }

    @JvmStatic
    fun getEncryptDatabaseKey(key: String?): ByteArray =
        MessageDigest.getInstance("SHA-512").digest((key ?: "").toByteArray(Charsets.UTF_8))
}
