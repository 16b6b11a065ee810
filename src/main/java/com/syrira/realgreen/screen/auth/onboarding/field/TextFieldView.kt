/*
 * Displays a read-only onboarding text field whose content comes from its attributes rather than
 * from user input. setAttributes must run before idAttribute is read, because the lateinit
 * attributes would throw otherwise. The field always reports itself valid, and value reads the
 * view's current text. Remote errors go through setErrorInternal, which sets the view error and,
 * when the message changes, sends whether the field is now error-free to the emitter captured by
 * registerForTextChangeAfterValidationError.
 */
package com.syrira.realgreen.screen.auth.onboarding.field

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.brisavio.models.onboarding.OnboardingError
import com.syrira.realgreen.R
import com.syrira.realgreen.databinding.ViewOnboardingTextBinding
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter

class TextFieldView(context: Context) : FrameLayout(context), FieldView {

    private val binding = DataBindingUtil.inflate<ViewOnboardingTextBinding>(
        LayoutInflater.from(context),
        R.layout.view_onboarding_text,
        this,
        true
    )

    private lateinit var attributes: TextFieldAttributes

    private var lastError: String? = null

    override fun isValid(): Boolean = true

    private var required: Boolean = false

    /**
     * Empty string when the attributes carry no id.
     */
    override val idAttribute get() = attributes.id ?: ""

    override val value get() = binding.text.text as String

    private var validationStateSubscriber: FlowableEmitter<in Boolean>? = null

    override fun setAttributes(fieldAttributes: GeneralFieldAttributes) {
        attributes = fieldAttributes as TextFieldAttributes
        binding.text.text = attributes.text
    }

    override fun setRemoteError(error: OnboardingError) {
        setErrorInternal(error.description)
    }

    override fun setRequired(isRequired: Boolean) {
        this.required = isRequired
    }

    override fun registerForTextChangeAfterValidationError(): Flowable<Boolean> {
        // Each subscription replaces the stored emitter and immediately emits true, so only the
        // latest subscriber gets later validation changes; DROP discards values the subscriber has
        // not requested.
        return Flowable.create({
            validationStateSubscriber = it
            it.onNext(true)
        }, BackpressureStrategy.DROP)
    }

    private fun setErrorInternal(error: String?) {
        binding.text.error = error
        // Despite its name, this is true when the new error equals the previous one, so the emit
        // below runs only on a change; e.g. lastError null then "x" emits false, and "x" again
        // emits nothing.
        val errorStateChanged = lastError == error
        if (!errorStateChanged) {
            lastError = error
            validationStateSubscriber?.onNext(error == null)
        }
    }
}
