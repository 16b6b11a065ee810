/*
 * View contract for the real-age report: loading, server errors and displaying a PDF file.
 */
package com.syrira.realgreen.screen.realage

import com.syrira.realgreen.core.mvp.MvpView

import java.io.File

interface RealAgeReportMvpView : MvpView {
    fun showLoading()
    fun stopLoading()
    fun showServerError()
    fun showPDFReaderView(file : File)
}
