/*
 * Callbacks the presenter uses to drive the scan screen: showing progress, showing errors and
 * closing it.
 */
package com.syrira.realgreen.realage.scan.ui

import com.syrira.realgreen.core.mvp2.MvpView
import com.syrira.realgreen.realage.scan.QrErrorType

interface TemperatureScanView: MvpView {
    fun closeScanView()
    fun showErrorMessage(errorType: QrErrorType)
    fun showProgress(show: Boolean)
}
