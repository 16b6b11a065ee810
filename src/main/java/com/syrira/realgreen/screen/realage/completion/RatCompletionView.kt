/*
 * Defines the callbacks RatCompletionPresenter drives on the completion screen: setup, loader
 * toggling, error display, carousel data delivery, hiding the programs section and navigation.
 */
package com.syrira.realgreen.screen.realage.completion

import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.realage.model.Recommendations

interface RatCompletionView : MvpView {

    fun initViews()

    fun showProgress(status: Boolean)

    fun showErrorMessage()

    fun addCarouselView(recommendations: Recommendations)

    fun adjustForEndpointError()

    fun openImproveRealAgePage()
}
