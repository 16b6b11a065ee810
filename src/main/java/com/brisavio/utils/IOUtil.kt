package com.brisavio.utils

import java.io.IOException
import java.io.RandomAccessFile

object IOUtil {

    /** length bytes of the file at path, from offset. */
    @JvmStatic
    @Throws(IOException::class)
    fun getFile(path: String, offset: Long, length: Int): ByteArray {
        RandomAccessFile(path, "r").use { file ->
            val bytes = ByteArray(length)
            file.seek(offset)
            file.readFully(bytes)
            return bytes
        }
    }

    /** Overwrites the file at path with the given bytes, from offset. */
    @JvmStatic
    @Throws(IOException::class)
    fun replaceInFile(path: String, offset: Long, bytes: ByteArray) {
        RandomAccessFile(path, "rw").use { file ->
            file.seek(offset)
            file.write(bytes)
        }
    }
}
