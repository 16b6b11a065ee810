package com.brisavio.utils

import java.nio.ByteBuffer
import java.nio.ByteOrder

object AudioUtil {

    /** 16-bit little-endian PCM bytes as samples; an odd trailing byte is dropped. */
    @JvmStatic
    fun toShortArray(bytes: ByteArray): ShortArray {
        val samples = ShortArray(bytes.size / 2)
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples)
        return samples
    }

    @JvmStatic
    fun toDoubleArray(values: FloatArray): Array<Double> = Array(values.size) { values[it].toDouble() }
}
