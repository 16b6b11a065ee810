package com.syrira.realgreen.core.util.imageloader

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Crops the image to the largest centred circle, optionally with a white ring around it.
 */
class CircleTransformation(private val stroke: Stroke = Stroke.NONE) : Transformation {

    enum class Stroke { NONE, STROKED }

    override fun transform(source: Bitmap): Bitmap {
        val size = minOf(source.width, source.height)
        val squared = Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)
        if (squared != source) {
            source.recycle()
        }
        val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val radius = size / 2f
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        canvas.drawCircle(radius, radius, radius, paint)
        if (stroke == Stroke.STROKED) {
            val strokeWidth = size / STROKE_FRACTION
            val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                color = Color.WHITE
                this.strokeWidth = strokeWidth
            }
            canvas.drawCircle(radius, radius, radius - strokeWidth / 2, strokePaint)
        }
        squared.recycle()
        return output
    }

    override fun key(): String = "circle-$stroke"

    private companion object {
        const val STROKE_FRACTION = 25f
    }
}
