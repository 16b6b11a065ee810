/*
 * Loads the wallet cards each time a view attaches and passes them to the view, together with the
 * repository's credential token provider. It also saves a new card order. Loading goes through
 * RxPresenter's inBackground, while the order save is subscribed directly.
 */
package com.syrira.realgreen.presenter.healthwallet

import android.content.Context
import com.syrira.realgreen.core.mvp2.RxPresenter
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.screen.healthwallet.HealthWalletListMvpView
import com.syrira.realgreen.wallet.model.CardsOrder
import com.syrira.realgreen.wallet.model.WalletCardsFatResponse
import com.syrira.realgreen.wallet.repo.WalletRepository

class HealthWalletListPresenter : RxPresenter<HealthWalletListMvpView>() {

    private val insuranceCardsRepository = WalletRepository()

    fun buildImageProvider(context: Context) = insuranceCardsRepository.buildImageProvider(context)

    override fun onViewAttached() {
        fetchWalletCards()
    }

    private fun fetchWalletCards() {
        inBackground(insuranceCardsRepository.fetchWalletCards()) { walletCardsFatResponse: WalletCardsFatResponse ->
            view.displayCards(walletCardsFatResponse.cards,  insuranceCardsRepository.credentialTokensProvider)
        }
    }

    fun saveCardsOrder(cards: CardsOrder) {
        // Both the result and any failure are dropped, so the view gets no feedback on whether the
        // order was saved.
        addDisposable(withDefaultSchedulers(insuranceCardsRepository.saveCardsOrder(cards))
                .subscribe({}, {}))
    }
}
