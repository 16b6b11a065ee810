package com.syrira.realgreen

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.syrira.realgreen.core.mvp.BasePresenter
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.telephony.TelephonyManager
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.WorkManager
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.SingleSessionListener
import com.syrira.realgreen.benefits.BenefitsHubFeature
import com.syrira.realgreen.benefits.deeplink.BenefitsHubLinkParser
import com.syrira.realgreen.core.auth.LogoutEventHandler
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.CustomConfigurationCallback
import com.syrira.realgreen.core.configuration.MarketConfiguration
import com.syrira.realgreen.core.configuration.network.EnvironmentOption
import com.syrira.realgreen.core.content.type.ContentDeepLinkParser
import com.syrira.realgreen.core.content.type.PublicWebLinkParsers
import com.syrira.realgreen.core.di.koin.initKoin
import com.syrira.realgreen.core.feature.FeatureCallbacksHandler
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.repository.sharedpreferences.StepsPreferenceStore
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import com.syrira.realgreen.core.theme.ThemeManager
import com.syrira.realgreen.core.util.DeviceUtil
import com.syrira.realgreen.core.util.LogUtil
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.imageloader.ImageLoader
import com.syrira.realgreen.core.util.link.DeepLinkDispatcher
import com.syrira.realgreen.core.util.link.ExternalBrowserParser
import com.syrira.realgreen.core.util.localization.LanguageHeaderProvider
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil
import com.syrira.realgreen.core.util.notification.NotificationCoreUtils
import com.syrira.realgreen.di.koin.modules.globalModule
import com.syrira.realgreen.di.koin.modules.modalModule
import com.syrira.realgreen.feature_shp.ShpFeature
import com.syrira.realgreen.finddoctor.deeplink.FindDoctorLinkParser
import com.syrira.realgreen.host.root.deeplink.RootLinkParser
import com.syrira.realgreen.core.happypath.AppRater
import com.syrira.realgreen.inappnotification.parser.InAppNotificationParser
import com.syrira.realgreen.messaging.Messaging
import com.syrira.realgreen.messaging.MessagingInitializer
import com.syrira.realgreen.model.RemoteErrorHandlerImpl
import com.syrira.realgreen.model.SettingsTicketProvider
import com.syrira.realgreen.notificationcenter.NotificationCenter
import com.syrira.realgreen.notificationcenter.NotificationCenterInitializer
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.OrigamiInitializer
import com.syrira.realgreen.origami.tool.OrigamiLinkParsers
import com.syrira.realgreen.origami.tool.OrigamiSettingsLinkParser
import com.syrira.realgreen.realage.RealAgeProgramFeature
import com.syrira.realgreen.realage.scan.parser.TemperatureScanParser
import com.syrira.realgreen.realmstore.MainRealmMigration
import com.syrira.realgreen.screen.auth.LoginRegisterSelectorActivity
import com.syrira.realgreen.screen.auth.account.UserProfileFeatureCallbacks
import com.syrira.realgreen.screen.phr.healthprofile.HealthProfileFeatureCallbacks
import com.syrira.realgreen.screen.realage.RatFeatureCallbacks
import com.syrira.realgreen.screen.realage.WelcomeParser
import com.syrira.realgreen.screen.search.parser.SearchResultParser
import com.syrira.realgreen.screen.sync.ProcessLifecycleObserver
import com.syrira.realgreen.tool.jobscheduler.JobScheduler
import com.syrira.realgreen.tool.realminteraction.RealmConfig
import com.syrira.realgreen.topics.FollowFeature
import com.syrira.realgreen.topics.TopicsFeature
import com.syrira.realgreen.topics.deeplink.TopicsLinkParser
import com.syrira.realgreen.tracker.presentation.medication.main.ui.MedicationTrackerFeatureCallbacks
import com.syrira.realgreen.tracker.tool.batterysaver.GlobalBatterySaverModeWatcher
import com.syrira.realgreen.tracker.type.deeplink.SleepOnboardingLinkParsers
import com.syrira.realgreen.tracker.type.deeplink.TrackerDeepLinkParser
import com.syrira.realgreen.tracker.type.deeplink.TrackerSettingsLinkParser
import com.syrira.realgreen.type.deeplink.AskMdLinkParser
import com.syrira.realgreen.type.deeplink.ClickEmailLinkParser
import com.syrira.realgreen.type.deeplink.CommunicationsSettingsParser
import com.syrira.realgreen.type.deeplink.FeedLinkParser
import com.syrira.realgreen.type.deeplink.FindFitnessCenterParser
import com.syrira.realgreen.type.deeplink.IncentivesLinkParser
import com.syrira.realgreen.type.deeplink.InsightWizardLinkParser
import com.syrira.realgreen.type.deeplink.ReminderOnboardingParsers
import com.syrira.realgreen.type.deeplink.SettingsParser
import com.syrira.realgreen.type.deeplink.ThirdPartyAuthorizationParser
import com.syrira.realgreen.type.deeplink.TooSmartDeepLinkParser
import com.syrira.realgreen.util.AppLocaleProvider
import com.syrira.realgreen.util.Navigator
import com.syrira.realgreen.util.gdt.GdtFeatureCallbacks
import com.syrira.realgreen.view.yourrealage.deeplink.RapLinkParser
import com.syrira.realgreen.wallet.WalletFeature
import io.realm.Realm
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.context.stopKoin

