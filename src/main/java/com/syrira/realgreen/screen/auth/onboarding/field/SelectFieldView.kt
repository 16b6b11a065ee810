/*
 * Builds an onboarding dropdown from SelectFieldAttributes. It shows the labels, stores the
 * matching enum value, and validates only that a required field has a selection. setAttributes
 * must run first because setupOptions fills the adapter from the lateinit attributes. Picking an
 * item records the value and clears the error. setErrorInternal then emits true to the registered
 * emitter if an error had been showing.
 */
package com.syrira.realgreen.screen.auth.onboarding.field

import android.content.Context
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.brisavio.models.onboarding.OnboardingError
import com.syrira.realgreen.R
import com.syrira.realgreen.databinding.ViewOnboardingFieldSelectBinding

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe

class SelectFieldView(context: Context) : FrameLayout(context), FieldView {

    private val binding: ViewOnboardingFieldSelectBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_onboarding_field_select, this, true)

    //region Attributes
    private lateinit var attributes: SelectFieldAttributes

    override val idAttribute: String
        get() {
            return attributes.id ?: ""
        }
    //endregion

    //region Validation Vars
    private var lastError: String? = null
    private var required: Boolean = false
    private var validationStateSubscriber: FlowableEmitter<in Boolean>? = null
    //endregion

    override fun setAttributes(fieldAttributes: GeneralFieldAttributes) {
        this.attributes = fieldAttributes as SelectFieldAttributes
        setupOptions()
    }

    /**
     * Null until the user picks an item, so value reads as empty and a required field fails
     * isValid.
     */
    private var selectedOption: String? = null

    override val value: String get() {
        return selectedOption ?: ""
    }

    override fun setRemoteError(error: OnboardingError) {
        setErrorInternal(error.description)
    }

    private fun setErrorInternal(errorMessage: String?) {
        binding.textInputLayout.error = errorMessage

        if (lastError != errorMessage) {
            lastError = errorMessage
            validationStateSubscriber?.onNext(errorMessage == null)
        }
    }

    override fun isValid(): Boolean {
        // The value is not checked against enumValues, since only adapter clicks ever set it.
        return if (required && value.isEmpty()) {
            setErrorInternal(resources.getString(R.string.onboarding_field_is_required))
            false
        } else {
            true
        }
    }

    override fun setRequired(isRequired: Boolean) {
        this.required = isRequired
    }

    override fun registerForTextChangeAfterValidationError(): Flowable<Boolean> {
        return Flowable.create(FlowableOnSubscribe<Boolean> {
            validationStateSubscriber = it
            it.onNext(true)
        }, BackpressureStrategy.DROP)
    }

    private fun setupOptions() {
        val items = ArrayList<String>()

        // Labels pair with values by index. Values ["a","b"] with labels ["A","B"] display
        // "A","B". The fallback to the raw value applies only when enumLabels is null, because
        // elements are non-null. A labels list shorter than the values list makes get throw.
        attributes.enumValues.forEachIndexed { index, _ ->
            items.add(attributes.enumLabels?.get(index) ?: attributes.enumValues[index])
        }

        // Uses an empty hint when no label is given. The placeholder is not read here.
        binding.dropdownContainer.hint = attributes.label ?: ""

        binding.dropdownView.setDropDownBackgroundResource(R.color.surface)

        // The adapter keeps the order of enumValues, which lets a clicked position index straight
        // back into that list.
        val adapter = ArrayAdapter(context, R.layout.row_spn_left_dropdown, items)

        binding.dropdownView.setAdapter(adapter)
        // Picking position 1 in the example above stores "b", not the label "B".
        binding.dropdownView.setOnItemClickListener { _, _, position, _ ->
            selectedOption = attributes.enumValues[position]
            // Clearing to null emits true only if an error was showing before.
            setErrorInternal(null)
        }
    }

}
