/*
 * Callbacks the improve RealAge presenter uses: render loaded cards, toggle progress and show an
 * error.
 */
package com.syrira.realgreen.screen.realage.improverealage.ui

import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.realage.model.Recommendations

interface ImproveYourRealAgeView : MvpView {
    fun renderCards(recommendations: Recommendations)

    fun showProgress(isShow: Boolean)

    fun showErrorMessage()
}
