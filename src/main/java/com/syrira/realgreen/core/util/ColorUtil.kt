/*
 * Turns color resources into uppercase 8-digit ARGB hex strings, either from a resource id or by
 * looking up a color resource name at runtime. The two by-name versions differ in what they return
 * when the name is not found.
 */
package com.syrira.realgreen.core.util

import android.content.Context

import androidx.core.content.ContextCompat

object ColorUtil {
    /**
     * %08X keeps leading zeros, so opaque red 0xFFFF0000 gives "FFFF0000" and fully transparent
     * black gives "00000000".
     */
    @JvmStatic
    fun getHexColorById(context: Context, colorResId: Int): String =
        String.format("%08X", ContextCompat.getColor(context, colorResId))

    /**
     * Returns the id of the R.color resource who's name matches the provided string.
     */
    @JvmStatic
    fun getColorIdByName(context: Context, colorName: String): Int =
            context.resources.getIdentifier(colorName, "color", context.packageName)

    /**
     * An unknown name, which gives identifier 0, falls back to fallbackColorId; the other overload
     * returns null instead.
     */
    @JvmStatic
    fun getHexColorByName(context: Context, colorName: String, fallbackColorId: Int): String {
        val colorResId = getColorIdByName(context, colorName)

        return getHexColorById(context, if (colorResId != 0) colorResId else fallbackColorId)
    }

    @JvmStatic
    fun getHexColorByName(context: Context, colorName: String): String? {
        val colorResId = getColorIdByName(context, colorName)

        return if (colorResId != 0) getHexColorById(context, colorResId) else null
    }
}
