/*
 * Requests translations for password complexity rules by sending only their names to the
 * translation service.
 */
package com.syrira.realgreen.repository.translaton

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.responses.TranslationResponse
import com.brisavio.remote.services.TranslationService
import com.syrira.sso.models.ComplexityRule
import io.reactivex.Single

/**
 * Translation repository, used for translation of password complexity rules
 */
class TranslationDataRepository : TranslationRepository {

    private val service: TranslationService = ServiceFactory.getInstance()
        .createService(ServiceFactory.ServiceType.TRANSLATION) as TranslationService

    /**
     * Rules with a null or empty name are dropped first, so the !! in map cannot throw; names
     * ["min", null, ""] send only ["min"].
     */
    override fun getTranslationsForPassword(complexityRules: List<ComplexityRule>): Single<TranslationResponse> =
        complexityRules
            .filter { !it.name.isNullOrEmpty() }
            .map { it.name!! }
            .let { service.getTranslationsForPassword(it) }
}
