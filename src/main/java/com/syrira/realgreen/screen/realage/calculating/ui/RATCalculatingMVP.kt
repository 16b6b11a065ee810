/*
 * Lists the calculating screen's view callbacks for loader visibility, error display and onward
 * navigation.
 */
package com.syrira.realgreen.screen.realage.calculating.ui

import com.syrira.realgreen.core.mvp.MvpView

interface RATCalculatingMVP : MvpView {

    fun goToRatCompleteActivity()

    fun showLoader()

    fun hideLoader()

    fun showError()
}
