/*
 * Contract for onboarding field views. setAttributes comes first; in the shown views, the Flowable
 * emits true when error-free and false while an error shows.
 */
package com.syrira.realgreen.screen.auth.onboarding.field

import com.brisavio.models.onboarding.OnboardingError
import io.reactivex.Flowable

interface FieldView {
    fun setAttributes(fieldAttributes: GeneralFieldAttributes)
    val value: Any?
    fun setRemoteError(error: OnboardingError)
    fun isValid(): Boolean
    fun registerForTextChangeAfterValidationError(): Flowable<Boolean>
    fun setRequired(isRequired: Boolean)
    val idAttribute: String
}
