package com.syrira.realgreen.core.tool

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.DialogFragment
import com.syrira.realgreen.core.R
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

/**
 * What the app's pickers (TofuDatePickerDialog, TofuTimePickerDialog) change in the library
 * dialogs they extend so that they follow the app's look: its accent colour, its header text
 * style and its (Roboto) fonts.
 *
 * @param T the library dialog the implementing class extends.
 */
internal interface TofuPickerDialog<T : DialogFragment> {

    /**
     * Gives the dialog the accent colour of the app's theme (colorAccent), for its header,
     * selection and buttons. Runs before the dialog's view is made, which reads these colours.
     */
    fun overrideResources() {
        val dialog = this as DialogFragment
        val typedValue = TypedValue()
        if (!dialog.requireContext().theme.resolveAttribute(R.attr.colorAccent, typedValue, true)) return
        val accentColor = typedValue.data
        when (dialog) {
            is DatePickerDialog -> {
                dialog.setAccentColor(accentColor)
                dialog.setOkColor(accentColor)
                dialog.setCancelColor(accentColor)
            }
            is TimePickerDialog -> {
                dialog.setAccentColor(accentColor)
                dialog.setOkColor(accentColor)
                dialog.setCancelColor(accentColor)
            }
        }
    }

    /**
     * While the dialog's views are made, the default sans-serif font is the app's Roboto, so the
     * text the library draws with the default font takes it; restore = true puts the system's
     * font back. Where the font map cannot be reached, the system's font stays.
     */
    fun overrideDefaultFonts(restore: Boolean) {
        val dialog = this as DialogFragment
        try {
            val fontMapField = Typeface::class.java.getDeclaredField("sSystemFontMap")
            fontMapField.isAccessible = true
            @Suppress("UNCHECKED_CAST")
            val fontMap = fontMapField.get(null) as MutableMap<String, Typeface>
            if (restore) {
                PickerDefaultFonts.saved.forEach { (family, typeface) -> fontMap[family] = typeface }
                PickerDefaultFonts.saved.clear()
            } else {
                val appFonts = mapOf(
                    PickerDefaultFonts.SANS_SERIF to ResourcesCompat.getFont(dialog.requireContext(), R.font.roboto_regular),
                    PickerDefaultFonts.SANS_SERIF_MEDIUM to ResourcesCompat.getFont(dialog.requireContext(), R.font.roboto_medium)
                )
                appFonts.forEach { (family, typeface) ->
                    if (typeface != null) {
                        fontMap[family]?.let { PickerDefaultFonts.saved.putIfAbsent(family, it) }
                        fontMap[family] = typeface
                    }
                }
            }
        } catch (ex: Exception) {
            L.e(ex)
        }
    }

    /**
     * Styles the header title (the view with headerId) as the app's H6 title in white on the
     * accent colour, then hands it to onAdjusted.
     */
    fun View.adjustHeaderTitle(@IdRes headerId: Int, @ColorInt accentColor: Int, onAdjusted: (TextView) -> Unit = {}) {
        findViewById<TextView>(headerId)?.let { header ->
            TextViewCompat.setTextAppearance(header, R.style.H6)
            header.setTextColor(Color.WHITE)
            header.setBackgroundColor(accentColor)
            onAdjusted(header)
        }
    }

}

/** The system's fonts replaced while a picker's views are made. */
private object PickerDefaultFonts {
    const val SANS_SERIF = "sans-serif"
    const val SANS_SERIF_MEDIUM = "sans-serif-medium"
    val saved = mutableMapOf<String, Typeface>()
}
