/*
 * Carries out login-related steps: saving the username locally, clearing stored item records,
 * logging in remotely and setting the user's market. The remote steps use services obtained from
 * ServiceFactory.
 */
package com.syrira.realgreen.core.repository

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.MarketService
import com.brisavio.utils.RxWrapperUtil
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.tool.RealmTransaction
import com.syrira.sso.services.SSOService
import io.reactivex.Completable
import io.reactivex.Single

class LoginDataRepository : LoginRepository {
    override fun saveUsernamePreference(username: String) {
        PreferenceStore.setUserEmailSetting(username)
    }

    override fun deleteItemsInDatabase() {
        // Deletes every ItemRecord inside one Realm transaction. Other record types are left
        // alone.
        RealmTransaction.execute { realm ->
            realm.delete(ItemRecord::class.java)
        }
    }

    override fun loginRemotely(email: String, password: String): Single<Boolean> {
        // Configuration for the email is requested and saved before the SSO login call, and both
        // run inside the wrapped transaction that produces the Single.
        return RxWrapperUtil.create(RxWrapperUtil.RemoteVoidTransaction {
            ConfigurationManager().requestAndSaveConfiguration(email)
            val ssoService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.SSO) as SSOService
            ssoService.login(email, password)
        })
    }

    override fun setMarket(userId: String, market: String): Completable {
        // The service is looked up again on each call, and its Completable is returned unchanged.
        val marketService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.MARKET) as MarketService
        return marketService.setMarket(userId, market)
    }
}
