/*
 * Reads the day, current-day, selected-day and disabled-day styles named by a ResProvider from the
 * context theme once, during construction. For each style it caches the background resource id and
 * the text color in private fields, and it takes the font directly from the ResProvider. The
 * getters only return these cached values. All four setup methods resolve the same sorted
 * attribute array, each against a different style, so the values do not change after construction
 * even if the theme does.
 */
package com.syrira.realgreen.origami.presentation.dashboard.header.weekview.internal

import android.content.Context
import android.graphics.Typeface

import com.syrira.realgreen.tracker.view.calendar.presentation.calendar.style.ResProvider

import java.util.Arrays

/**
 * Keeps no reference to the context or the ResProvider once construction ends, so picking up
 * different styles needs a new instance.
 */
internal class DashboardDayResProviderImpl(context: Context, resProvider: ResProvider) : DashboardDayResProvider {

    /**
     * Background fields hold drawable resource ids and text color fields hold resolved color ints.
     * A field stays 0 when its style does not define that attribute, because 0 is the default
     * passed to getResourceId and getColor.
     */
    private var _dayBackground: Int = 0

    private var _currentDayBackground: Int = 0

    private var _selectedDayBackground: Int = 0

    private var _disabledBackground: Int = 0

    private var _currentDayTextColor: Int = 0

    private var _disabledTextColor: Int = 0

    private var _selectedDayTextColor: Int = 0

    private var _dayTextColor: Int = 0

    private var _customFont: Typeface? = null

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
     * Matches each index by attribute value rather than assuming a fixed position, because the
     * companion sorts attrs and the code does not fix which of background or textColor ends up
     * first. The other three setup methods repeat this pattern for their own style.
     */
    private fun setupDayStyle(context: Context, resProvider: ResProvider) {
        val theme = context.theme
        val typedArray = theme.obtainStyledAttributes(resProvider.dayStyle, attrs)
        var i = 0
        val len = attrs.size
        while (i < len) {
            when {
                attrs[i] == android.R.attr.background -> _dayBackground = typedArray.getResourceId(i, 0)
                attrs[i] == android.R.attr.textColor -> _dayTextColor = typedArray.getColor(i, 0)
            }
            ++i
        }
        // Releases the TypedArray once both values are copied out, so it must not be read after
        // this call.
        typedArray.recycle()
    }

    private fun setupDisabledDayStyle(context: Context, resProvider: ResProvider) {
        val theme = context.theme
        val typedArray = theme.obtainStyledAttributes(resProvider.disabledItemStyle, attrs)
        var i = 0
        val len = attrs.size
        while (i < len) {
            when {
                attrs[i] == android.R.attr.background -> _disabledBackground = typedArray.getResourceId(i, 0)
                attrs[i] == android.R.attr.textColor -> _disabledTextColor = typedArray.getColor(i, 0)
            }
            ++i
        }
        typedArray.recycle()
    }

    private fun setupSelectedDayStyle(context: Context, resProvider: ResProvider) {
        val theme = context.theme
        val typedArray = theme.obtainStyledAttributes(resProvider.selectedDayStyle, attrs)
        var i = 0
        val len = attrs.size
        while (i < len) {
            when {
                attrs[i] == android.R.attr.background -> _selectedDayBackground = typedArray.getResourceId(i, 0)
                attrs[i] == android.R.attr.textColor -> _selectedDayTextColor = typedArray.getColor(i, 0)
            }
            ++i
        }
        typedArray.recycle()
    }

    private fun setupCurrentDayStyle(context: Context, resProvider: ResProvider) {
        val theme = context.theme
        val typedArray = theme.obtainStyledAttributes(resProvider.currentDayStyle, attrs)
        var i = 0
        val len = attrs.size
        while (i < len) {
            when {
                attrs[i] == android.R.attr.background -> _currentDayBackground = typedArray.getResourceId(i, 0)
                attrs[i] == android.R.attr.textColor -> _currentDayTextColor = typedArray.getColor(i, 0)
            }
            ++i
        }
        typedArray.recycle()
    }

    /**
     * This block sits after the field declarations, so their zero initializers run first and are
     * then overwritten here. Moving it above them would reset every loaded value to 0.
     */
    init {
        _customFont = resProvider.customFont
        setupDayStyle(context, resProvider)
        setupCurrentDayStyle(context, resProvider)
        setupSelectedDayStyle(context, resProvider)
        setupDisabledDayStyle(context, resProvider)
    }

    companion object {

        /**
         * Shared by all instances and sorted once during companion initialization, which happens
         * before any instance init block can read it.
         */
        private val attrs = intArrayOf(android.R.attr.background, android.R.attr.textColor)

        // obtainStyledAttributes expects the attribute ids in ascending order
        init {
            Arrays.sort(attrs)
        }
    }
}
