package com.syrira.realgreen.core.tool

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.syrira.realgreen.core.R
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout
import com.wdullaer.materialdatetimepicker.time.RadialTextsView
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

/**
 *
 * TofuTimePickerDialog class, it is a wrapper of TimePickerDialog allowing to adjust main dialog components
 * (header title, clock selector fonts), to comply with app look and feel.
 *
 * @see TimePickerDialog
 * @see TofuPickerDialog
 *
 */
internal class TofuTimePickerDialog : TimePickerDialog(), TofuPickerDialog<TimePickerDialog> {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        overrideResources()
        // overrideResources runs before super.onCreateView so it applies while the view is
        // inflated.
        val timePickerView = super.onCreateView(inflater, container, savedInstanceState)
        timePickerView?.let {
            // No callback is given, so this header's text is never updated here after creation.
            it.adjustHeaderTitle(R.id.mdtp_time_picker_header, accentColor)
            // The fonts are changed only when the clock layout is found in the inflated view.
            it.findViewById<RadialPickerLayout>(R.id.mdtp_time_picker)?.let { overridePaints(it) }
        }
        return timePickerView
    }

    /**
     *
     * Override fonts used by RadialPickerLayout field mHourRadialTextsView and mMinuteRadialTextsView, to have custom (Roboto)
     * fonts typefaces in the typeface and Paint fields used by the clock selector.
     *
     * Fonts are loaded from the app font resources.
     *
     * @param radialPickerLayout Layout instance of the dialog table.
     *
     */
    private fun overridePaints(radialPickerLayout: RadialPickerLayout) {

        // retrieve the three fonts to be used here ; they are loaded as typefaces
        val selectedTypeface: Typeface? = ResourcesCompat.getFont(radialPickerLayout.context, R.font.roboto_bold)
        // Bold goes to the selected paint, regular goes to the inactive paint and mTypefaceLight,
        // and medium goes to mTypefaceRegular. getFont is nullable, and a null is written into the
        // fields as it is.
        val inactiveTypeface: Typeface? = ResourcesCompat.getFont(radialPickerLayout.context, R.font.roboto_regular)
        val normalTypeface: Typeface? = ResourcesCompat.getFont(radialPickerLayout.context, R.font.roboto_medium)

        // update the hour and minute RadialTextsView fields of RadialPickerLayout
        listOf("mHourRadialTextsView", "mMinuteRadialTextsView").forEach { radialPropertyName ->
            overrideTextStyle(radialPickerLayout, radialPropertyName, normalTypeface, selectedTypeface, inactiveTypeface)
        }
    }

    /**
     *
     * Reads a field of the receiver, after giving its name, and passes its value to the given block.
     *
     * @param receiver The receiver instance containing the property to be read.
     * @param propertyName The name of the property to be read.
     * @param block The block invoked with the property value.
     *
     */
    private inline fun <reified T, reified R> doWithField(receiver: T, propertyName: String, block: R.() -> Unit) {
        try {
            // T is reified, so the lookup uses the static type at the call site. getDeclaredField
            // finds only fields declared on that class, not inherited ones.
            val field = T::class.java.getDeclaredField(propertyName)
            field.isAccessible = true
            // R is reified, so the cast is checked. A type mismatch throws, is caught, and the
            // block is not run.
            block(field.get(receiver) as R)
        } catch (ex: Exception) { L.e(ex) }
    }

    /**
     *
     * Updates/replace the value of a field of the receiver, after giving its name.
     *
     * @param receiver The receiver instance containing the property to be modified.
     * @param propertyName The name of the property to be modified.
     * @param newValue The new value to set for given property.
     *
     */
    private inline fun <reified T, reified R> setField(receiver: T, propertyName: String, newValue: R) {
        try {
            // The same lookup rule as doWithField applies: the field must be declared on T itself.
            val field = T::class.java.getDeclaredField(propertyName)
            field.isAccessible = true
            field.set(receiver, newValue)
        } catch (ex: Exception) { L.e(ex) }
    }

    /**
     *
     * Modify the fonts of a RadialTextsView property of the receiver, after giving its name.
     *
     * @param receiver The receiver instance containing the RadialTextsView property.
     * @param radialPropertyName The name of the RadialTextsView property whose fonts are modified.
     * @param normalTypeface The new typeface to use for the field named mTypefaceRegular.
     * @param selectedTypeface The new typeface to use for the Paint field named mSelectedPaint.
     * @param inactiveTypeface The new typeface to use for the field named mTypefaceLight and the Paint field named mInactivePaint.
     *
     */
    private inline fun <reified T> overrideTextStyle(receiver: T, radialPropertyName: String, normalTypeface: Typeface?, selectedTypeface: Typeface?, inactiveTypeface: Typeface?) {

        // retrieve the property to be modified
        try {
            // T is inferred as RadialPickerLayout from overridePaints. If this lookup or cast
            // fails, none of the four fonts below change.
            val radialField = T::class.java.getDeclaredField(radialPropertyName)
            radialField.isAccessible = true
            val radialTextsView = radialField.get(receiver) as RadialTextsView

            // modify fonts using the given values
            listOf("mTypefaceLight" to inactiveTypeface, "mTypefaceRegular" to normalTypeface).forEach { (textPropertyName, textPropertyValue) ->
                try {
                    val textField = RadialTextsView::class.java.getDeclaredField(textPropertyName)
                    textField.isAccessible = true
                    textField.set(radialTextsView, textPropertyValue)
                } catch (ex: Exception) { L.e(ex) }
            }
            // inactiveTypeface is used both for mTypefaceLight above and for mInactivePaint.
            listOf("mSelectedPaint" to selectedTypeface, "mInactivePaint" to inactiveTypeface).forEach { (textPropertyName, textPropertyValue) ->
                try {
                    val textField = RadialTextsView::class.java.getDeclaredField(textPropertyName)
                    textField.isAccessible = true
                    val typefaceField = textField.get(radialTextsView) as Paint
                    typefaceField.typeface = textPropertyValue
                } catch (ex: Exception) { L.e(ex) }
            }
        } catch (ex: Exception) { L.e(ex) }
    }

    companion object {

        /**
         *
         * Create a new TofuTimePickerDialog instance using the given time and mode.
         *
         * @param callback The listener notified when a time is set.
         * @param hourOfDay The initial hour of the clock selector dialog.
         * @param minute The initial minute of the clock selector dialog.
         * @param is24HourMode Whether or not to use 24-hours mode in clock selector dialog.
         *
         * @return An instance of TofuTimePickerDialog.
         *
         */
        @JvmStatic
        fun newInstance(callback: TimePickerDialog.OnTimeSetListener, hourOfDay: Int, minute: Int, is24HourMode: Boolean): TofuTimePickerDialog {
            val tofuDialog = TofuTimePickerDialog()
            // Seconds always start at 0; only the hour and minute come from the caller.
            tofuDialog.initialize(callback, hourOfDay, minute, 0, is24HourMode)
            return tofuDialog
        }
    }
}
