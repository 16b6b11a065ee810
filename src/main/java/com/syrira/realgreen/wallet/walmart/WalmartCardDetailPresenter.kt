/*
 * Holds the card passed in at construction and downloads its detail's PDF. The relative pdfUrl is
 * completed against the API configuration and handed, with the given title, to a WalletRepository
 * created with the presenter.
 */
package com.syrira.realgreen.wallet.walmart

import android.content.Context
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.realgreen.core.mvp2.RxPresenter
import com.syrira.realgreen.core.util.link.completeUrl
import com.syrira.realgreen.wallet.model.WalmartWalletCard
import com.syrira.realgreen.wallet.repo.WalletRepository

class WalmartCardDetailPresenter(val walletCard: WalmartWalletCard) : RxPresenter<WalmartCardDetailFragmentView>() {
    val repo = WalletRepository()

    fun downloadPdf(context: Context, title : String) {
        // Nothing is downloaded when details, pdfUrl or the completed url is null. The `?: return`
        // exits downloadPdf itself, not just this block.
        walletCard.details?.pdfUrl?.also { pdfUrl ->
            repo.download(
                context,
                pdfUrl.completeUrl(NetworkConfigurationType.API) ?: return,
                title,
                true
            )
        }
    }
}
