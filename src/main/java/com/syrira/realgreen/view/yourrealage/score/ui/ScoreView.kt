/*
 * Calls ScorePresenter makes on the score screen: content setup, progress, errors and report
 * display.
 */
package com.syrira.realgreen.view.yourrealage.score.ui

import com.syrira.realgreen.core.mvp.MvpView
import java.io.File

interface ScoreView : MvpView {

    fun addHistoryFragment()
    fun loadRatLineData()
    fun showYouHeaderView()
    fun showProgress(isShow: Boolean)
    fun showErrorMessage()
    fun showPDFReaderView(file: File)
}
