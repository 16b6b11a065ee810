/*
 * Compound view for entering a height, either as centimetres on one NumberPicker or as feet plus
 * inches on two, with the total exposed through currentValue. Assigning measurementSystem or
 * measurementLimits reconfigures the labels or picker ranges, and init applies both once after
 * inflating the layout. While a picker scrolls, the changing listener fires. When scrolling stops
 * in US mode and the feet/inches total falls outside the limits, a posted PickerValueAnimator
 * steps the inches picker back inside the limits before the changed listener fires.
 */
package com.syrira.realgreen.screen.phr.detail

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.syrira.realgreen.R
import com.syrira.realgreen.core.tool.L
import java.lang.ref.WeakReference
import java.lang.reflect.Method

class PHRHeightPicker : LinearLayout {

    /**
     * Only visibility and labels change here; ranges are recomputed only when measurementLimits is
     * assigned.
     */
    var measurementSystem: MeasurementSystem = MeasurementSystem.US
        set(value) {
            field = value
            adjustSystem()
        }
    /**
     * Units are centimetres in METRIC and total inches in US; with these defaults US gives feet
     * 2..9 and an initial 5 ft 7 in.
     */
    var measurementLimits: Triple<Int, Int, Int> /* <min, max, default> */ = Triple(29, 115, 67)
        set(value) {
            field = value
            adjustLimits()
        }

    fun setOnValueChangingListener(listener: () -> Unit) {
        onValueChangingListener = listener
    }

    fun setOnValueChangedListener(listener: () -> Unit) {
        onValueChangedListener = listener
    }

    /**
     * Both listeners are optional and are invoked through safe calls.
     */
    private var onValueChangingListener: (() -> Unit)? = null
    private var onValueChangedListener: (() -> Unit)? = null

    /**
     * Bound in init after inflation; any setter touching them before that would throw.
     */
    private lateinit var primaryPicker : NumberPicker
    private lateinit var primaryLabel : TextView
    private lateinit var secondaryPicker : NumberPicker
    private lateinit var secondaryLabel : TextView

    enum class MeasurementSystem {
        METRIC,
        US,
    }

    private companion object {
        const val INCHES_PER_FOOT = 12
    }

    /**
     * In US mode, 5 ft and 7 in yields 5 * 12 + 7 = 67.
     */
    val currentValue: Int
        get() = if (measurementSystem == MeasurementSystem.METRIC) {
            primaryPicker.value
        } else {
            primaryPicker.value * INCHES_PER_FOOT + secondaryPicker.value
        }

    constructor(context: Context) : super(context) {
        init(context, null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs, defStyleAttr, 0)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context, attrs, defStyleAttr, defStyleRes)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        inflate(context, R.layout.view_height_picker, this)

        primaryPicker = findViewById(R.id.primary_picker)
        primaryLabel = findViewById(R.id.primary_label)
        secondaryPicker = findViewById(R.id.secondary_picker)
        secondaryLabel = findViewById(R.id.secondary_label)

        initPicker(primaryPicker)
        initPicker(secondaryPicker)

