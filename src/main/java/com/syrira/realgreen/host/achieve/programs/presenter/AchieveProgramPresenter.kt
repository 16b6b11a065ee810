/*
 * Loads the benefits response for the achieve-programs view, keeps only products of the sc_digital
 * type, and hands them to the view, showing progress while the request runs. It also turns a
 * clicked product into a deep link taken from its cta detail. Both paths fall back to the view's
 * error message when the data is missing.
 */
package com.syrira.realgreen.host.achieve.programs.presenter

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import com.syrira.realgreen.benefits.model.Product
import com.syrira.realgreen.benefits.repository.BenefitsHubRepository
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.host.achieve.programs.ui.AchieveProgramView

class AchieveProgramPresenter(
    private val benefitsRepository: BenefitsHubRepository
) : BasePresenter<AchieveProgramView>() {

    companion object {
        const val SC_DIGITAL = "sc_digital"
    }

    @SuppressLint("CheckResult")
    fun gotoBenefits() {
        mvpView?.showProgress(true)
        addDisposable(
            benefitsRepository.getBenefitsResponse()
                .withDefaultSchedulers()
                .doFinally { mvpView?.showProgress(false) }
                .doOnError {
                    mvpView?.showErrorMessage()
                }
                .map { benefitsResponse ->
                    // SC_DIGITAL is standing as productType for all the Achieve Programs.
                    benefitsResponse.products.filter {
                        it.productType == SC_DIGITAL
                    }
                }
                .subscribe(
                    {
                        // An empty filtered list is treated like a failure.
                        if (it.isNotEmpty()) {
                            mvpView?.getProductsList(it)
                        } else
                            mvpView?.showErrorMessage()
                    },
                    { L.e(it) }
                )
        )
    }


    @VisibleForTesting
    fun handleClickedItem(item: Product) {
        val cta =
            item.productDetails?.firstOrNull { it.key == "cta" }?.value
        if (cta.isNullOrBlank()) {
            mvpView?.showErrorMessage()
        } else {
            mvpView?.openDeepLink(cta)
        }

    }
}
