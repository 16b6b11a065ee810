package com.syrira.realgreen.core.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Base64
import com.syrira.realgreen.core.model.ShareImage
import java.io.InputStream

object ImageUtils {

    private const val MAX_SCALED_SIZE = 1024

    /**
     * A copy of the bitmap with its corners rounded to the given radius (px).
     */
    @JvmStatic
    fun getRoundedCornerBitmap(bitmap: Bitmap, radius: Int): Bitmap {
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint().apply { isAntiAlias = true }
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        canvas.drawRoundRect(RectF(rect), radius.toFloat(), radius.toFloat(), paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)
        return output
    }

    /**
     * The bitmap turned upright as the image's EXIF orientation (read from inputStream) says; the
     * bitmap itself when there is no rotation to apply.
     */
    @JvmStatic
    fun rotateIBitmap(inputStream: InputStream?, bitmap: Bitmap): Bitmap {
        if (inputStream == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return bitmap
        val orientation = inputStream.use {
            ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        }
        val degrees = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return bitmap
        }
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * The bitmap scaled down so that its longer side is at most MAX_SCALED_SIZE px, or null when it
     * has no size.
     */
    @JvmStatic
    fun getScaledBitmap(bitmap: Bitmap): Bitmap? {
        if (bitmap.width <= 0 || bitmap.height <= 0) return null
        val longerSide = maxOf(bitmap.width, bitmap.height)
        if (longerSide <= MAX_SCALED_SIZE) return bitmap
        val scale = MAX_SCALED_SIZE.toFloat() / longerSide
        return Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width * scale).toInt().coerceAtLeast(1),
            (bitmap.height * scale).toInt().coerceAtLeast(1),
            true
        )
    }

    /**
     * Offers the image (base64, optionally as a data URL) with its text to the apps that can share
     * it.
     */
    @JvmStatic
    fun shareImage(context: Context, shareImage: ShareImage) {
        val bytes = Base64.decode(shareImage.image.substringAfter("base64,"), Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return
        @Suppress("DEPRECATION")
        val imageUri = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, shareImage.text ?: "", null)
            ?: return
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUri))
            shareImage.text?.let { putExtra(Intent.EXTRA_TEXT, it) }
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
