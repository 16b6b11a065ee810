package com.syrira.realgreen.host.settings.appearance

import com.syrira.realgreen.core.mvp.MvpView

/**
 * interface which defines the method of updating the theme.
 */
interface AppearanceMvpView : MvpView {
    /**
     * function to update the selected theme.
     * @param theme defines user chosen theme
     */
    fun updateTheme(theme: String)
}
