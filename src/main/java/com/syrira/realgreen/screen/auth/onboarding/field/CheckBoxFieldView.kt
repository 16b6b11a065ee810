/*
 * Wraps a data-bound checkbox as an onboarding form field. setAttributes fills the label and the
 * starting state, and value reads whether the box is checked. Errors pass through
 * setErrorInternal, which shows them on the checkbox and sends a validity flag to the current
 * stream subscriber. Only setRemoteError sets an error, and any toggle clears it.
 */
package com.syrira.realgreen.screen.auth.onboarding.field

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.brisavio.models.onboarding.OnboardingError
import com.syrira.realgreen.R
import com.syrira.realgreen.databinding.ViewOnboardingCheckboxBinding
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe

class CheckBoxFieldView(context: Context) : FrameLayout(context), FieldView {
    /**
     * Always true: no local check is made here, so errors come only from setRemoteError.
     */
    override fun isValid(): Boolean {
        return true
    }

    private val binding: ViewOnboardingCheckboxBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_onboarding_checkbox, this, true)

    private lateinit var attributes: CheckboxFieldAttributes

    private var lastError: String? = null

    override val idAttribute: String
        get() = attributes.id ?: ""

    override fun setAttributes(fieldAttributes: GeneralFieldAttributes) {
        // The cast throws if another attributes subclass is passed. This must run before
        // idAttribute is read, or the lateinit access throws.
        attributes = fieldAttributes as CheckboxFieldAttributes
        binding.checkbox.text = attributes.label
        binding.checkbox.isChecked = attributes.defaultValue ?: false

        // Any toggle clears the error and emits true if an error was showing.
        binding.checkbox.setOnCheckedChangeListener { _, _ ->
            setErrorInternal(null)
        }
    }

    override val value: Boolean
        get() = binding.checkbox.isChecked

    override fun setRemoteError(error: OnboardingError) {
        setErrorInternal(error.description)
    }

    private var required: Boolean = false

    override fun setRequired(isRequired: Boolean) {
        required = isRequired
    }

    private var validationStateSubscriber: FlowableEmitter<in Boolean>? = null

    override fun registerForTextChangeAfterValidationError(): Flowable<Boolean> {
        // Each new subscription replaces the stored emitter, so only the latest subscriber gets
        // later states, and it gets true at once; DROP discards states not yet requested.
        return Flowable.create(FlowableOnSubscribe<Boolean> { subscriber ->
            validationStateSubscriber = subscriber
            subscriber.onNext(true)
        }, BackpressureStrategy.DROP)
    }

    private fun setErrorInternal(error: String?) {
        binding.checkbox.error = error
        // Emits only on change: a remote error emits false, the next toggle emits true, and
        // further toggles emit nothing.
        if (lastError != error) {
            lastError = error
            validationStateSubscriber?.onNext(error == null)
        }
    }
}
