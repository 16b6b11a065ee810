/*
 * Loads and shows the image for one side of an insurance card, chosen by the view string. The
 * bitmap is kept in memory, so later presentData calls show it again without another fetch. On the
 * first call it subscribes to the fetch and shows a loading indicator until the fetch succeeds or
 * fails. The subscription is registered with addDisposable from BasePresenter.
 */
package com.syrira.realgreen.presenter.healthwallet

import android.graphics.Bitmap
import com.syrira.realgreen.R
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.services.rotate
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.screen.healthwallet.DisplayInsuranceCardSideMvpView
import com.syrira.realgreen.wallet.model.InsuranceCard
import com.syrira.realgreen.wallet.repo.WalletRepository
import io.reactivex.Single

class DisplayInsuranceCardSidePresenter(
        val displayInsuranceCardSideMvpView: DisplayInsuranceCardSideMvpView,
        val insuranceCard: InsuranceCard, val view: String, val imageWidth: Int) : BasePresenter<DisplayInsuranceCardSideMvpView>() {


    private val insuranceCardsRepository = WalletRepository()

    /**
     * Set only after a successful load, so it stays null after an error and the next presentData
     * fetches again.
     */
    private var image: Bitmap? = null

    fun presentData() {
        if (image != null) {
            displayInsuranceCardSideMvpView.displayImage(image!!)
            displayInsuranceCardSideMvpView.dismissLoadingIndicator()
        } else {
            // Errors are handled in doOnError. The empty error callback in subscribe keeps RxJava
            // from treating the failure as unhandled.
            addDisposable(withDefaultSchedulers(downloadImageOperation())
                    .doOnSubscribe { displayInsuranceCardSideMvpView.presentLoadingIndicator() }
                    .doOnSuccess {
                        image = it
                        displayInsuranceCardSideMvpView.displayImage(it)
                        displayInsuranceCardSideMvpView.dismissLoadingIndicator()
                    }
                    .doOnError {
                        displayInsuranceCardSideMvpView.dismissLoadingIndicator()
                        displayInsuranceCardSideMvpView.presentTransactionError(R.string.something_went_wrong)
                    }
                    .subscribe({}, {}))
        }
    }

    // Without a stored file for this side, an empty 1x1 bitmap is shown
    private fun downloadImageOperation(): Single<Bitmap> =
            insuranceCard.files.firstOrNull { it.view == view }?.let {
                // Fetches by the card's mongoId as jpeg at imageWidth, then rotates the result by
                // 90 degrees.
                insuranceCardsRepository.fetchViewImage(insuranceCard.mongoId, view, imageWidth,
                        "jpeg").map { it.rotate(90F, true) }
            } ?: Single.just(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))

}
