/*
 * Implements the registration steps: checking whether an SSO account exists and reading the
 * minimum age from the registration feature configuration. It also checks or skips eligibility,
 * registers the account, requests market configuration and stores user preferences. Services and
 * ConfigurationManager instances are created anew on each call, so the repository keeps no state
 * of its own.
 */
package com.syrira.realgreen.repository.auth.registration

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.ServiceFactory.ServiceType
import com.brisavio.remote.services.EligibilityService
import com.brisavio.utils.RxWrapperUtil
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureConfigurationType
import com.syrira.realgreen.core.configuration.feature.RegistrationConfiguration
import com.syrira.realgreen.core.configuration.network.Market
import com.syrira.realgreen.core.configuration.network.SponsorMatchResponse
import com.syrira.realgreen.core.model.UserAccountData
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.util.UserDataUtil
import com.syrira.sso.models.Account
import com.syrira.sso.services.SSOService

import io.reactivex.Completable
import io.reactivex.Single

class RegisterDataRepository : RegisterRepository {

    override fun doesAccountExist(email: String): Single<Boolean> =
        RxWrapperUtil.create(object : RxWrapperUtil.RemoteTransaction<Boolean> {
            override fun onRemoteCall(): Boolean = (ServiceFactory.getInstance().createService(ServiceType.SSO) as SSOService).accountExists(email)
        })

    /**
     * Runs synchronously, unlike the Rx methods; the cast throws ClassCastException if the
     * registration feature configuration is not a RegistrationConfiguration.
     */
    override fun getMinAge(): Int = (ConfigurationManager().configuration
            .getFeatureConfiguration(FeatureConfigurationType.REGISTRATION) as RegistrationConfiguration).minimumAge

    override fun checkEligibility(data: UserAccountData): Single<SponsorMatchResponse> =
            (ServiceFactory.getInstance().createService(ServiceType.ELIGIBILITY) as EligibilityService)
            .checkEligibility(UserDataUtil.getMatchRequest(data), "false", true)

    override fun reportSkip(): Completable =
            (ServiceFactory.getInstance().createService(ServiceType.ELIGIBILITY) as EligibilityService).reportSkip()

    override fun register(account: Account): Single<Boolean> =
        RxWrapperUtil.create(object : RxWrapperUtil.RemoteVoidTransaction {
            // The SSO call returns nothing, so the Boolean in the resulting Single comes from
            // RxWrapperUtil, not from register.
            override fun onRemoteCall() { (ServiceFactory.getInstance().createService(ServiceType.SSO) as SSOService).register(account) }
        })

    /**
     * The value passed as name is written through PreferenceStore's user email setter.
     */
    override fun setUserNameSetting(name: String) = PreferenceStore.setUserEmailSetting(name)

    override fun requestAndSaveConfiguration(market: Market): Single<Boolean> =
            RxWrapperUtil.create(object : RxWrapperUtil.RemoteVoidTransaction {
                override fun onRemoteCall() { ConfigurationManager().requestAndSaveConfiguration(market) }
            })

    override fun setExistingUserPreference(isExisting: Boolean) = PreferenceStore.setExistingUser(isExisting)
}
