/*
 * Presents a template question's options as a dropdown of titles, with hint and helper text taken
 * from the same attribute map. Picking an item marks the input submittable, asks the shared submit
 * button to re-check readiness and reports the click. The answer is found by matching the shown
 * text back to an option.
 */
package com.syrira.realgreen.view.mcq

import android.content.Context
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import com.brisavio.models.template.Option
import com.brisavio.models.template.TemplateAttributeName
import com.google.gson.internal.LinkedTreeMap
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.R
import com.syrira.realgreen.databinding.TemplateMcqSelectionInputLayoutBinding
import android.widget.LinearLayout

class McqSelectionInputLayout(
    context: Context?,
    attributes: LinkedTreeMap<String, Any>?,
    private val submitButton: McqSubmitButton,
    private val isSubmitted: Boolean,
    private val reportClickCardFromRootAnalytics: () -> Unit,
) : LinearLayout(context), McqInputItem {
    private lateinit var binding: TemplateMcqSelectionInputLayoutBinding
    private var canSubmit = false
    /**
     * Keeps every option, including untitled ones, so getAnswer can map the selected title back to
     * its id.
     */
    private lateinit var options: List<Option>

    init {
        // Inflation must come first because both following steps use binding.
        inflate()
        initAttributes(attributes)
        initListeners()
    }

    private fun inflate() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.template_mcq_selection_input_layout, this, true
        )
        binding.executePendingBindings()
    }

    private fun initAttributes(attributes: LinkedTreeMap<String, Any>?) {
        // Called before the options load, while canSubmit is still false.
        submitButton.enableIfReady()
        options =
            ((attributes?.get(TemplateAttributeName.MCQ_OPTIONS.value)) as List<Option>)
        val adapter: ArrayAdapter<*> = ArrayAdapter(
            context,
            R.layout.row_spn_dropdown,
            options.filter { !it.title.isNullOrEmpty() }.map { it.title })
        binding.spinner.setDropDownBackgroundResource(R.color.surface)
        binding.textContainer.hint =
            attributes?.get(TemplateAttributeName.MCQ_WIDGET_LABEL_TEXT.value)?.toString()
        binding.textinputCounter.text =
            attributes?.get(TemplateAttributeName.MCQ_WIDGET_HELPER_TEXT.value)?.toString()
        binding.spinner.setAdapter(adapter)
    }

    private fun initListeners() {
        // Any item click sets canSubmit to true, and nothing sets it back.
        binding.spinner.setOnItemClickListener { _, _, _, _ ->
            canSubmit = true
            submitButton.enableIfReady()
            reportClickCardFromRootAnalytics()
        }
    }

    override fun canSubmit(): Boolean {
        return canSubmit
    }

    override fun getAnswerForAnalytics(): List<String> {
        return listOf(binding.spinner.text.toString())
    }

    override fun getAnswer(): HashMap<String, Any> {
        return binding.spinner.text.toString()
            .let { inputSpinnerAnswer ->
                options.firstOrNull { x -> x.title == inputSpinnerAnswer }
                    ?.let { option ->
                        val optionId = option.id
                        // Text "Yes" matching an option with id "o1" gives {o1=Yes}; no match or a
                        // null id gives an empty map.
                        if (optionId != null) {
                            hashMapOf(optionId to inputSpinnerAnswer)
                        } else {
                            HashMap()
                        }
                    } ?: HashMap()
            }
    }
}