        adjustSystem()
        adjustLimits()
    }

    private fun initPicker(picker: NumberPicker) {
        // Blocking descendant focus keeps the picker's text field from taking keyboard input.
        picker.wrapSelectorWheel = false
        picker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        picker.setOnScrollListener { np, scrollState ->
            onScrollListener(np, scrollState)
        }
    }

    /**
     * Returns the argument modulo 12 for non-negative input, e.g. 115 gives 115 - 9 * 12 = 7.
     */
    private fun getInchesReminder(feet: Int): Int {
        return feet - feet / INCHES_PER_FOOT * INCHES_PER_FOOT
    }

    private fun onScrollListener(picker: NumberPicker, scrollState: Int) {
        if (scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) {
            if (measurementSystem == MeasurementSystem.US) {
                val totalInches = primaryPicker.value * INCHES_PER_FOOT + secondaryPicker.value
                // With limits 29..115, 9 ft 10 in (118) targets 7 inches, giving 115; 2 ft 0 in
                // (24) targets 5 inches, giving 29.
                val targetInches = when {
                    totalInches < measurementLimits.first -> getInchesReminder(measurementLimits.first)
                    totalInches > measurementLimits.second -> getInchesReminder(measurementLimits.second)
                    else -> null // null means no need to reposition secondary picker
                }
                if (targetInches != null) {
                    // The changed callback is deferred until the animator reaches its target.
                    secondaryPicker.handler.postDelayed(
                        PickerValueAnimator(secondaryPicker, targetInches, this),
                        200
                    )
                } else {
                    onValueChanged()
                }
            } else {
                onValueChanged()
            }
        } else {
            onValueChanging()
        }
    }

    /**
     * Public so PickerValueAnimator can report completion through the parent.
     */
    fun onValueChanged() = onValueChangedListener?.invoke()

    fun onValueChanging() = onValueChangingListener?.invoke()

    private fun adjustSystem() {
        if (measurementSystem == MeasurementSystem.METRIC) {
            secondaryPicker.visibility = View.GONE
            secondaryLabel.visibility = View.GONE
            primaryLabel.setText(R.string.phr_measurement_unit_long_centimeters)
        } else {
            secondaryPicker.visibility = View.VISIBLE
            secondaryLabel.visibility = View.VISIBLE
            primaryLabel.setText(R.string.phr_measurement_unit_long_feet)
        }
    }

    /**
     * Feet bounds use integer division, so the combined feet/inches range can exceed the limits,
     * which is why the idle scroll handler clamps the inches.
     */
    private fun adjustLimits() {
        if (measurementSystem == MeasurementSystem.METRIC) {
            primaryPicker.minValue = measurementLimits.first
            primaryPicker.maxValue = measurementLimits.second
            primaryPicker.value = measurementLimits.third
        } else {
            primaryPicker.minValue = measurementLimits.first / INCHES_PER_FOOT
            primaryPicker.maxValue = measurementLimits.second / INCHES_PER_FOOT
            primaryPicker.value = measurementLimits.third / INCHES_PER_FOOT

            secondaryPicker.minValue = 0
            secondaryPicker.maxValue = INCHES_PER_FOOT - 1
            // Default 67 gives 5 feet and 67 - 60 = 7 inches.
            secondaryPicker.value = measurementLimits.third - primaryPicker.value * INCHES_PER_FOOT
        }
        primaryPicker.wrapSelectorWheel = false
        secondaryPicker.wrapSelectorWheel = false
    }

    /**
     * Moves the picker one step per 100 ms toward toValue by reposting itself. It holds weak
     * references, so a pending post does not keep the view alive, and it stops silently once the
     * picker is gone.
     */
    private class PickerValueAnimator(
        picker: NumberPicker,
        private val toValue: Int,
        parent: PHRHeightPicker
    ) : Runnable {

        private val weakPicker: WeakReference<NumberPicker> = WeakReference(picker)
        private val weakParent: WeakReference<PHRHeightPicker> = WeakReference(parent)

        override fun run() {
            val picker = weakPicker.get()
            if (picker != null) {
                if (picker.value != toValue) {
                    stepPickerWithAnimation(picker, picker.value < toValue)
                    picker.handler.postDelayed(this, 100)
                } else {
                    weakParent.get()?.onValueChanged()
                }
            }
        }

        private fun stepPickerWithAnimation(picker: NumberPicker, isUp: Boolean) {
            try {
                // Calls NumberPicker's non-public changeValueByOne to get the scroll animation;
                // any failure falls back to setting the value directly and logs the exception.
                val method: Method = picker.javaClass.getDeclaredMethod("changeValueByOne", java.lang.Boolean.TYPE)

                method.isAccessible = true
                method.invoke(picker, isUp)
            } catch (e: Exception) {
                picker.value += if (isUp) 1 else -1
                L.e(e)
            }
        }
    }
}
