/*
 * Shows an underlined label that opens MoreInfoActivity with the attribute text when tapped. It
 * takes part in onboarding validation but never fails it. Remote errors go onto the label TextView
 * through setErrorInternal. That method emits on the stream only when the message changes, using
 * the same emitter handling as the other field views.
 */
package com.syrira.realgreen.screen.auth.onboarding.field

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.brisavio.models.onboarding.OnboardingError
import com.syrira.realgreen.R
import com.syrira.realgreen.databinding.ViewOnboardingModalTextBinding
import com.syrira.realgreen.host.settings.authorizations.screen.MoreInfoActivity

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe

class ModalTextFieldView(context: Context) : FrameLayout(context), FieldView {

    private val binding: ViewOnboardingModalTextBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_onboarding_modal_text, this, true)

    //region Attributes
    private lateinit var attributes: ModalTextFieldAttributes
    //endregion

    //region Validation Vars
    private var lastError: String? = null
    private var required: Boolean = false
    private var validationStateSubscriber: FlowableEmitter<in Boolean>? = null
    //endregion

    override val idAttribute: String
        get() {
            return attributes.id ?: ""
        }

    init {
        // ORing keeps the layout's existing paint flags and adds the underline once, before any
        // attributes arrive.
        binding.modalText.paintFlags = binding.modalText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun setAttributes(fieldAttributes: GeneralFieldAttributes) {
        this.attributes = fieldAttributes as ModalTextFieldAttributes

        // A null or empty label hides the link entirely, and then no click listener is attached.
        binding.modalText.visibility = if (attributes.label.isNullOrEmpty()) {
            View.GONE
        } else {
            binding.modalText.setOnClickListener { _ ->
                val text = fieldAttributes.text
                // A tap does nothing when the attribute text is null or empty, so a visible label
                // can still be inert.
                if (!text.isNullOrEmpty()) {
                    MoreInfoActivity.start(context, text)
                }
            }
            binding.modalText.text = this.attributes.label
            View.VISIBLE
        }
    }

    override val value: String get() {
        // Reports the label's displayed text as the field value.
        return binding.modalText.text as String
    }

    override fun setRemoteError(error: OnboardingError) {
        setErrorInternal(error.description)
    }

    override fun setRequired(isRequired: Boolean) {
        this.required = isRequired
    }

    override fun registerForTextChangeAfterValidationError(): Flowable<Boolean> {
        // The subscriber gets true at once and becomes the only target of later error changes.
        return Flowable.create(FlowableOnSubscribe<Boolean> {
            validationStateSubscriber = it
            it.onNext(true)
        }, BackpressureStrategy.DROP)
    }

    private fun setErrorInternal(errorMessage: String?) {
        // TextView.error shows the platform error icon and popup on the label itself.
        binding.modalText.error = errorMessage

        if (lastError != errorMessage) {
            lastError = errorMessage
            validationStateSubscriber?.onNext(errorMessage == null)
        }

    }

    /**
     * The stored required flag is not consulted here, so this field never blocks submission.
     */
    override fun isValid(): Boolean {
        // Always valid
        return true
    }

}
