/*
 * Presenter for the wallet card screen. When the view attaches, it fetches the card's front and
 * back images together and passes them, rotated 90 degrees, to the view, then reports the page
 * view. Both steps happen only when the card has details. downloadPdf resolves the card's PDF
 * address and hands it to the repository with the card title.
 */
package com.syrira.realgreen.screen.healthwallet

import android.content.Context
import android.graphics.Bitmap

import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.realgreen.core.mvp2.RxPresenter
import com.syrira.realgreen.core.services.rotate
import com.syrira.realgreen.core.util.link.completeUrl
import com.syrira.realgreen.presenter.healthwallet.reportShowInsuranceCardPage
import com.syrira.realgreen.wallet.model.AnthemWalletCard
import com.syrira.realgreen.wallet.repo.WalletRepository

class AnthemCardPresenter(val walletCard: AnthemWalletCard) : RxPresenter<AnthemCardDetailFragmentView>() {
    /**
     * One repository per presenter, used for both the image fetches and the PDF download.
     */
    val repo = WalletRepository()

    override fun onViewAttached() {
        super.onViewAttached()
        walletCard.details?.let {
            // Both addresses are resolved against the API configuration; the !! throws if either
            // cannot be completed.
            val requests = arrayOf<Any>(
                    repo.fetchAnthemImage(completeUrl(it.binaryCardFrontUrl, NetworkConfigurationType.API)!!),
                    repo.fetchAnthemImage(completeUrl(it.binaryCardBackUrl, NetworkConfigurationType.API)!!)
            )
            // The handler receives both results together, in request order. It runs on the main
            // thread later, by when the screen may have stopped and its view gone.
            inParallel(requests) { images ->
                if (isViewAttached) view.presentDetail(images.map { (it as Bitmap)?.rotate(90F, true) } as List<Bitmap>)
            }
            // Reported right after the fetches are started, not after the images arrive.
            reportShowInsuranceCardPage(walletCard, null)
        }
    }

    fun downloadPdf(context: Context) {
        // Does nothing when the details, the PDF address or its completed form is missing, and the
        // view gets no message in that case.
        walletCard.details?.binaryPdfUrl?.let { it ->
            completeUrl(it, NetworkConfigurationType.API)?.let {
                repo.download(context, it, walletCard.title, true)
            }
        }
    }
}
