/*
 * Hosts the app's bottom-navigation shell by building a NavigationController over one fragment
 * stack per root tab. It picks the first screen by waiting a bounded time for a modal result, and
 * otherwise falls back to the tab named by the launch intent. Tab badges are driven by socket
 * events and by the PhrUtil new-items listener, which is registered only while resumed. A
 * connectivity watchdog shows and dismisses an offline snackbar, reconnects the socket and records
 * notification state in PreferenceStore. New intents become a settings route when a health-source
 * bundle can be built from their data.
 */
package com.syrira.realgreen.host.root

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.UserSettingsService
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonElement
import com.syrira.realgreen.R
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.base.showNetworkUnavailableIndefiniteMessageAndGetSnackBar
import com.syrira.realgreen.core.di.koin.globalInjection
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.navigation.BottomNavigationUtil
import com.syrira.realgreen.core.navigation.NavigationController
import com.syrira.realgreen.core.navigation.NavigationProvider
import com.syrira.realgreen.core.navigation.RootDestination
import com.syrira.realgreen.core.navigation.RootFragment
import com.syrira.realgreen.core.navigation.RootNavigator
import com.syrira.realgreen.core.repository.HelpDismissedSettingsDataRepository
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepositoryImpl
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.InetConnectivityWatchdog
import com.syrira.realgreen.core.util.NetworkNotificationState
import com.syrira.realgreen.core.util.NetworkUtil
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.link.DeepLinkStore
import com.syrira.realgreen.core.util.websocket.ClientWebSocket
import com.syrira.realgreen.core.util.websocket.EventType
import com.syrira.realgreen.core.util.websocket.SocketConnection
import com.syrira.realgreen.databinding.ActivityRootHostBinding
import com.syrira.realgreen.feed.engine.FeedFilter
import com.syrira.realgreen.feed.engine.host.FeedHostFragment
import com.syrira.realgreen.host.achieve.AchieveRootFragment
import com.syrira.realgreen.host.discover.DiscoverRootFragment
import com.syrira.realgreen.notificationcenter.data.settings.NotificationCenterSettings
import com.syrira.realgreen.notificationcenter.presentation.list.ui.NotificationCenterFragment
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.presentation.settings.SettingsFragment
import com.syrira.realgreen.origami.repository.UserSettingsRepositoryImpl
import com.syrira.realgreen.origami.tool.sources.FitbitTool
import com.syrira.realgreen.origami.tool.sources.SamsungHealthTool
import com.syrira.realgreen.origami.worker.StepsUploadWorker
import com.syrira.realgreen.screen.modal.ModalConfig
import com.syrira.realgreen.screen.modal.ModalMvpFragment
import com.syrira.realgreen.screen.modal.ModalRepository
import com.syrira.realgreen.tool.jobscheduler.JobFactory
import com.syrira.realgreen.tool.jobscheduler.JobScheduler
import com.syrira.realgreen.util.PhrUtil
import com.syrira.realgreen.util.securitypin.AppLockUtil
import java.util.Stack
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.core.annotation.KoinInternal

class RootHostActivity : AuthenticatedActivity<BasePresenter<MvpView>, MvpView>(), NavigationProvider {

    /**
     * True once the watchdog has reported no connection, until it reports one again. Only the
     * offline-to-online transition reconnects the socket and dismisses the snackbar.
     */
    private var isNetworkDisconnected = false
    /**
     * Kept so the indefinite offline message can be dismissed when the connection returns. It is
     * null until the first message is shown.
     */
    private var offlineSnackbar: Snackbar? = null

    /**
     * Shows the YOU tab badge for any non-zero count and hides it at zero: 3 new items show it, 0
     * hides it. It reads binding, so it may only run after onCreate; it is registered in onResume.
     */
    private val newItemsInPhrListener: (Int) -> Unit = { newItemsCount: Int ->
        BottomNavigationUtil.setBadgeVisible(
            RootDestination.YOU,
            binding.bottomNavigation,
            newItemsCount != 0
        )
    }

    private lateinit var binding: ActivityRootHostBinding
    private lateinit var controller: NavigationController

