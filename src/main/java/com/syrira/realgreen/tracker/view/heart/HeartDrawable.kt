/*
 * Draws a heart whose interior is filled from the bottom up to a set fraction, optionally over a
 * background and under an outline. The constructor builds one closed Path from four cubic curves
 * in a 24 by 20 unit box, scales it to the pixel width and sets bounds to the matching height.
 * draw then clips to that path for the background and the fill, and strokes it for the outline.
 * HeartParams supplies the colors, the flags and the fraction.
 */
package com.syrira.realgreen.tracker.view.heart

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * width is in pixels and the height follows the 24:20 ratio, so width 72 gives bounds 72 by 60.
 */
class HeartDrawable(private val params: HeartParams, width: Int) : Drawable() {
    private val outlinePaint: Paint
    private val fillPaint: Paint
    private val bgPaint: Paint
    private val bezierPath: Path

    init {
        outlinePaint = Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            style = Paint.Style.STROKE
            // The stroke width is a fixed pixel value, so it does not grow or shrink with the
            // heart's scale.
            strokeWidth = 7.5f
            color = params.outlineColor
        }
        fillPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = params.fillColor
        }
        bgPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = params.bgColor
        }

        // Heart shape defined in a 24x20 box, scaled to the requested width
        with(Path()) {
            // The curves go from the left edge down to the bottom tip at (12,20), up the right
            // side, back to the top notch at (12,2.15) and round to this start point.
            moveTo(0.0f, 5.97f)
            cubicTo(
                    0.0f,
                    12.32f,
                    12.0f,
                    20.0f,
                    12.0f,
                    20.0f
            )
            cubicTo(
                    12.0f,
                    20.0f,
                    24.0f,
                    12.32f,
                    24.0f,
                    5.97f
            )
            cubicTo(
                    24.0f,
                    -0.38f,
                    16.0f,
                    -1.68f,
                    12.0f,
                    2.15f
            )
            cubicTo(
                    8.0f,
                    -1.68f,
                    0.0f,
                    -0.38f,
                    0.0f,
                    5.97f
            )
            val matrix = Matrix()
            // Maps the 24-unit box onto the pixel width; for example, width 72 gives scale 3 and a
            // 72 by 60 heart.
            val scale = width / 24f
            matrix.setScale(scale, scale)
            transform(matrix)
            // Shrink slightly around the center so the outline stroke fits inside the bounds
            matrix.setScale(0.96f, 0.96f, width / 2f, scale * 20 / 2f)
            transform(matrix)
            fillType = Path.FillType.EVEN_ODD
            // The val is assigned inside the with block, so the finished path is created once per
            // drawable and reused on every draw.
            bezierPath = this
        }

        // The height is computed as a Double and truncated, so width 100 gives 83.33 and then 83.
        bounds = Rect(0, 0, width, (width / 24.0 * 20).toInt())
    }

    override fun getIntrinsicWidth(): Int {
        // The intrinsic size reads the current bounds, so a later setBounds by the host also
        // changes what these getters return.
        return bounds.width()
    }

    override fun getIntrinsicHeight(): Int {
        return bounds.height()
    }

    override fun draw(canvas: Canvas) {
        // Clipping to the heart means the background rectangle only paints the heart's interior
        // and leaves the corners untouched.
        if (params.needBackground) {
            canvas.apply {
                save()
                clipPath(bezierPath)
                drawRect(0f, 0f, bounds.width().toFloat(), bounds.height().toFloat(), bgPaint)
                restore()
            }
        }

        canvas.apply {
            save()
            clipPath(bezierPath)
            // The top edge is height × (1 − fillFraction). With height 60 and fraction 0.25 the
            // top is at 45, so the bottom 15 px are filled. A fraction of 0 gives an empty
            // rectangle, and 1 fills the whole heart.
            drawRect(
                    0f, (bounds.height() * (1 - params.fillFraction)),
                    bounds.width().toFloat(),
                    bounds.height().toFloat(), fillPaint
            )
            restore()
        }

        // The outline is drawn last so that it sits on top of the fill and the background.
        if (params.needOutline) {
            canvas.drawPath(bezierPath, outlinePaint)
        }
    }

    /**
     * The same alpha is applied to all three paints, so the whole heart fades together.
     */
    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
        outlinePaint.alpha = alpha
        bgPaint.alpha = alpha
        invalidateSelf()
    }

    override fun getAlpha(): Int {
        return fillPaint.alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        outlinePaint.colorFilter = colorFilter
        fillPaint.colorFilter = colorFilter
        bgPaint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        // Pixels outside the heart are never painted, so the drawable cannot report itself as
        // opaque.
        return PixelFormat.TRANSLUCENT
    }
}
