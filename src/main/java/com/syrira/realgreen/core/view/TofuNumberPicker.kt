/*
 * A NumberPicker subclass that hides the platform's built-in text input and can apply a custom
 * selection divider height read from the TofuNumberPicker styleable. Every constructor passes its
 * own arguments on to init, which reads the attribute first and then writes private NumberPicker
 * fields through reflection.
 */
package com.syrira.realgreen.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.tool.L

class TofuNumberPicker : NumberPicker {

    constructor(context: Context) : super(context) {  init(context) }
    constructor(context: Context, attrs: AttributeSet?)
        : super(context, attrs) { init(context, attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
        : super(context, attrs, defStyleAttr) { init(context, attrs, defStyleAttr) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
        : super(context, attrs, defStyleAttr, defStyleRes) { init(context, attrs, defStyleAttr, defStyleRes) }

    private fun init(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) {
        // -1 means no height was given, and it also stays -1 if reading the attribute throws.
        var dividerHeight = -1
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.TofuNumberPicker, defStyleAttr, defStyleRes)
        try {
            dividerHeight = a.getDimensionPixelSize(R.styleable.TofuNumberPicker_selection_divider_height, -1)
        } catch (e: Throwable) {
            L.e(e)
        } finally {
            // The recycle call sits in finally, so the TypedArray is returned even when reading
            // fails.
            a.recycle()
        }

        // Hide the built-in input field and apply the custom divider height through reflection
        try {
            // If either private field is missing, the exception is caught and logged below, and
            // the picker keeps its stock look.
            val numberPickerElements = NumberPicker::class.java.getDeclaredField("mInputText")
            numberPickerElements.isAccessible = true
            (numberPickerElements.get(this) as EditText).setVisibility(View.INVISIBLE)

            // Without this check the stock divider height is kept and is not replaced by -1.
            if (dividerHeight != -1) {
                val mSelectionDividerHeight = NumberPicker::class.java.getDeclaredField("mSelectionDividerHeight")
                mSelectionDividerHeight.isAccessible = true
                mSelectionDividerHeight.setInt(this, dividerHeight)
            }
        } catch (e: Exception) {
            L.e(e)
        }
    }
}
