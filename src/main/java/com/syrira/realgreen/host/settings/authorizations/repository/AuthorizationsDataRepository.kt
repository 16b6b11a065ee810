/*
 * Backs AuthorizationsRepository with remote services from ServiceFactory. The authorizations
 * service handles the list and consent updates, the SSO service supplies the account, and the
 * eligibility service runs the sponsor match.
 */
package com.syrira.realgreen.host.settings.authorizations.repository

import com.brisavio.models.authorizations.Authorizations
import com.brisavio.models.authorizations.ConsentUpdateWrapper
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.AuthorizationsService
import com.brisavio.remote.services.EligibilityService
import com.brisavio.utils.RxWrapperUtil
import com.syrira.realgreen.core.configuration.network.SponsorMatchResponse
import com.syrira.realgreen.core.model.UserAccountData
import com.syrira.realgreen.core.util.UserDataUtil
import com.syrira.sso.models.Account
import com.syrira.sso.services.SSOService
import io.reactivex.Completable
import io.reactivex.Single

class AuthorizationsDataRepository : AuthorizationsRepository{

    /**
     * Created once, when the companion is first used, and shared by every instance, unlike the SSO
     * and eligibility services, which are created on each call.
     */
    companion object {
        val service = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.AUTHORIZATIONS) as AuthorizationsService
    }

    override fun getListOfAuthorizations(): Single<Authorizations> {
        return service.getListOfAuthorizations()
    }

    override fun updateConsentStatus(consentToUpdate: ConsentUpdateWrapper): Completable {
        return service.updateConsentStatus(consentToUpdate)
    }

    override fun getAccount(): Single<Account> {
        val ssoService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.SSO) as SSOService
        // The account property is read inside the lambda given to RxWrapperUtil.create rather than
        // directly here.
        return RxWrapperUtil.create {
            ssoService.account
        }
    }

    override fun checkEligibility(data: UserAccountData): Single<SponsorMatchResponse> {
        val eligibilitySvc = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.ELIGIBILITY) as EligibilityService
        // The account data is converted to a match request first; the second argument is the fixed
        // string "true".
        return eligibilitySvc.checkEligibility(UserDataUtil.getMatchRequest(data), "true")
    }
}
