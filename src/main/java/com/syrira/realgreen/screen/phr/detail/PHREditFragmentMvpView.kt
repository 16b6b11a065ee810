/*
 * Declares the view operations for editing records: toggling the done and edit menus, trash, touch
 * helper, refresh, badge and error pages, plus queries for done-button visibility and the current
 * tab.
 */
package com.syrira.realgreen.screen.phr.detail

interface PHREditFragmentMvpView : PHRDetailMvpView {
    fun enableDoneButton()
    fun showDoneMenu()
    fun showEditMenu()
    fun enableEditMenu(enable: Boolean)
    fun setAlphaValueForButtonsAtEditMenu(isOnline: Boolean)
    fun checkDoneButtonVisibility(): Boolean
    fun showTrash(show: Boolean)
    fun showNoInternetError()
    fun enableTouchHelper()
    fun disableTouchHelper()
    fun enableRefreshPage()
    fun turnOffBadgeBottomBar()
    fun showServerErrorPage()
    fun isRecordsTab(): Boolean
}
