/*
 * Hashes a string's UTF-8 bytes with MD5 into lowercase hex, or returns the decimal
 * String.hashCode if MD5 is unavailable.
 */
@file:JvmName("CacheRegistryKt")

package com.brisavio.remote

import android.util.Log

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

fun String.createHash() = try {
    MessageDigest.getInstance("MD5").let { digest ->
        digest.update(toByteArray())
        StringBuffer().apply {
            // Each byte becomes two digits: byte 5 gives 0x105, then "105", then "05"; byte -1
            // gives 0x1FF, then "1ff", then "ff".
            digest.digest().forEach { byte -> append(Integer.toHexString(0x100 or (0xFF and byte.toInt())).substring(1)) }
        }.toString()
    }
} catch (e: NoSuchAlgorithmException) {
    Log.e("createHash", "NoSuchAlgorithmException", e)
    hashCode().toString()
}