    override val navigationController: NavigationController
        get() = controller

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the controller, which takes the bottom navigation view and
        // its shadow.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_root_host)
        val graph = NavigationGraphImpl()
        val definedStacks = initStacks()
        controller =
                NavigationController(
                    activity = this,
                    navigationView = binding.bottomNavigation,
                    navigationViewShadow = binding.bottomNavigationShadow,
                    graph = graph,
                    stacks = definedStacks
                )
        // initView may remove tabs from the menu and add badge views, and it runs only after the
        // controller is built.
        initView()
        initGeneralStuff()
        // handleNavigation suspends until the activity is started and may wait up to the modal
        // timeout, so the first fragment is shown from this coroutine rather than directly in
        // onCreate.
        lifecycleScope.launchWhenStarted {
            handleNavigation()
        }
        setupBottomNavigationListener()
        // The socket is registered here only when a network is present at creation. Later
        // reconnects come from the watchdog.
        if (NetworkUtil.isNetworkAvailable(this)) {
            registerSocketConnection()
        }
        initConnectivityWatchdog()
        // Lets the controller open a fragment requested by the launch intent.
        controller.openFragmentIfAny(intent)
    }

    @OptIn(KoinInternal::class)
    private suspend fun handleNavigation() {
        val modalRepository = globalInjection().scopeRegistry.rootScope.get<ModalRepository>()
        val modalTimeoutMs =
                globalInjection().scopeRegistry.rootScope.get<ModalConfig>().timeoutMs
        val lastModal = withTimeoutOrNull(modalTimeoutMs) {
            when {
                DeepLinkStore.containsDeeplink() ->
                    modalRepository.invalidateModals().let { null }
                modalRepository.isEngaged() -> null
                else -> modalRepository.resultFlow().first()
            }
        }
        val isResultReceived = lastModal != null
        if (isResultReceived) {
            controller.goToNextFragment(
                fragment = ModalMvpFragment(),
                addToBackStack = false,
                rootDestination = RootDestination.HOME
            )
            modalRepository.reportEngagement()
        } else {
            L.d("modal", "skipping modal")
            controller.showInitialFragment((RootNavigator.getDestination(intent)))
        }
    }

    /**
     * On reselecting the current tab, the fragment whose destination id matches the selected item
     * handles the event. If fragments exist but none matches, the tab is reset to its initial
     * fragment, falling back to HOME when the id maps to no destination.
     */
    private fun setupBottomNavigationListener() {
        binding.bottomNavigation.setOnNavigationItemReselectedListener {
            val fragments = supportFragmentManager.fragments
            val reselected = fragments.firstOrNull { fragment ->
                (fragment is RootFragment) &&
                        fragment.getDestination().id == binding.bottomNavigation.selectedItemId
            }
            // With no fragment yet (a deep link selecting its tab at start), nothing is reset.
            if (reselected is RootFragment) {
                reselected.handleReselectedEvent()
            } else if (fragments.isNotEmpty()) {
                controller.showInitialFragment(
                    RootDestination.byId(binding.bottomNavigation.selectedItemId)
                            ?: RootDestination.HOME
                )
            }
        }
    }

    /**
     * Listens for feed, DG and new-notification events, tied to the activity's lifecycle.
     */
    private fun registerSocketConnection() {
        SocketConnection.registerForSocketConnection(
            lifecycle,
            listOf(
                EventType.FEED_UPDATED,
                EventType.DG_UPDATED,
                EventType.NOTIFICATIONS_NEW
            ),
            object : ClientWebSocket.MessageListener {
                // A null message is ignored. Badge changes are posted with runOnUiThread because
                // they touch views.
                override fun onSocketMessage(message: String?, params: JsonElement?) {
                    message?.let {
                        // The first branch wins whenever the current fragment is not
                        // NotificationCenterFragment. Off the HOME tab it shows the HOME badge for
                        // every message, and for NOTIFICATIONS_NEW it also increases the
                        // notification counter; on the HOME tab it does nothing. The feed and DG
                        // branch is reached only while NotificationCenterFragment is current.
                        when {
                            !controller.isCurrentFragmentOfClass(NotificationCenterFragment::class.java) -> {
                                if (binding.bottomNavigation.selectedItemId != RootDestination.HOME.id) {
                                    if (message == EventType.NOTIFICATIONS_NEW.name) {
                                        NotificationCenterSettings(this@RootHostActivity).increase()
                                    }
                                    runOnUiThread {
                                        BottomNavigationUtil.setBadgeVisible(
                                            RootDestination.HOME, binding.bottomNavigation, true
                                        )
                                    }
                                }
                            }

                            message == EventType.FEED_UPDATED.name
                                    || message == EventType.DG_UPDATED.name -> {
                                runOnUiThread {
                                    BottomNavigationUtil.setBadgeVisible(
                                        RootDestination.HOME, binding.bottomNavigation, true
                                    )
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Each report is a connected flag. Going online after being offline reconnects the socket,
     * stores NETWORK_OK and dismisses the snackbar. Going offline while the stored state is not
     * NETWORK_FAIL_NOTIFIED stores NETWORK_FAIL and shows the indefinite message. When the state
     * is NETWORK_FAIL_NOTIFIED, only the flag is set. An online report with no prior offline
     * report changes nothing.
     */
    private fun initConnectivityWatchdog() {
        InetConnectivityWatchdog(this).observe(this, Observer {
            when {
                it && isNetworkDisconnected -> {
                    isNetworkDisconnected = false
                    L.d("Websocket", "initConnectivityWatchdog")
                    SocketConnection.socketConnection()
                    PreferenceStore.setNetworkFailNotificationStatus(
                        NetworkNotificationState.NETWORK_OK)
                    offlineSnackbar?.dismiss()
                }
                ((PreferenceStore.getNetworkFailNotificationStatus() !=
                        NetworkNotificationState.NETWORK_FAIL_NOTIFIED) &&
                        !it) -> {
                    isNetworkDisconnected = true
                    PreferenceStore.setNetworkFailNotificationStatus(
                        NetworkNotificationState.NETWORK_FAIL)
                    offlineSnackbar = showNetworkUnavailableIndefiniteMessageAndGetSnackBar(binding.containerView)
                }
                else -> if (!it) { isNetworkDisconnected = true }
            }
        })
    }

    /**
     * Gives the controller one empty fragment stack per root destination. The five keys cover
     * HOME, TRACK, DISCOVER, ACHIEVE and YOU, even when initView removes a tab from the menu.
     */
    fun initStacks(): HashMap<RootDestination, Stack<Fragment>> = hashMapOf<RootDestination, Stack<Fragment>>().apply {
        put(RootDestination.HOME, Stack())
        put(RootDestination.TRACK, Stack())
        put(RootDestination.DISCOVER, Stack())
        put(RootDestination.ACHIEVE, Stack())
        put(RootDestination.YOU, Stack())
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onCreate has set up navigation, so the PIN screen, if needed, is shown over
        // the host.
        AppLockUtil.initSecurityPinAndShowScreenIfNeeded(this)
    }

    private fun initGeneralStuff() {
        // Schedules background work on each creation of the host: recurring step uploads,
        // configuration refresh and dispatch.
        StepsUploadWorker.scheduleRecurringStepsJob(this)
        JobScheduler.get().scheduleJob(JobFactory.createAppConfigurationRefreshJob())
        JobScheduler.get().scheduleJob(JobFactory.createDispatchJob())
        HelpDismissedSettingsDataRepository().saveIfNeededInfoAboutWizardForUser()
        // Origami.sharedPreferences must already be set here, because the !! throws when it is
        // null.
        UserSettingsRepositoryImpl(
            ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.USER_SETTINGS) as UserSettingsService,
            OrigamiSharedPreferencesRepositoryImpl(Origami.sharedPreferences!!)
        ).updateTrackerWizardSettingsIfNeeded()

    }

    private fun initView() {
        // The Achieve and Discover tabs are removed when they have nothing to show.
        if (!AchieveRootFragment.hasContentToShow()) {
            binding.bottomNavigation.menu.removeItem(R.id.navigation_achieve)
        }
        if (DiscoverRootFragment.discoverItemsList.isEmpty()) {
            binding.bottomNavigation.menu.removeItem(R.id.navigation_discover)
        }
        // Each tab's item view holds the badge that BottomNavigationUtil shows and hides.
        RootDestination.values().forEach { tab ->
            binding.bottomNavigation.findViewById<ViewGroup>(tab.id)?.let { layoutInflater.inflate(R.layout.view_navigation_badge, it, true) }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The reset extra expands the feed header and selects the ALL filter again before routing.
        if (intent.getBooleanExtra("key_reset_timeline_flags", false)) {
            FeedHostFragment.expandHeaderIfAny = true
            PreferenceStore.setSelectedFilterIndex(FeedFilter.indexOf(FeedFilter.ALL))
        }
        val intentData = intent.dataString
        // The data string is offered to Fitbit first, then to Samsung Health. The first non-null
        // bundle turns the intent into a SettingsFragment route; otherwise the original intent
        // goes to the controller.
        val settingsBundle = FitbitTool.prepareBundle(intentData)
            ?: SamsungHealthTool.prepareBundle(intentData)
        val mIntent =
            if (settingsBundle != null) {
                RootNavigator.makeIntent(SettingsFragment::class.java, settingsBundle)
            } else {
                intent
            }
        controller.onNewIntent(mIntent)
    }

    override fun onBackPressed() {
        // The controller returns false when it has nothing to handle, and only then does the
        // default back handling run.
        if (!controller.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause, so badge updates touch the view only while the
        // activity is resumed.
        PhrUtil.newItemsCountChangeListeners.register(newItemsInPhrListener)
    }

    override fun onPause() {
        PhrUtil.newItemsCountChangeListeners.unregister(newItemsInPhrListener)
        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // returning from the security PIN screen
            3763 -> {
                // Clears the flag that marks the PIN screen as shown and records a Timeline page
                // view. Other request codes go to the default handling.
                AppLockUtil.securityPinDisplayed = false
                AnalyticsCore.pageView("Timeline")
                    .siteSectionAndContentType("Timeline")
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
