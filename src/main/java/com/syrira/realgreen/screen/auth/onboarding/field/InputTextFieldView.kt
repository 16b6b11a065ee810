/*
 * Builds an onboarding text input whose hint, keyboard flags and regex check come from
 * TextInputFieldAttributes passed to setAttributes. isValid checks the required flag and the
 * pattern against the current text and shows any message through setErrorInternal. The text
 * watcher re-runs that check on every edit and clears the error once the text is empty or passes.
 * setErrorInternal keeps the last message and pushes true or false to the emitter captured by
 * registerForTextChangeAfterValidationError only when the message changes. Only the most recent
 * subscriber holds that emitter.
 */
package com.syrira.realgreen.screen.auth.onboarding.field

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.brisavio.models.onboarding.OnboardingError
import com.syrira.realgreen.R
import com.syrira.realgreen.databinding.ViewOnboardingFieldTextBinding
import com.syrira.realgreen.messaging.util.SimpleTextWatcher

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe

/**
 * Text field configured from TextInputFieldAttributes. setAttributes must run before idAttribute,
 * value or isValid are used, because attributes is lateinit.
 */
class InputTextFieldView(context: Context) : FrameLayout(context), FieldView {

    private val binding: ViewOnboardingFieldTextBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_onboarding_field_text, this, true)

    //region Attributes
    private lateinit var attributes: TextInputFieldAttributes

    override val idAttribute: String
        get() {
            // A missing id gives an empty string rather than null.
            return attributes.id ?: ""
        }
    //endregion

    //region Validation Vars
    private var lastError: String? = null
    private var required: Boolean = false
    private var validationPattern: Regex? = null
    private var validationMessage: String? = null
    /**
     * Stays null until the Flowable from registerForTextChangeAfterValidationError is subscribed,
     * so error changes before that emit nothing.
     */
    private var validationStateSubscriber: FlowableEmitter<in Boolean>? = null
    //endregion

    private val textWatcher = object : SimpleTextWatcher {
        // Empty text short-circuits before isValid, so clearing a required field removes its error
        // instead of showing the required message. Non-empty invalid text makes isValid set the
        // pattern message again.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.isEmpty() || isValid()) {
                setErrorInternal(null)
            }
        }
    }

    override fun setAttributes(fieldAttributes: GeneralFieldAttributes) {
        // Any other attribute subclass makes this cast throw ClassCastException.
        this.attributes = fieldAttributes as TextInputFieldAttributes

        binding.textInputLayout.hint = this.attributes.label ?: ""

        // Flags are ORed onto a plain text class. For example, autocapitalize plus secure gives
        // TYPE_CLASS_TEXT | TYPE_TEXT_FLAG_CAP_SENTENCES | TYPE_TEXT_VARIATION_PASSWORD.
        var inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_NORMAL
        if (this.attributes.autocapitalize) {
            inputType = inputType or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        }
        if (this.attributes.autocomplete) {
            inputType = inputType or InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE
        }
        if (this.attributes.autocorrect) {
            inputType = inputType or InputType.TYPE_TEXT_FLAG_AUTO_CORRECT
        }
        if (this.attributes.secure) {
            inputType = inputType or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        // Suggestions are turned off only when spellcheck is false, the reverse sense of the flags
        // above.
        if (!this.attributes.spellcheck) {
            inputType = inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        }

        binding.textInputEditText.inputType = inputType

        validationMessage = this.attributes.patternDescription
        validationPattern = this.attributes.pattern

        binding.textInputEditText.imeOptions = EditorInfo.IME_ACTION_NEXT

        // The watcher is attached last, after input type and pattern are set, so its first check
        // sees the configured pattern.
        binding.textInputEditText.addTextChangedListener(textWatcher)
    }


    /**
     * Read live from the EditText on each access, so validation always sees the current text.
     */
    override val value: String get() {
        return binding.textInputEditText.text.toString()
    }

    override fun setRemoteError(error: OnboardingError) {
        setErrorInternal(error.description)
    }

    /**
     * The message is always shown, but the stream emits only on change. Going from null to
     * "required" emits false, a repeated "required" emits nothing, and clearing to null emits
     * true.
     */
    private fun setErrorInternal(errorMessage: String?) {
        binding.textInputLayout.error = errorMessage

        if (lastError != errorMessage) {
            lastError = errorMessage
            validationStateSubscriber?.onNext(errorMessage == null)
        }

    }

    /**
     * Required and empty gives the required message. Required "abc" against a digits-only pattern
     * gives validationMessage. Optional and empty returns true without touching the error.
     * Regex.matches needs the whole text to match, and this method never clears an error itself.
     */
    override fun isValid(): Boolean {
        var valid = true
        if (required) {
            if (value.isEmpty()) {
                setErrorInternal(resources.getString(R.string.onboarding_field_is_required))
                valid = false
            } else validationPattern?.let {
                if (!it.matches(value)) {
                    setErrorInternal(validationMessage)
                    valid = false
                }
            }
        } else if (value.isNotEmpty()) {
            validationPattern?.let {
                if (!it.matches(value)) {
                    setErrorInternal(validationMessage)
                    valid = false
                }
            }
        }
        return valid
    }

    override fun setRequired(isRequired: Boolean) {
        this.required = isRequired
    }

    /**
     * Each subscriber gets an immediate true and then replaces any earlier emitter. The DROP
     * strategy discards values the subscriber has not requested.
     */
    override fun registerForTextChangeAfterValidationError(): Flowable<Boolean> {
        return Flowable.create(FlowableOnSubscribe<Boolean> {
            validationStateSubscriber = it
            it.onNext(true)
        }, BackpressureStrategy.DROP)
    }

}
