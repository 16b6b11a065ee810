/*
 * Callbacks ConsentPresenter uses to drive ConsentActivity during a consent update.
 */
package com.syrira.realgreen.host.settings.authorizations.screen

import com.syrira.realgreen.core.mvp.MvpView

interface ConsentMvpView : MvpView {
    fun showLoader()

    fun hideLoader()

    fun closeScreen()

    fun showErrorMessage()
}
