/*
 * Shows one RxCard already held in memory. prepareCard runs synchronously between showLoader and
 * hideLoader. It shows a PDF save icon when the card has a PDF URL and lists the sections that can
 * be displayed.
 */
package com.syrira.realgreen.presenter.healthwallet

import android.content.Context
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.screen.healthwallet.HealthWalletMvpView
import com.syrira.realgreen.wallet.model.RxCard
import com.syrira.realgreen.wallet.repo.WalletRepository

class HealthWalletPresenter(private val rxCard: RxCard) : BasePresenter<HealthWalletMvpView>() {

    private val insuranceCardsRepository = WalletRepository()

    fun buildImageProvider(context: Context) = insuranceCardsRepository.buildImageProvider(context)

    fun prepareCard() = with(mvpView) {

        showLoader()

        rxCard.pdfUrl?.let { showSavePdfIcon(it) }

        rxCard.sections
            ?.filter {
                // A section is kept only if it has a type and either text or a title to display; a
                // null sections list skips showList.
                it.type != null && (it.getTextToDisplay() != null || it.getTitleToDisplay() != null)
            }
            ?.let { showList(it) }

        hideLoader()
    }
}
