/*
 * Shows a free-text answer field for a multiple-choice card and tracks whether its text is long
 * enough to submit. During construction the bound layout is inflated first, and then the template
 * attribute map supplies the label, the length limits, the helper text and the answer key. A text
 * watcher recomputes readiness on each edit and asks the shared submit button to re-check.
 * getAnswer and getAnswerForAnalytics read the field's current text when they are called.
 */
package com.syrira.realgreen.view.mcq

import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.brisavio.models.template.TemplateAttributeName
import com.google.gson.internal.LinkedTreeMap
import com.syrira.realgreen.R
import com.syrira.realgreen.databinding.TemplateMcqTextInputLayoutBinding
import com.syrira.realgreen.messaging.util.SimpleTextWatcher

class McqTextInputLayout(
    context: Context,
    attributes: LinkedTreeMap<String, Any>?,
    private val submitButton: McqSubmitButton,
    private val isSubmitted: Boolean,
    private val reportClickCardFromRootAnalytics: () -> Unit
) : LinearLayout(context),
    McqInputItem {
    /**
     * Set by inflate during init, and every other method reaches views through it, so inflate must
     * run before initAttributes.
     */
    private lateinit var binding: TemplateMcqTextInputLayoutBinding
    /**
     * Stays false until the watcher sees non-empty text of at least minLength characters.
     */
    private var canSubmit: Boolean = false
    /**
     * Zero means no limit. When both limits are zero, the helper text is shown without the min/max
     * formatting.
     */
    private var maxLength: Int = 0
    private var minLength: Int = 0
    private var characterCount: Int = 0
    /**
     * Key of the single entry returned by getAnswer. It is an empty string when the attribute is
     * missing.
     */
    private lateinit var inputId: String

    init {
        inflate()
        initAttributes(attributes)
    }

    private fun inflate() {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.template_mcq_text_input_layout, this, true)
        binding.executePendingBindings()
    }

    private fun initAttributes(attributes: LinkedTreeMap<String, Any>?) {
        // Runs before any text exists, while canSubmit is still false, so the button sees this
        // input as not ready.
        submitButton.enableIfReady()
        inputId = (attributes?.get(TemplateAttributeName.MCQ_INPUT_ID.value) ?: "").toString()
        binding.textContainer.hint = attributes?.get(TemplateAttributeName.MCQ_WIDGET_LABEL_TEXT.value)?.toString()
        maxLength = attributes?.get(TemplateAttributeName.MCQ_WIDGET_MAX_LENGTH.value)?.toString()?.toDouble()?.toInt() ?: 0
        minLength = attributes?.get(TemplateAttributeName.MCQ_WIDGET_MIN_LENGTH.value)?.toString()?.toDouble()?.toInt() ?: 0
        binding.textinputCounter.text = getHelperText(attributes, 0)
        // When a maximum is set, the filter caps typed length at maxLength, using the same value
        // shown in the helper text.
        if (maxLength > 0) binding.editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        initListeners(attributes)
    }

    private fun initListeners(attributes: LinkedTreeMap<String, Any>?) {
        binding.editText.setOnClickListener {
            reportClickCardFromRootAnalytics.invoke()
        }
        binding.editText.addTextChangedListener(object : SimpleTextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Readiness needs non-empty text of at least minLength characters. The button is told to
                // re-check after every change, ready or not.
                if (s.isNotEmpty()) {
                    characterCount = s.length
                    binding.textinputCounter.text = getHelperText(attributes, s.length)
                    // With minLength 5, "abcd" leaves canSubmit false and "abcde" sets it true.
                    // With minLength 0, any non-empty text qualifies.
                    canSubmit = s.length >= minLength
                } else {
                    canSubmit = false
                }
                submitButton.enableIfReady()
            }
        })
    }

    private fun getHelperText(attributes: LinkedTreeMap<String, Any>?, length: Int): String {
        val helperText = (attributes?.get(TemplateAttributeName.MCQ_WIDGET_HELPER_TEXT.value) ?: "").toString()
        return if (minLength == 0 && maxLength == 0) {
            helperText
        } else {
           // Formats the attribute's helper text together with both limits, and a missing limit is
           // passed as 0.
           context.getString(R.string.mcq_text_input_helper, helperText, minLength, maxLength)
        }
    }

    override fun canSubmit(): Boolean {
        return canSubmit
    }

    override fun getAnswerForAnalytics(): List<String> {
        return listOf(binding.editText.text.toString())
    }

    override fun getAnswer(): HashMap<String, Any> {
        // Single-entry map from inputId to the current text, which may be empty.
        return hashMapOf<String, Any>(inputId to binding.editText.text.toString())
    }

}