/**
 * The Application: sets up the stores, the services, the features and the deep links the program
 * needs before its first screen, and is the single-session listener the service factory reports a
 * session ended elsewhere (HTTP 490) to.
 */
class App : Application(), SingleSessionListener, Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        instance = this

        // The stores first: everything below reads them.
        PreferenceStore.init(this)
        ConfigurationManager.init(this)
        StepsPreferenceStore.init(this)
        TrackerPreferenceStore.init(this)
        LogUtil.init(this)
        LocaleCoreUtil.localeProvider = AppLocaleProvider
        // The presenters observe on the main thread and work on the io pool.
        BasePresenter.setupPresentersWith(AndroidSchedulers.mainThread(), Schedulers.io())

        // The main database, encrypted with the key kept in the preferences.
        Realm.init(this)
        val databaseKey = PreferenceStore.getDbKey()
        PreferenceStore.setDbKey(databaseKey)
        RealmConfig.initConfig(MainRealmMigration(), databaseKey)
        Realm.setDefaultConfiguration(RealmConfig.configuration!!)

        // The services of the feature packages, before the first service is created.
        CommonServices.init()
        BenefitsHubFeature.init()
        ShpFeature.init()
        TopicsFeature.init()
        FollowFeature.init()
        RealAgeProgramFeature.init()
        WalletFeature.init()
        ThemeManager.init(this)
        initServiceFactory()
        // A configuration saved later (sign-in, market change, refresh job) reaches the services.
        ConfigurationManager.globalCustomConfigurationCallback = object : CustomConfigurationCallback {
            override fun onEnvironmentSaveCallback() = initServiceFactory()

            override fun onNeedApplyChanges() = initServiceFactory()
        }

        OrigamiInitializer.init(this)
        OrigamiInitializer.initRealm(this)
        NotificationCenterInitializer.init(this)
        MessagingInitializer.init(this)
        JobScheduler.init(this)
        NotificationCoreUtils.init(this)
        GlobalBatterySaverModeWatcher.init(this)
        AnalyticsCore.init(this)
        ImageLoader.init(this)

        // Koin holds one container per process; the host here may create the Application again in
        // the same process, so a container left from an earlier one is dropped first.
        stopKoin()
        initKoin(globalModule(), modalModule())

        FeatureCallbacksHandler.register(
            GdtFeatureCallbacks(),
            MedicationTrackerFeatureCallbacks(),
            UserProfileFeatureCallbacks(),
            RatFeatureCallbacks(),
            HealthProfileFeatureCallbacks()
        )
        FeatureCallbacksHandler.onApplicationCreated()

        LogoutEventHandler.registerHandler(object : LogoutEventHandler.LogoutEventListener {
            override fun onLogoutEvent(authorizationFailed: Boolean, isRegionChanged: Boolean) {
                logout()
                // After a market change the sign-in screen that asked for it stays open.
                if (isRegionChanged) {
                    return
                }
                if (authorizationFailed) {
                    startActivity(Intent(this@App, LoginRegisterSelectorActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .putExtra("logout_bad_ticket", true))
                } else {
                    Navigator.toLoginRegisterActivity(this@App)
                }
            }
        })

        DeepLinkDispatcher.registerParsers(
            RootLinkParser(),
            FeedLinkParser(),
            ContentDeepLinkParser(),
            PublicWebLinkParsers,
            SettingsParser(),
            CommunicationsSettingsParser(),
            ClickEmailLinkParser(),
            TooSmartDeepLinkParser(),
            WelcomeParser(),
            ReminderOnboardingParsers(),
            InsightWizardLinkParser(),
            ThirdPartyAuthorizationParser(),
            AskMdLinkParser(),
            FindDoctorLinkParser(),
            FindFitnessCenterParser(),
            IncentivesLinkParser(),
            OrigamiLinkParsers(),
            TrackerDeepLinkParser(),
            TrackerSettingsLinkParser(),
            SleepOnboardingLinkParsers(),
            OrigamiSettingsLinkParser(),
            TopicsLinkParser(),
            BenefitsHubLinkParser(),
            SearchResultParser(),
            InAppNotificationParser(),
            RapLinkParser(),
            TemperatureScanParser(),
            ExternalBrowserParser()
        )

        ProcessLifecycleOwner.get().lifecycle.addObserver(ProcessLifecycleObserver)
    }

    /**
     * A request answered 490: the session was opened on another device. This one's stored session
     * ends (on the main thread, as the 401 handler does), so the alert's way to log-in meets no
     * ticket that would sync again.
     */
    override fun onSessionLogout() {
        Handler(mainLooper).post {
            logout()
            Navigator.toSessionAlertActivity(this)
        }
    }

    /** WorkManager starts on its first use with the default configuration (the origami workers). */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    companion object {
        private lateinit var instance: App

        @JvmStatic
        fun get(): App = instance

        /**
         * (Re)builds the service factory from what is stored now: the downloaded configuration if
         * any, the ticket, and the configuration server of the chosen market and environment.
         */
        @JvmStatic
        fun initServiceFactory() {
            val app = get()
            val manager = ConfigurationManager()
            val market = PreferenceStore.getMarketSelection() ?: MarketConfiguration.US
            val environment = PreferenceStore.getSyriraEnvKey() ?: EnvironmentOption.PRODUCTION
            val endpoint = environment.getConfigurationEndpointBasedOnMarket(market)
                ?: EnvironmentOption.PRODUCTION.getConfigurationEndpointBasedOnMarket(market)
            ServiceFactory.init(
                if (manager.doWeHaveConfiguration()) manager.configuration else null,
                SettingsTicketProvider(),
                DeviceUtil.getUserAgent(app),
                DeviceUtil.getVersionName(app),
                DeviceUtil.getInstanceId(app),
                Build.FINGERPRINT,
                false,
                if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE,
                RemoteErrorHandlerImpl(app),
                app,
                manager.getConfigurationHost(endpoint),
                manager.getBasicAuthToken(environment.basicAuth),
                PreferenceStore.getConfigPreferences(),
                LanguageHeaderProvider(),
                FlipperInitializer.interceptor
            )
        }

        /**
         * The user has signed in (or changed the account): the features that act for the signed-in
         * user start.
         */
        @JvmStatic
        fun onAuthentication() {
            ProcessLifecycleObserver.setAllowSync(true)
            MessagingInitializer.onUserLoggedIn()
            GlobalBatterySaverModeWatcher.setUserLoggedIn(true)
            AppRater.getPaths()
        }

        /**
         * Drops the signed-in user's data: the scheduled jobs and work, the features' own stores,
         * the main database and the preferences that hold the ticket and the email.
         */
        @JvmStatic
        fun logout() {
            val app = get()
            ProcessLifecycleObserver.setAllowSync(false)
            GlobalBatterySaverModeWatcher.setUserLoggedIn(false)
            JobScheduler.get().cancelAllJobs()
            WorkManager.getInstance(app).cancelAllWork()
            FeatureCallbacksHandler.onLogout()
            Messaging.onUserLoggedOut()
            NotificationCenter.onLogout()
            Origami.onLogout()
            ThemeManager.clear()
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { it.deleteAll() }
            }
            PreferenceStore.clear()
        }

        @JvmStatic
        fun getSimCountryCode(): String? =
            (get().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.simCountryIso
    }
}
