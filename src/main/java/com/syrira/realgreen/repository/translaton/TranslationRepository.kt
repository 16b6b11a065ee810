/*
 * Contract for translating password complexity rules, with the result arriving as one
 * TranslationResponse through a Single.
 */
package com.syrira.realgreen.repository.translaton

import com.brisavio.remote.responses.TranslationResponse
import com.syrira.sso.models.ComplexityRule
import io.reactivex.Single

/**
 * Interface for the translation repository
 */
interface TranslationRepository {
    fun getTranslationsForPassword(complexityRules: List<ComplexityRule>): Single<TranslationResponse>
}
