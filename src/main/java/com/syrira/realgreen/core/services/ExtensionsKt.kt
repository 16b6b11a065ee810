/*
 * Bitmap helpers for sending images over the network, plus a base64 body decoder.
 * toLimitedMultipartForm chains compressToSize and getMimeType, so the form part's content type
 * always matches the format that was compressed. toMultipartForm does a single compression at a
 * fixed quality with no size check. rotate returns a new bitmap and can optionally recycle the
 * source.
 */
@file:JvmName("ExtensionsKt")

package com.syrira.realgreen.core.services

import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Base64
import java.io.ByteArrayOutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * The caller receives the stream and reads it with toByteArray. If even quality 0 is over the
 * limit, that last output is returned anyway. PNG is lossless and ignores quality, so for PNG the
 * loop repeats identical output.
 */
fun Bitmap.compressToSize(compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG, size: Int): ByteArrayOutputStream {
    val byteArrayOutputStream = ByteArrayOutputStream()
    var quality = 90
    compress(compressFormat, quality, byteArrayOutputStream)

    // The size is whole KiB from integer division, so size = 200 accepts up to 205823 bytes.
    // Quality steps down 90, 80, 70 and so on until the output fits or quality reaches zero.
    while (byteArrayOutputStream.toByteArray().size / 1024 > size && quality > 0) {
        byteArrayOutputStream.reset()
        // Quality starts at 90, so this runs at most nine more times.
        quality -= 10
        compress(compressFormat, quality, byteArrayOutputStream)
    }
    return byteArrayOutputStream
}

fun Bitmap.toLimitedMultipartForm(fieldName: String, name: String, compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG, size: Int): MultipartBody {
    val body = this.compressToSize(compressFormat, size).toByteArray().toRequestBody(compressFormat.getMimeType())
    return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(fieldName, name, body)
            .build()
}

/**
 * Quality goes straight to Bitmap.compress, which expects 0 to 100.
 */
fun Bitmap.toMultipartForm(fieldName: String, name: String, compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG, quality: Int = 90): MultipartBody =
        run {
            val byteArrayOutputStream = ByteArrayOutputStream()
            compress(compressFormat, quality, byteArrayOutputStream)
            val buffer = byteArrayOutputStream.toByteArray()
            val body = buffer.toRequestBody(compressFormat.getMimeType())
            MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart(fieldName, name, body)
                    .build()
        }


fun Bitmap.CompressFormat.getMimeType() =
        when (this) {
            Bitmap.CompressFormat.JPEG -> "image/jpeg"
            Bitmap.CompressFormat.PNG -> "image/png"
            // All three WebP variants share one MIME type. The when covers every enum value, so it
            // needs no else branch.
            Bitmap.CompressFormat.WEBP, Bitmap.CompressFormat.WEBP_LOSSY, Bitmap.CompressFormat.WEBP_LOSSLESS -> "image/webp"
        }.run {
            // toMediaTypeOrNull returns null only for a string it cannot parse, which would raise
            // this exception.
            this.toMediaTypeOrNull() ?: throw RuntimeException("Invalid mime type")
        }

fun Bitmap.rotate(degrees: Float, recycle: Boolean = false): Bitmap {
    val matrix = Matrix().apply { postRotate(degrees) }
    // When filter is true, a rotation that is not a multiple of 90 degrees yields a larger bitmap
    // that contains the rotated corners.
    val rotatedBitmap = Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
    // createBitmap can return the source itself, for example when degrees is 0. Recycling it in
    // that case would destroy the returned bitmap.
    if (recycle && rotatedBitmap !== this) {
        recycle()
    }
    return rotatedBitmap
}

fun ResponseBody.decodeBase64(): ByteArray {
    // Skip the fixed-length data header in front of the base64 payload
    val data = string().substring(22)
    return Base64.decode(data, Base64.DEFAULT) ?: throw RuntimeException("Could not remove base 64 header")
}
