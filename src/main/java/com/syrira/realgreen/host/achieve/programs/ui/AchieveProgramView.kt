/*
 * Callbacks the program presenter uses to drive the screen's error, loading, list and link states.
 */
package com.syrira.realgreen.host.achieve.programs.ui

import com.syrira.realgreen.benefits.model.Product
import com.syrira.realgreen.core.mvp.MvpView

interface AchieveProgramView : MvpView {
    fun showErrorMessage()

    fun showProgress(show: Boolean)

    fun getProductsList(list: List<Product>)

    fun openDeepLink(link: String)
}
