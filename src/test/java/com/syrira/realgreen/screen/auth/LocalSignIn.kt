package com.syrira.realgreen.screen.auth

import android.content.Context
import backend.LocalBackend
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.SessionTestApp
import com.brisavio.remote.services.LanguageHeader
import com.google.gson.Gson
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.MarketConfiguration
import com.syrira.realgreen.core.configuration.network.EnvironmentOption
import com.syrira.realgreen.core.configuration.network.Market
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil
import com.syrira.realgreen.model.SettingsTicketProvider
import com.syrira.sso.models.Account
import com.syrira.sso.services.SSOService
import io.reactivex.schedulers.Schedulers
import okhttp3.logging.HttpLoggingInterceptor
import java.util.Locale

/**
 * Test support for the sign-up and log-in rules: the program's services pointed at the local backend
 * through the configuration-host setting, with the presenters' work run at once on the calling thread.
 */
object LocalSignIn {
    const val PASSWORD = "Secret123!"

    fun connect(app: SessionTestApp): LocalBackend {
        val backend = LocalBackend.start()
        System.setProperty(ConfigurationManager.CONFIGURATION_HOST_SETTING, backend.url())
        ConfigurationManager.init(app)
        PreferenceStore.init(app)
        BasePresenter.setupPresentersWith(Schedulers.trampoline(), Schedulers.trampoline())
        LocaleCoreUtil.localeProvider = object : LocaleCoreUtil.LocaleProvider {
            override fun getLocale(): Locale = Locale.US
            override fun resetToDeviceLocale(context: Context) = Unit
        }
        val manager = ConfigurationManager()
        val environment = EnvironmentOption.PRODUCTION
        val language = object : LanguageHeader { override fun getHeader() = "en-US" }
        fun init() = ServiceFactory.init(if (manager.doWeHaveConfiguration()) manager.configuration else null,
            SettingsTicketProvider(), "agent", "4.21.0", "instance", "device", false, HttpLoggingInterceptor.Level.NONE,
            null, app, manager.getConfigurationHost(environment.getConfigurationEndpointBasedOnMarket(MarketConfiguration.US)),
            manager.getBasicAuthToken(environment.basicAuth),
            app.getSharedPreferences("default_configuration.prefs", Context.MODE_PRIVATE), language, null)
        init()
        manager.requestAndSaveConfiguration(Market.US)
        init()
        return backend
    }

    /** Registers an account on the backend directly, as an earlier sign-up would have; gives its email. */
    fun registerAccount(): String {
        val email = "ann.${System.nanoTime()}@example.com"
        val sso = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.SSO) as SSOService
        sso.register(Gson().fromJson("""{"email":"$email","password":"$PASSWORD","firstName":"Ann","lastName":"Lee","country":"US"}""",
            Account::class.java))
        // Signed out again, as a returning user is when the log-in screen opens.
        PreferenceStore.setTicketSetting(null)
        return email
    }

    fun disconnect() {
        System.clearProperty(ConfigurationManager.CONFIGURATION_HOST_SETTING)
    }
}
