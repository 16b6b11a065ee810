package com.syrira.realgreen.core.util

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.syrira.realgreen.core.R

object ViewCoreUtils {

    @JvmStatic
    fun showSoftKeyboard(context: Context?, view: View?) {
        if (context == null || view == null) return
        view.requestFocus()
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideSoftKeyboard(context: Context?, view: View?) {
        if (context == null || view == null) return
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The hex value (no leading '#': RRGGBB, or AARRGGBB when not opaque) of the colour resource
     * with this name, or null when the app has no such colour.
     */
    @JvmStatic
    fun getHexColorByName(context: Context, colorName: String): String? {
        val id = context.resources.getIdentifier(colorName, "color", context.packageName)
        if (id == 0) return null
        val color = ContextCompat.getColor(context, id)
        return if (Color.alpha(color) == 0xFF) String.format("%06X", color and 0xFFFFFF)
        else String.format("%08X", color)
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun setElevation(view: View, @DimenRes elevationRes: Int) {
        ViewCompat.setElevation(view, view.resources.getDimension(elevationRes))
    }

    /**
     * The standard elevation of bars (toolbars, app bars).
     */
    @JvmStatic
    fun setUpElevationBasic(view: View) {
        setElevation(view, R.dimen.view_elevation_basic)
    }
}
