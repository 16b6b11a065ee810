/*
 * Fetches the user's locale from the remote users service and saves the matching configured
 * supported locale in PreferenceStore. setLocale reads that saved key, or falls back to
 * LocaleCoreUtil's supported Java locale, and applies its language and region to the resource
 * Configuration through setLocaleToConfiguration. requestAndSaveUsersLocale has to run before
 * setLocale builds the context for a fetched locale to take effect.
 */
package com.syrira.realgreen.core.util.localization

import android.content.Context
import android.os.Build
import android.os.LocaleList
import com.brisavio.remote.RemoteException
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.responses.LocaleResponse
import com.brisavio.remote.services.UsersService
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.repository.PreferenceStore
import java.util.Locale
import kotlin.jvm.JvmStatic

object LocaleCoreManager {

    @JvmStatic
    @Throws(RemoteException::class)
    fun requestAndSaveUsersLocale() {
        val usersService: UsersService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.USERS) as UsersService
        // Any RemoteException from this call propagates to the caller, as declared by @Throws, and
        // nothing is saved.
        val localeResponse: LocaleResponse = usersService.getLocale()
        val appConfigurationLibrary = ConfigurationManager().configuration
        if(localeResponse.locale != null) {
            // Only the first comma-separated entry is compared. A response of "de_DE,en_US" is
            // matched as "de_DE", by exact string equality with each supported locale's locale
            // field.
            val locale = localeResponse.locale!!.split(",").first()
            // When no configured supported locale matches, nothing is saved.
            val supportedLocale = appConfigurationLibrary.supportedLocales.firstOrNull { it.locale == locale }
            if (supportedLocale != null) {
                PreferenceStore.setLocaleKey(supportedLocale)
            }
        }
    }

    /**
     * Updates the resources Configuration with the given language and country, changing the Locale. Should be called
     * before the activity's UI is created.
     */
    @JvmStatic
    fun setLocaleToConfiguration(context: Context, language: String?, country: String): Context {
        val configuration =
                context.applicationContext.resources.configuration
        // API 24 added LocaleList. On that path the result is a new context built from the changed
        // configuration, so callers must use the returned context.
        return if (Build.VERSION.SDK_INT >= 24) {
            configuration.setLocales(LocaleList(Locale(language, country)))
            context.createConfigurationContext(configuration)
        } else {
            // Before API 24 the application's shared resources are changed in place, and the same
            // context is returned.
            context.applicationContext.resources.configuration.locale = Locale(language, country)
            context.applicationContext.resources.updateConfiguration(
                    context.resources.configuration,
                    context.resources.displayMetrics
            )
            context
        }
    }

    /**
     * This setter is useful for all operations where the UI for the Locale is re-created, most efficiently on application
     * startup where localization is needed.
     *
     */
    @JvmStatic
    fun setLocale(context: Context): Context {
        // A saved key must carry a non-null regionCode, because the !! throws NullPointerException
        // otherwise.
        return if(PreferenceStore.getLocaleKey() != null) {
            setLocale(context, PreferenceStore.getLocaleKey()!!.languageCode, PreferenceStore.getLocaleKey()!!.regionCode!!)
        } else {
            setLocale(context, LocaleCoreUtil.getSupportedJavaLocale().language, LocaleCoreUtil.getSupportedJavaLocale().country)
        }
    }

    @JvmStatic
    private fun setLocale(context: Context, language: String?, country: String): Context {
        return setLocaleToConfiguration(
                context,
                language,
                country
        )
    }
}
