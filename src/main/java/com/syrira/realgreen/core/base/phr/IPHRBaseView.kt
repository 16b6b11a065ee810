/*
 * Defines the view contract that PHR presenters drive: loader and error states, toolbar and menu
 * control, connectivity checks, reading the screen's bundled argument and back-stack popping.
 */
package com.syrira.realgreen.core.base.phr

import android.view.View

import com.syrira.realgreen.core.mvp2.MvpView

interface IPHRBaseView : MvpView {
    fun showLoader(isVisible: Boolean)
    fun showGenericError(onClickListener: View.OnClickListener)
    fun showNoInternetError(onClickListener: View.OnClickListener)
    fun showBackButton(isVisible: Boolean)
    fun showMenu(isVisible: Boolean)
    fun enableMenu(isEnabled: Boolean)

    fun setupToolbar(toolbarTitle: String)

    fun isOnline(): Boolean

    fun <BundleData> getBundleExtraPhrData(): BundleData
    fun clearMenu()
    fun popBackImmediate(name: String? = null)
    fun hideErrorContainer()
}
