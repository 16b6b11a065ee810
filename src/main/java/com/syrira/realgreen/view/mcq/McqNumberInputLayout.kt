/*
 * Number-entry widget for a multiple-choice question that inflates a shared text-input layout and
 * shows only its number container, configured from a string-keyed attributes map. Construction
 * runs inflate before initAttributes, which reads the id, bounds, label, helper text and decimal
 * limit, then attaches listeners. Each text change recomputes canSubmit and calls enableIfReady on
 * the submit button, and the host later reads canSubmit, getAnswer and getAnswerForAnalytics.
 */
package com.syrira.realgreen.view.mcq

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.brisavio.models.template.TemplateAttributeName
import com.google.gson.internal.LinkedTreeMap
import com.syrira.realgreen.R
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.databinding.TemplateMcqTextInputLayoutBinding
import com.syrira.realgreen.messaging.util.SimpleTextWatcher
import java.util.HashMap
import java.util.regex.Pattern

class McqNumberInputLayout(
    context: Context,
    attributes: LinkedTreeMap<String, Any>?,
    private val submitButton: McqSubmitButton,
    private val isSubmitted: Boolean,
    private val reportClickCardFromRootAnalytics: () -> Unit,
) : LinearLayout(context), McqInputItem {

    private lateinit var binding: TemplateMcqTextInputLayoutBinding
    private lateinit var inputId: String

    private var canSubmit = false

    private var minValue: Int? = null
    private var maxValue: Int? = null

    private val DEFAULT_VALUE = -1

    /**
     * Order matters: initAttributes reads binding, which only exists once inflate has run.
     */
    init {
        inflate()
        initAttributes(attributes)
    }

    private fun inflate() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.template_mcq_text_input_layout,
            this,
            true
        )
        binding.executePendingBindings()
    }

    private fun initAttributes(attributes: LinkedTreeMap<String, Any>?) {
        submitButton.enableIfReady()
        inputId = attributes?.get(TemplateAttributeName.MCQ_INPUT_ID.value)?.toString() ?: ""
        maxValue = attributes?.get(TemplateAttributeName.MCQ_NUMBER_MAX.value)?.toString()?.toDouble()?.toInt()
        minValue = attributes?.get(TemplateAttributeName.MCQ_NUMBER_MIN.value)?.toString()?.toDouble()?.toInt()

        binding.textContainer.visibility = View.GONE
        binding.numberContainer.visibility = View.VISIBLE

        binding.numberContainer.hint = attributes?.get(TemplateAttributeName.MCQ_WIDGET_LABEL_TEXT.value)?.toString()
        binding.textinputCounter.text = attributes?.get(TemplateAttributeName.MCQ_WIDGET_HELPER_TEXT.value)?.toString()

        attributes?.get(TemplateAttributeName.MCQ_DECIMAL_MAX.value)?.let { decimalMax ->
            val value = decimalMax.toString().toDouble().toInt()
            if (value != 0) {
                // Example: maxValue 100 gives digitsBeforeZero "100".length - 1 = 2, and a decimal
                // max of 3 gives digitsAfterZero 2; with no maxValue, digits before the point are
                // unlimited.
                binding.numberInput.filters = arrayOf(DecimalDigitsInputFilter(digitsBeforeZero = maxValue?.let { it.toString().length - 1 } ?: Int.MAX_VALUE, digitsAfterZero = value - 1))
            } else {
                // A decimal max of 0 switches to integer-only input instead of installing a
                // filter; if the attribute is absent, neither happens.
                binding.numberInput.inputType = InputType.TYPE_CLASS_NUMBER
            }
        }

        initListeners()
    }

    private fun initListeners() {
        binding.numberInput.setOnClickListener {
            reportClickCardFromRootAnalytics.invoke()
        }

        binding.numberInput.addTextChangedListener(object : SimpleTextWatcher {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

                // Empty text cannot be submitted; other text that does not parse as a number
                // leaves canSubmit at its last value.
                if (charSequence.isEmpty()) canSubmit = false
                convertChartoDouble(charSequence)?.let {
                    // The range check applies only when both bounds are set; with min 1 and max
                    // 10, "12" gives false and "7.5" gives true.
                    canSubmit = if (minValue != null && maxValue != null) {
                        charSequence.isNotEmpty() && it >= minValue!! && it <= maxValue!!
                    } else {
                        charSequence.isNotEmpty()
                    }
                }

                // Called after every change, even when canSubmit is unchanged.
                submitButton.enableIfReady()
            }
        })
    }

    /**
     * Returns null for text such as "." or "-" that cannot be parsed, logging the exception.
     */
    private fun convertChartoDouble(chars: CharSequence): Double? {
        return try {
            chars.toString().toDouble()
        } catch (e: Exception) {
            L.e(e.message, e)
            null
        }
    }

    // Rejects input when the current text no longer matches the allowed digit counts
    class DecimalDigitsInputFilter(digitsBeforeZero: Int, digitsAfterZero: Int) : InputFilter {
        /**
         * Accepts up to digitsBeforeZero digits, optionally a dot and up to digitsAfterZero
         * digits, or an empty string, or a lone dot.
         */
        private val mPattern: Pattern = Pattern.compile("[0-9]{0," + digitsBeforeZero + "}+((\\.[0-9]{0," + digitsAfterZero + "})?)||(\\.)?")

        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Checks dest, the text in the field before this edit; on no match the incoming
            // characters become "", otherwise null keeps them.
            val matcher = mPattern.matcher(dest)
            return if (!matcher.matches()) return "" else null
        }
    }

    /**
     * False until the watcher has seen an acceptable entry.
     */
    override fun canSubmit(): Boolean {
        return canSubmit
    }

    override fun getAnswerForAnalytics() = listOf(binding.numberInput.text.toString())

    override fun getAnswer(): HashMap<String, Any> {
        // Value is the raw text, not a parsed number, and the key is "" when no input id was
        // supplied.
        return hashMapOf(inputId to binding.numberInput.text.toString())
    }
}
