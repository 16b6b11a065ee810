/*
 * Material button that can fit its label to its own width. When setDynamicFontAndLines is on, each
 * draw converts the current width from pixels to dp, picks a character limit from that width, and
 * compares the text length with it. Text longer than the limit gets the P4 text appearance and two
 * lines; otherwise the appearance is left alone and one line is allowed.
 */
package com.syrira.realgreen.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.core.widget.TextViewCompat
import com.google.android.material.button.MaterialButton
import com.syrira.realgreen.R

class TemplateCtaButton : MaterialButton {
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    /**
     * Off by default, so the button draws like a plain MaterialButton until a caller sets it.
     */
    var setDynamicFontAndLines = false

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (setDynamicFontAndLines) {
            // A null style means no appearance change, so a label that becomes shorter keeps P4
            // once it has been applied.
            getDynamicFont()?.also { TextViewCompat.setTextAppearance(this, it) }
            maxLines = getDynamicLineCount()
        }
    }

    private fun getDynamicFont() = if (this.text.length > getMaxDynamicTextLimit()) R.style.P4 else null
    private fun getDynamicLineCount() = if (this.text.length > getMaxDynamicTextLimit()) 2 else 1
    /**
     * For example, 672 px at density 3 gives 224 dp, which is not above 224, so the limit is 20,
     * and a 21-character label gets P4 and two lines; 900 px at density 3 gives 300 dp, so the
     * limit is 27.
     */
    private fun getMaxDynamicTextLimit() = if (pixelToDp(width) > BUTTON_WIDTH_FOR_BELOW_HDPI_SCREEN) MAX_CHARACTERS_FOR_BIG_BUTTON else MAX_CHARACTERS_FOR_SMALL_BUTTON

    @Suppress("SameParameterValue")
    private fun pixelToDp(pixel: Int): Float {
        val res = context.resources
        return pixel.toFloat() / res.displayMetrics.density
    }

    companion object {
        private const val BUTTON_WIDTH_FOR_ABOVE_HDPI_SCREEN = 288
        private const val BUTTON_WIDTH_FOR_BELOW_HDPI_SCREEN = 224
        private const val MAX_CHARACTERS_FOR_SMALL_BUTTON = 20
        private const val MAX_CHARACTERS_FOR_BIG_BUTTON = 27
    }
}
