/*
 * Supplies the language screen with the configured locale list and the current choice, and applies
 * a new choice. The choice is stored in PreferenceStore before the user service is called, and the
 * view's setLocale runs in the success callback, so a failed request is only logged and the stored
 * choice stays changed.
 */
package com.syrira.realgreen.host.settings.language.presenter

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.UsersService
import com.syrira.realgreen.core.configuration.AppConfiguration
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.prod.SupportedLocale
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.host.settings.language.view.LanguageMvpView

class LanguagePresenter(): BasePresenter<LanguageMvpView>() {
    private val configuration: AppConfiguration = ConfigurationManager().configuration
    private val supportedLocales = configuration.supportedLocales
    /**
     * Picks the supported entry whose regionCode and languageCode both match the device-supported
     * Java locale; for example, language "de" with country "AT" matches only an entry with exactly
     * those codes. With no match it falls back to the configured default.
     */
    private val defaultLocale: SupportedLocale =  configuration.supportedLocales.find { it.regionCode == LocaleCoreUtil.getSupportedJavaLocale().country && it.languageCode == LocaleCoreUtil.getSupportedJavaLocale().language } ?: configuration.defaultLocale
    var selectedLanguage: SupportedLocale?
        get() = PreferenceStore.getLocaleKey()
        set(value) {
            PreferenceStore.setLocaleKey(value)
        }
    fun initLanguages() {
        // A stored choice wins, and the derived default is used only when nothing is stored.
        mvpView?.setLanguages(supportedLocales, selectedLanguage ?: defaultLocale)
    }

    fun updateLanguage(selectedItem: SupportedLocale) {
        selectedLanguage = selectedItem
        val service = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.USERS) as UsersService

        addDisposable(
            service.setLocale(selectedLanguage!!.locale)
                .withDefaultSchedulers()
                .subscribe(
                    {
                        mvpView?.setLocale()
                    }
                ) { L.e(it) }
        )
    }
}
