/*
 * Declares the four calls the authorizations presenters use, so a presenter can take any
 * implementation in its constructor instead of the default data repository.
 */
package com.syrira.realgreen.host.settings.authorizations.repository

import com.brisavio.models.authorizations.Authorizations
import com.brisavio.models.authorizations.ConsentUpdateWrapper
import com.syrira.realgreen.core.configuration.network.SponsorMatchResponse
import com.syrira.realgreen.core.model.UserAccountData
import com.syrira.sso.models.Account
import io.reactivex.Completable
import io.reactivex.Single

interface AuthorizationsRepository {

    fun getListOfAuthorizations(): Single<Authorizations>
    /**
     * Completes with no value, so callers only learn success or failure.
     */
    fun updateConsentStatus(consentToUpdate: ConsentUpdateWrapper): Completable
    fun getAccount(): Single<Account>
    fun checkEligibility(data: UserAccountData): Single<SponsorMatchResponse>
}
