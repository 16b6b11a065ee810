/*
 * Implements AccountRepository by running the SSO profile, account, password and password-rule
 * calls inside RxWrapperUtil transactions. Markets and eligibility come straight from Rx services
 * built by the factory, and countries come from a new ConfigurationManager. One SSO service is
 * created with the repository and shared by the profile, account and password calls. The other
 * calls get their service from ServiceFactory each time they run. The avatar URL is only written
 * to PreferenceStore.
 */
package com.syrira.realgreen.repository.auth.account

import com.brisavio.models.CountryItem
import com.brisavio.models.MarketItem
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.ServiceFactory.ServiceType
import com.brisavio.remote.services.EligibilityService
import com.brisavio.remote.services.MarketService
import com.brisavio.utils.RxWrapperUtil
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.network.SponsorMatchResponse
import com.syrira.realgreen.core.model.UserAccountData
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.util.UserDataUtil
import com.syrira.realgreen.screen.auth.password.flow.model.FlowMode
import com.syrira.sso.models.Account
import com.syrira.sso.models.PasswordRulesResponse
import com.syrira.sso.models.User
import com.syrira.sso.services.SSOService

import io.reactivex.Single

class AccountDataRepository : AccountRepository {

    /**
     * Created once per repository instance; the cast throws ClassCastException if the factory does
     * not return an SSOService for the SSO type.
     */
    private val ssoService = ServiceFactory.getInstance().createService(ServiceType.SSO) as SSOService

    override fun getUserProfile(email: String): Single<User> =
        RxWrapperUtil.create(object : RxWrapperUtil.RemoteTransaction<User> {
            override fun onRemoteCall(): User = ssoService.getUserProfile(email)
        })

    override fun getAccount(): Single<Account> =
        RxWrapperUtil.create(object : RxWrapperUtil.RemoteTransaction<Account> {
            override fun onRemoteCall(): Account = ssoService.account
        })

    override fun handlePassword(flowMode: FlowMode?, password: String, currentPassword: String): Single<Boolean> =
        RxWrapperUtil.create(object : RxWrapperUtil.RemoteVoidTransaction {
            override fun onRemoteCall() {
                // The forced-out-of-date and temporary-password flows both call updatePassword, a
                // user-initiated change calls changePassword, and a null mode makes no SSO call at
                // all.
                when (flowMode) {
                    FlowMode.FORCED_OUT_OF_DATE, FlowMode.TEMP_PASSWORD_UPDATE -> ssoService.updatePassword(password)
                    FlowMode.USER_CHANGE_PASSWORD -> ssoService.changePassword(password)
                    null -> {}
                }
            }
        })

    override fun getUserMarkets(email: String): Single<List<MarketItem>> =
        (ServiceFactory.getInstance().createService(ServiceType.MARKET) as MarketService).getUserMarkets(email)

    override fun getCountries(): Single<List<CountryItem>> = ConfigurationManager().getCountries()

    /**
     * UserDataUtil builds the match request from the account data before the eligibility service
     * is called.
     */
    override fun checkEligibility(data: UserAccountData): Single<SponsorMatchResponse> =
        (ServiceFactory.getInstance().createService(ServiceType.ELIGIBILITY) as EligibilityService)
            .checkEligibility(UserDataUtil.getMatchRequest(data), "false")

    override fun getPasswordRules(): Single<PasswordRulesResponse> =
        RxWrapperUtil.create(object : RxWrapperUtil.RemoteTransaction<PasswordRulesResponse> {
            // Builds a fresh SSO service from the factory here instead of reusing the ssoService
            // field.
            override fun onRemoteCall(): PasswordRulesResponse = (ServiceFactory.getInstance().createService(ServiceType.SSO) as SSOService).getPasswordRulesForApplication()
        })

    override fun saveAvatar(url: String?) = PreferenceStore.setUserAvatarUrlSetting(url)
}
