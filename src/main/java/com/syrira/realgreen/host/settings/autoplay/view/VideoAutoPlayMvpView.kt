/*
 * The presenter fills the choices through this contract and then leaves the screen.
 */
package com.syrira.realgreen.host.settings.autoplay.view

import com.syrira.realgreen.core.mvp.MvpView

interface VideoAutoPlayMvpView : MvpView {
    fun setValues(selectedValue: String?)
    fun onBackPressed()
}
