/*
 * Date question row for an MCQ form, built from a map of template attributes. Construction
 * inflates the layout, reads the input id, label, helper text and optional min and max server
 * dates, then wires a touch listener on the field. A tap opens a date picker bounded by those
 * dates. The picked date is written into the field in GMT, canSubmit is set, and the shared submit
 * button is asked to recheck. getAnswer then returns the field text keyed by the input id.
 */
package com.syrira.realgreen.view.mcq

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.brisavio.models.template.TemplateAttributeName
import com.brisavio.utils.DateUtil
import com.google.common.base.Function
import com.google.gson.internal.LinkedTreeMap
import com.syrira.realgreen.R
import com.syrira.realgreen.core.util.localization.DateLocalizer
import com.syrira.realgreen.core.util.localization.DateStyle
import com.syrira.realgreen.databinding.TemplateMcqSelectionInputLayoutBinding
import com.syrira.realgreen.tool.ViewUtil
import com.syrira.realgreen.tracker.presentation.calendar.presenter.setDate
import org.joda.time.DateTime
import java.util.Calendar
import java.util.TimeZone

/**
 * The context is cast to FragmentActivity when the picker opens, so it must be one or the tap
 * throws ClassCastException.
 */
class McqDatePickerLayout(context: Context?, attrs: LinkedTreeMap<String, Any>?,
                          private val submitButton: McqSubmitButton, private val isSubmitted: Boolean,
                          private val reportClickCardFromRootAnalytics: () -> Unit) : LinearLayout(context), McqInputItem {
    private lateinit var inputId: String
    private lateinit var binding: TemplateMcqSelectionInputLayoutBinding
    /**
     * Stays false until the picker returns a date; a null result sets it back to false.
     */
    private var canSubmit = false
    /**
     * A null bound means the picker gets no limit on that side.
     */
    private var minDate: DateTime? = null
    private var maxDate: DateTime? = null

    init {
        inflate()
        initAttributes(attrs)
    }

    private fun inflate() {
        val inflater = LayoutInflater.from(context)
        // Attaching to this LinearLayout makes the inflated layout its only child.
        binding = DataBindingUtil.inflate(inflater, R.layout.template_mcq_selection_input_layout, this, true)
        binding.executePendingBindings()
    }

    private fun initAttributes(attrs: LinkedTreeMap<String, Any>?) {
        // Runs before any date is chosen, while canSubmit is still false.
        submitButton.enableIfReady()
        // A missing id attribute gives the answer an empty key.
        inputId = attrs?.get(TemplateAttributeName.MCQ_INPUT_ID.value)?.toString() ?: ""
        binding.textContainer.hint = attrs?.get(TemplateAttributeName.MCQ_WIDGET_LABEL_TEXT.value)?.toString()
        // With no input type the keyboard cannot edit the field, so its text comes only from the
        // picker.
        binding.spinner.inputType = InputType.TYPE_NULL
        binding.textinputCounter.text = attrs?.get(TemplateAttributeName.MCQ_WIDGET_HELPER_TEXT.value)?.toString()
        // Any exception while parsing is swallowed and the bound becomes null, so a bad value only
        // removes the limit.
        minDate = try {
            DateUtil.getDefaultServerDateTime(attrs?.get(TemplateAttributeName.MCQ_MIN_DATE.value)?.toString())
        } catch (e: Exception) {
            null
        }
        maxDate = try {
            DateUtil.getDefaultServerDateTime(attrs?.get(TemplateAttributeName.MCQ_MAX_DATE.value)?.toString())
        } catch (e: Exception) {
            null
        }
        initListeners()
    }

    private fun initListeners() {
        // Dates are shown in GMT, not in the device's time zone.
        val gmtTimeZone = TimeZone.getTimeZone("GMT")
        binding.spinner.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                var minCal: Calendar? = null
                if (minDate != null) {
                    minCal = Calendar.getInstance()
                    // Each bound is copied into a fresh Calendar; an absent bound passes null to
                    // the dialog.
                    minCal.setDate(minDate!!)
                }
                var maxCal: Calendar? = null
                if (maxDate != null) {
                    maxCal = Calendar.getInstance()
                    maxCal.setDate(maxDate!!)
                }

                // The picker starts at the current date and time.
                ViewUtil.displayDatePickerDialog(context as FragmentActivity, Calendar.getInstance(), minCal, maxCal,
                    Function<DateTime?, Void?> { dateTime ->
                        if (dateTime != null) {
                            binding.spinner.setText(DateLocalizer.formatDate(dateTime, DateStyle.MEDIUM, gmtTimeZone))
                        }
                        // A null result leaves the earlier text in place but still sets canSubmit
                        // to false.
                        canSubmit = dateTime != null
                        submitButton.enableIfReady()
                        null
                    })


                // Analytics
                reportClickCardFromRootAnalytics()
            }
            // Returning false leaves the touch unconsumed, so the field still gets its normal
            // handling.
            false
        }
    }

    override fun getAnswer(): HashMap<String, Any> {
        // One entry whose value is the localized display text, not a server-format date.
        return hashMapOf(Pair(inputId, binding.spinner.text.toString()))
    }

    override fun canSubmit() = canSubmit

    /**
     * Analytics receive the same text as a one-element list.
     */
    override fun getAnswerForAnalytics() = listOf(binding.spinner.text.toString())
}
