/*
 * Declares the menu and back-button operations for an edit screen on top of MvpView, including
 * done-button enable/disable and a records-tab query.
 */
package com.syrira.realgreen.screen.phr.detail

import com.syrira.realgreen.core.mvp.MvpView

interface PHREditMvpView : MvpView {
    fun showBackButton()
    fun clearMenu()
    fun enableDoneButton()
    fun disableDoneButton()
    fun showEditMenu()
    fun enableEditMenu(enable: Boolean)
    fun isRecordsTab(): Boolean
}
