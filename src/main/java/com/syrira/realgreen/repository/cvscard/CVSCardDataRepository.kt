/*
 * Loads the user's pharmacy card list. When the network is up it calls the remote card service and
 * caches each response in PreferenceStore. When offline it replays that cache instead. A remote
 * failure clears the cache, so the next offline read gets back whatever PreferenceStore returns
 * for null.
 */
package com.syrira.realgreen.repository.cvscard

import com.brisavio.models.healthwallet.RxCards
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.RxCardService
import com.brisavio.utils.RxWrapperUtil
import com.syrira.realgreen.App
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.util.NetworkUtil

import io.reactivex.Single

class CVSCardDataRepository : CVSCardRepository {

    /**
     * The service is created once for each repository instance and reused by every getCards call.
     */
    private val remoteService =
        (ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.RX_CARD) as RxCardService)

    /**
     * Get CVS Pharmacy Card
     */
    override fun getCards(): Single<RxCards> {
        return if (NetworkUtil.isNetworkAvailable(App.get())) {
            remoteService.getCards()
                .doOnSuccess { cards ->
                    PreferenceStore.setWalletCards(cards)
                    // The throw comes after the cache write. It reaches the doOnError below, so a
                    // null response still clears the stored cards before the subscriber sees the
                    // error.
                    if (cards == null) throw NullPointerException("CVS card is not available")
                }
                .doOnError {
                    PreferenceStore.setWalletCards(null)
                }
        } else getRxCardsFromLocal()
    }

    private fun getRxCardsFromLocal(): Single<RxCards> {
        return RxWrapperUtil.create { PreferenceStore.getWalletCards() }
    }
}
