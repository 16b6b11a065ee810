/*
 * Screen contract for settings, with a single call to show an error message.
 */
package com.syrira.realgreen.host.settings

import com.syrira.realgreen.core.mvp.MvpView

interface YouSettingsView : MvpView {
    fun showMessage()
}
