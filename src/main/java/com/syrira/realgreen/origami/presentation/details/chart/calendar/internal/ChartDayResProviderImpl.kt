/*
 * Resolves four day styles from the context theme once, at construction. For each style it caches
 * the background resource id and text color, and it also caches the custom font; the
 * ChartDayResProvider getters return these cached values. All four setup methods read the same
 * sorted attrs array and map values back by index. Theme or provider changes made after
 * construction are not picked up.
 */
package com.syrira.realgreen.origami.presentation.details.chart.calendar.internal

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface

import com.syrira.realgreen.tracker.view.calendar.presentation.calendar.style.ResProvider

import java.util.Arrays

internal class ChartDayResProviderImpl(
    context: Context,
    resProvider: ResProvider
) : ChartDayResProvider {

    override fun getDayBackground(): Int {
        return _dayBackground
    }

    override fun getCurrentDayBackground(): Int {
        return _currentDayBackground
    }

    override fun getSelectedDayBackground(): Int {
        return _selectedDayBackground
    }

    override fun getDisabledBackground(): Int {
        return _disabledBackground
    }

    override fun getCurrentDayTextColor(): Int {
        return _currentDayTextColor
    }

    override fun getDisabledTextColor(): Int {
        return _disabledTextColor
    }

    override fun getSelectedDayTextColor(): Int {
        return _selectedDayTextColor
    }

    override fun getDayTextColor(): Int {
        return _dayTextColor
    }

    override fun getCustomFont(): Typeface? {
        return _customFont
    }

    /**
     * These initializers sit above the init block, so they run first; if they were moved below it,
     * they would reset the values init just loaded back to 0 and null.
     */
    private var _dayBackground: Int = 0
    private var _currentDayBackground: Int = 0
    private var _selectedDayBackground: Int = 0
    private var _disabledBackground: Int = 0

    private var _currentDayTextColor: Int = 0
    private var _selectedDayTextColor: Int = 0
    private var _dayTextColor: Int = 0
    private var _disabledTextColor: Int = 0

    private var _customFont: Typeface? = null

    /**
     * The font is copied straight from the ResProvider; the four style passes are independent, so
     * their order does not matter.
     */
    init {
        _customFont = resProvider.getCustomFont()
        setupDayStyle(context, resProvider)
        setupCurrentDayStyle(context, resProvider)
        setupSelectedDayStyle(context, resProvider)
        setupDisabledDayStyle(context, resProvider)
    }

    private fun setupDayStyle(
        context: Context,
        resProvider: ResProvider
    ) {
        val theme: Resources.Theme = context.theme
        // Index i in the TypedArray matches attrs[i], so the loop tests which attribute sits at
        // each slot instead of assuming an order. A style that lacks an attribute leaves 0.
        // Background is stored as a resource id, text color as a resolved color int.
        val array = theme.obtainStyledAttributes(resProvider.getDayStyle(), attrs)
        for (i in attrs.indices) {
            if (attrs[i] == android.R.attr.background) {
                _dayBackground = array.getResourceId(i, 0)
            } else if (attrs[i] == android.R.attr.textColor) {
                _dayTextColor = array.getColor(i, 0)
            }
        }
        // recycle returns the TypedArray to the shared pool, so it must not be read after this.
        array.recycle()
    }

    private fun setupDisabledDayStyle(
        context: Context,
        resProvider: ResProvider
    ) {
        val theme: Resources.Theme = context.theme
        // Same pattern as setupDayStyle, applied to the disabled item style.
        val array = theme.obtainStyledAttributes(resProvider.getDisabledItemStyle(), attrs)
        for (i in attrs.indices) {
            if (attrs[i] == android.R.attr.background) {
                _disabledBackground = array.getResourceId(i, 0)
            } else if (attrs[i] == android.R.attr.textColor) {
                _disabledTextColor = array.getColor(i, 0)
            }
        }
        array.recycle()
    }

    private fun setupSelectedDayStyle(
        context: Context,
        resProvider: ResProvider
    ) {
        val theme: Resources.Theme = context.theme
        val array = theme.obtainStyledAttributes(resProvider.getSelectedDayStyle(), attrs)
        for (i in attrs.indices) {
            if (attrs[i] == android.R.attr.background) {
                _selectedDayBackground = array.getResourceId(i, 0)
            } else if (attrs[i] == android.R.attr.textColor) {
                _selectedDayTextColor = array.getColor(i, 0)
            }
        }
        array.recycle()
    }

    private fun setupCurrentDayStyle(
        context: Context,
        resProvider: ResProvider
    ) {
        val theme: Resources.Theme = context.theme
        val array = theme.obtainStyledAttributes(resProvider.getCurrentDayStyle(), attrs)
        for (i in attrs.indices) {
            if (attrs[i] == android.R.attr.background) {
                _currentDayBackground = array.getResourceId(i, 0)
            } else if (attrs[i] == android.R.attr.textColor) {
                _currentDayTextColor = array.getColor(i, 0)
            }
        }
        array.recycle()
    }

    companion object {
        /**
         * Shared by all four setup methods; obtainStyledAttributes expects the attribute ids in
         * ascending order.
         */
        private val attrs = intArrayOf(
            android.R.attr.background, android.R.attr.textColor
        )

        /**
         * Sorting in the companion initializer happens when the class is first loaded, before any
         * instance's init block reads attrs.
         */
        init {
            Arrays.sort(attrs)
        }
    }

}
