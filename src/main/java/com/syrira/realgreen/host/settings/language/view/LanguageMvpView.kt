/*
 * Contract the language presenter uses to give the screen the locale list and to tell it to apply
 * the saved locale.
 */
package com.syrira.realgreen.host.settings.language.view

import com.syrira.realgreen.core.configuration.feature.prod.SupportedLocale
import com.syrira.realgreen.core.mvp.MvpView

interface LanguageMvpView : MvpView {
    fun setLanguages(items: List<SupportedLocale>, selectedLocale: SupportedLocale)
    fun setLocale()
}
