/*
 * Renders one multiple-choice question from a template attribute map as an McqInputItem, which a
 * shared McqSubmitButton queries for readiness and answers. The constructor inflates the layout
 * and reads the minimum and maximum answer counts. It then builds one of three views: read-only
 * PollView rows once submitted, a radio group when exactly one answer is required, or check boxes
 * otherwise. Selection listeners update canSubmit, ask the submit button to re-check readiness and
 * report the click through the supplied callback. Answers are read back from the checked widgets'
 * tags, or from their text for analytics.
 */
package com.syrira.realgreen.view.mcq

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import com.brisavio.models.template.Option
import com.brisavio.models.template.TemplateAttributeName
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.gson.internal.LinkedTreeMap
import com.syrira.realgreen.R
import com.syrira.realgreen.databinding.TemplateComponentCheckBoxBinding
import com.syrira.realgreen.databinding.TemplateQuestionLayoutBinding

class McqQuestionLayout(
    context: Context?,
    attributes: LinkedTreeMap<String, Any>?,
    private val submitButton: McqSubmitButton,
    private val isSubmitted: Boolean,
    private val reportClickCardFromRootAnalytics: () -> Unit,
) : LinearLayout(context), McqInputItem {
    /**
     * Set by inflate(), which init runs first, so every later step can reach the two containers.
     */
    private lateinit var binding: TemplateQuestionLayoutBinding
    /**
     * Returned by canSubmit(). It starts false and only selection listeners set it, so the
     * submitted view never becomes submittable.
     */
    private var canSubmit = false
    /**
     * Running count of checked boxes, raised and lowered by each check box listener and compared
     * against both limits.
     */
    private var optionsSelected = 0
    /**
     * The defaults of 1 are overwritten in init before setupQuestions reads them.
     */
    private var maxAnswersAllowed = 1
    private var minAnswersAllowed = 1
    /**
     * Holds only boxes whose option has a title, so the lock and unlock loops touch only the boxes
     * that are shown.
     */
    private val checkBoxes = arrayListOf<MaterialCheckBox>()

    init {
        inflate()
        maxAnswersAllowed =
            attributes?.get(TemplateAttributeName.MCQ_SUBMIT_MAX_OPTIONS.value).toString().toDouble().toInt()
        minAnswersAllowed =
            attributes?.get(TemplateAttributeName.MCQ_SUBMIT_MIN_OPTIONS.value).toString().toDouble().toInt()
        // Must run after both limits are read, because they choose between radio buttons and check
        // boxes.
        setupQuestions(attributes)
    }

    private fun inflate() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.template_question_layout,
            this,
            true
        )
        binding.executePendingBindings()
    }

    fun getAnswersSelected(forAnalytics: Boolean): List<String> {
        // Uses the same test as setupQuestions, so it reads whichever container was built.
        return if (maxAnswersAllowed == 1 && minAnswersAllowed == 1) {
            // The checked id is an option's hashCode, assigned in setupRadioButtons, so this
            // lookup returns the chosen button.
            listOf((findViewById<MaterialRadioButton>(binding.radiobuttonContainer.checkedRadioButtonId)).let {
                // Analytics gets the visible title, while submission gets the tag, which holds the
                // option id.
                if (forAnalytics) {
                    it.text.toString()
                } else {
                    it.tag.toString()
                }
            })
        } else {
            // Only registered boxes are scanned, so options without a title never appear in the
            // answer.
            val checked = checkBoxes.filter(MaterialCheckBox::isChecked)
            checked.map { check ->
                if (forAnalytics) {
                    check.text.toString()
                } else {
                    check.tag.toString()
                }
            }
        }
    }

    private fun setupQuestions(attributes: LinkedTreeMap<String, Any>?) {
        if (!isSubmitted) {
            // Single-select applies only when min and max are both 1; min 1 with max 2, for
            // example, gives check boxes.
            if (maxAnswersAllowed == 1 && minAnswersAllowed == 1) {
                setupRadioButtons(attributes)
            } else {
                setupCheckBoxes(attributes)
            }
        } else {
            initSubmittedView(attributes)
        }
    }

    private fun initSubmittedView(attributes: LinkedTreeMap<String, Any>?) {
        ((attributes?.get(TemplateAttributeName.MCQ_OPTIONS.value)) as List<Option>).forEach {
            // Each option becomes a PollView with its score hidden, placed in the check box
            // container with no listener attached.
            PollView(context, it).apply {
                hideScore()
                binding.checkboxContainer.addView(this)
            }
        }
    }

    private fun setupRadioButtons(attributes: LinkedTreeMap<String, Any>?) {
        ((attributes?.get(TemplateAttributeName.MCQ_OPTIONS.value)) as List<Option>).apply {
            // Runs before any option is added, while canSubmit is still false.
            submitButton.enableIfReady()
            binding.radiobuttonContainer.removeAllViewsInLayout()
            forEach { option ->
                val radioButton: View = inflate(context, R.layout.template_component_radio_button, null)
                val layoutParams = RadioGroup.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                ).also {
                    it.leftMargin = resources.getDimensionPixelSize(R.dimen.spacing_m)
                    it.rightMargin = resources.getDimensionPixelSize(R.dimen.spacing_m)
                }
                val materialRadioButton =
                    radioButton.findViewById<MaterialRadioButton>(R.id.radio_button)
                        .also {
                            it.layoutParams = layoutParams
                            it.text = option.title
                            // Using hashCode as the view id lets checkedRadioButtonId lead back to
                            // this button; the tag keeps the option id for the answer.
                            it.id = option.hashCode()
                            it.tag = option.id
                        }
                // Untitled options are built but never added to the group.
                if (!(option.title).isNullOrEmpty()) {
                    binding.radiobuttonContainer.addView(materialRadioButton)
                }
            }
        }
        // The group reports -1 when no button is checked.
        binding.radiobuttonContainer.setOnCheckedChangeListener { group, _ ->
            canSubmit = group.checkedRadioButtonId != -1
            submitButton.enableIfReady()
            reportClickCardFromRootAnalytics()
        }
        binding.checkboxContainer.visibility = View.GONE
        binding.radiobuttonContainer.visibility = View.VISIBLE
    }

    private fun setupCheckBoxes(attributes: LinkedTreeMap<String, Any>?) {
        ((attributes?.get(TemplateAttributeName.MCQ_OPTIONS.value)) as List<Option>).apply {
            submitButton.enableIfReady()
            checkBoxes.clear()
            binding.checkboxContainer.removeAllViewsInLayout()
            forEach { option ->
                DataBindingUtil.inflate<TemplateComponentCheckBoxBinding>(
                    LayoutInflater.from(context),
                    R.layout.template_component_check_box,
                    binding.checkboxContainer,
                    false
                ).apply {
                    checkBox.setOnCheckedChangeListener(null)
                    checkBox.text = option.title
                    checkBox.id = option.hashCode()
                    checkBox.tag = option.id
                    checkBox.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            optionsSelected++
                        } else {
                            optionsSelected--
                        }
                        // With min 2 and max 3, one checked box gives false and two give true.
                        canSubmit = optionsSelected >= minAnswersAllowed
                        submitButton.enableIfReady()
                        // Once the maximum is reached, lock the remaining unchecked options
                        if (optionsSelected == maxAnswersAllowed) {
                            checkBoxes.forEach {
                                if (it.isChecked.not()) it.isEnabled = false
                            }
                        } else {
                            // Any count below the maximum re-enables every box, so unchecking one
                            // after the lock frees the others.
                            checkBoxes.forEach { it.isEnabled = true }
                        }
                        reportClickCardFromRootAnalytics()
                    }
                    if (!(option.title).isNullOrEmpty()) {
                        // Registered and shown only when titled, keeping checkBoxes aligned with
                        // the visible rows.
                        checkBoxes.add(this.checkBox)
                        binding.checkboxContainer.addView(this.root)
                    }
                }
            }
        }
        binding.radiobuttonContainer.visibility = View.GONE
        binding.checkboxContainer.visibility = View.VISIBLE
    }

    override fun canSubmit(): Boolean {
        return canSubmit
    }

    override fun getAnswer(): HashMap<String, Any> {
        val answer = hashMapOf<String, Any>()
        getAnswersSelected(false).forEach {
            // Each selected option id maps to true; ids a and c give {a=true, c=true}.
            answer[it] = true
        }
        return answer
    }

    override fun getAnswerForAnalytics(): List<String> {
        return getAnswersSelected(true)
    }
}
