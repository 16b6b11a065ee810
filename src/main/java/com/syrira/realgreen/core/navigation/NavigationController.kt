/*
 * Drives bottom-tab navigation for one activity: each tab, a RootDestination, keeps its own Stack
 * of fragments in the shared stacks map, and every screen change is a fragment transaction into
 * R.id.container_view. Tab taps go through the listener into selectedTab, forward moves within a
 * tab go through goToNextFragment and pushFragments, and back or up moves go through popFragments
 * or the graph's parent lookup. Intents and deep links arrive through showInitialFragment and the
 * onNewIntent overloads, and they end in showRootFragment or pushFragments. currentTab decides
 * which stack most calls touch, so programmatic tab changes go through ensureItemSelected to keep
 * it and the bottom bar in step.
 */
package com.syrira.realgreen.core.navigation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.link.DeepLinkDispatcher
import com.syrira.realgreen.core.util.link.DeepLinkStore
import com.syrira.realgreen.core.util.notification.NotificationAttributes
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.Stack

/**
 * The Stack objects in stacks are changed in place, so the caller's map reflects every push, pop
 * and clear made here.
 */
class NavigationController constructor(
    activity: FragmentActivity,
    private val navigationView: BottomNavigationView,
    private val navigationViewShadow: View,
    private val graph: NavigationGraph,
    private val stacks: HashMap<RootDestination, Stack<Fragment>>
) {

    /**
     * Held weakly; code that needs the activity skips its work when the reference has been
     * cleared.
     */
    private val activityRef: WeakReference<FragmentActivity> = WeakReference(activity)
    private val fragmentManager: FragmentManager = activity.supportFragmentManager
    /**
     * Null until a tab is selected or a root is shown; most stack lookups use it as the map key.
     */
    private var currentTab: RootDestination? = null

    /**
     * Returning true lets the bottom bar mark the tapped item as selected; byId must map every
     * menu item id, or the !! throws.
     */
    private val navigationClickListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            selectedTab(RootDestination.byId(item.itemId)!!)

            if (item.itemId == RootDestination.TRACK.id) {
                AnalyticsCore.action("rg.tracker")
                    .customParam("rg.trackertype", "Navigation Heart")
            }

            return@OnNavigationItemSelectedListener true
        }

    init {
        navigationView.setOnNavigationItemSelectedListener(navigationClickListener)
    }

    private fun selectedTab(tabId: RootDestination) {
        // Re-tapping the current tab, or switching to any tab other than HOME, empties the
        // FragmentManager back stack and that tab's stack, so the tab restarts at its root;
        // switching to HOME keeps whatever HOME had.
        if (currentTab == tabId || tabId != RootDestination.HOME) {
            fragmentManager.popBackStackEverything()
            stacks[tabId]?.clear()
        }
        currentTab = tabId
        val wrapper = stacks[tabId]
        // An empty stack gets a root fragment from the graph pushed onto it; a retained stack
        // shows its top again without pushing it a second time.
        if (wrapper?.size == 0) {
            val rootFragment = graph.getFragmentForRoot(tabId) as Fragment
            pushFragments(
                tag = tabId, fragment = rootFragment, shouldAdd = true
            )
        } else
            pushFragments(
                tag = tabId,
                fragment = stacks[tabId]!!.lastElement(),
                shouldAdd = false
            )
    }


    /**
     * Only edits the bookkeeping; the container is left alone until another transaction is
     * committed, for example by dismissCurrentFragment.
     */
    fun removeFragmentFromStack(fragment: Fragment) {
        stacks[currentTab]?.remove(fragment)
    }

    fun dismissCurrentFragment(fragment: Fragment) {
        // Acts only when the fragment is no longer in the current tab's stack and that stack still
        // has entries; it then shows the new top. A missing stack makes the check null, so nothing
        // happens.
        if (stacks[currentTab]?.contains(fragment) == false) {
            stacks[currentTab]?.let {
                if (it.isNotEmpty()) {
                    val ft = fragmentManager.beginTransaction()
                    ft.replace(R.id.container_view, stacks[currentTab]!!.last())
                    ft.commit()
                }
            }
        }
    }

    @Suppress("SameParameterValue")
    private fun pushFragments(
        tag: RootDestination,
        fragment: Fragment,
        shouldAdd: Boolean,
        replaceInContainer: Boolean = true,
        customAnimations: CustomAnimationContainer? = null
    ) {

        // History lives in the controller's stacks: the transaction below is never added to the
        // FragmentManager back stack.
        if (shouldAdd) stacks[tag]?.push(fragment)

        val fragmentTransaction = fragmentManager.beginTransaction()

        // A missing container gives 0 for each slot, which means no animation.
        fragmentTransaction.setCustomAnimations(
            customAnimations?.enter ?: 0,
            customAnimations?.exit ?: 0,
            customAnimations?.popEnter ?: 0,
            customAnimations?.popExit ?: 0
        )

        // add leaves the previous fragment in the container underneath; replace removes it.
        if (replaceInContainer)
            fragmentTransaction.replace(
                R.id.container_view,
                fragment
            )
        else
            fragmentTransaction.add(
                R.id.container_view,
                fragment
            )
        // commit is asynchronous, so the fragment appears only once the main thread runs the
        // pending transaction.
        fragmentTransaction.commit()
    }

    private fun popFragments(): Boolean {
        val wrapper = stacks[currentTab]
        // A tab's root is never popped: with one entry or none this returns false and the screen
        // stays. Example: stack [A, B, C] shows B and leaves [A, B].
        if (wrapper != null && wrapper.size > 1) {
            // The entry below the top is read before pop so it can be shown.
            val fragment = wrapper.elementAt(wrapper.size - 2)
            wrapper.pop()
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(
                R.id.container_view,
                fragment
            )
            fragmentTransaction.commit()
            return true
        }
        return false
    }

    fun goUp() {
        val interceptor = getCurrentFragmentAsNavigationSuppressor()
        val suppressed =
            interceptor?.interceptNavigationAction(NavigationAction.Type.UP.asAction())
                ?: false

        if (suppressed) return

        // Precondition: a tab is active and has a stack.
        val wrapper = stacks[currentTab]!!
        if (wrapper.size > 1) {
            popFragments()
        } else {
            // At a tab's root, up replaces the screen with a new instance of the class the graph
            // gives as its parent; that parent is not pushed, and commitNow applies the change at
            // once.
            val current = getCurrentFragment()!!
            val parent = graph.getParentOf(current).newInstance()
            fragmentManager
                .beginTransaction()
                .replace(R.id.container_view, parent)
                .commitNow()
        }
    }

    fun popBack() {
        // With a single entry popFragments does nothing, so the FragmentManager back stack is
        // popped instead, asynchronously; otherwise the top of the tab stack is dropped.
        if (stacks[currentTab]?.size == 1) {
            popFragments()
            fragmentManager.popBackStack()
        } else {
            popFragments()
        }
    }

    fun popBackImmediate(name: String? = null) {
        // Flags 0 pops down to, but not including, the entry with this name; a null name pops only
        // the top entry.
        fragmentManager.popBackStackImmediate(name, 0)
    }

    /**
     * On HOME every fragment is recorded even when addToBackStack is false. On other tabs an
     * unrecorded fragment is shown but not stacked: with stack [A, B], showing C unrecorded and
     * then pressing back shows A.
     */
    @JvmOverloads
    fun goToNextFragment(
        fragment: Fragment,
        addToBackStack: Boolean = true,
        replaceInContainer: Boolean = true,
        rootDestination: RootDestination? = null,
        customAnimations: CustomAnimationContainer? = null
    ) {
        // Root fragments go through showRootFragment, which switches tab and skips the push when
        // that root is already shown.
        if (fragment is RootFragment)
            showRootFragment(graph.getRootDestinationOf(fragment), fragment.arguments)
        else
            pushFragments(
                tag = rootDestination ?: currentTab!!,
                fragment = fragment,
                shouldAdd = addToBackStack || currentTab == RootDestination.HOME,
                replaceInContainer = replaceInContainer,
                customAnimations = customAnimations
            )
    }

    fun showInitialFragment(destinationByIntent: RootDestination) {
        val deeplink = DeepLinkStore.consumeDeferredDeepLink()

        // With no deferred link, the intent's root is shown only if the container holds no root
        // fragment yet, so a screen that is already there is kept.
        if (deeplink.isNullOrEmpty()) {
            if (getCurrentFragmentAsRoot() == null) {
                showRootFragment(destinationByIntent)
            }

            return
        }

        val destination = DeepLinkDispatcher.parse(deeplink)
        val wasStartedByPush = DeepLinkStore.consumeWasStartedByPush()
        // The push flag is stored before either kind of destination is dispatched.
        PreferenceStore.setStartedFromPushNotification(wasStartedByPush)

        // A root-level deep link is pushed onto the stack of the tab the graph assigns to it, and
        // the bottom bar is synced without firing the tab listener; any other destination starts
        // on top of the intent's root, if the activity is still alive.
        if (destination is RootDeepLinkDestination) {
            if (wasStartedByPush)
                NotificationAttributes.markAsStartedByPush(destination.fragment)
            val rootDestination = graph.getRootDestinationOf(destination.fragment)
            pushFragments(tag = rootDestination, fragment = destination.fragment, shouldAdd = true)
            ensureItemSelected(rootDestination.id)
        } else {
            showRootFragment(destinationByIntent)
            activityRef.get()?.let {
                destination.start(it, wasStartedByPush)
            }
        }
    }

    fun onBackPressed(): Boolean {
        val interceptor = getCurrentFragmentAsNavigationSuppressor()
        val suppressed =
            interceptor?.interceptNavigationAction(NavigationAction.Type.BACK.asAction())
        // A NavigationSuppressor fragment decides the result alone, even when it returns false,
        // and popFragments is then skipped; otherwise false at a tab root leaves back handling to
        // the caller.
        return suppressed ?: popFragments()
    }

    /**
     * Handles only the specific-fragment extras, in the same way as the first branch of
     * onNewIntent; other intents are ignored.
     */
    fun openFragmentIfAny(newIntent: Intent) {
        if (newIntent.hasExtra("key_specific_fragment")) {
            val args = newIntent.getBundleExtra("key_specific_fragment_args")
            @Suppress("UNCHECKED_CAST")
            val fragmentClass = newIntent.getSerializableExtra("key_specific_fragment")
                    as Class<out Fragment>
            onNewIntent(fragmentClass, args)
        }
    }

    /**
     * Checked in order: an explicit fragment class, then a deep link URL started as non-push, then
     * the root destination RootNavigator derives from the intent.
     */
    fun onNewIntent(newIntent: Intent) {
        if (newIntent.hasExtra("key_specific_fragment")) {
            val args = newIntent.getBundleExtra("key_specific_fragment_args")
            @Suppress("UNCHECKED_CAST")
            val fragmentClass = newIntent.getSerializableExtra("key_specific_fragment")
                    as Class<out Fragment>
            onNewIntent(fragmentClass, args)
        } else if (newIntent.hasExtra("deeplink_url")) {
            // A deeplink url in the intent is parsed and opened directly
            activityRef.get()?.let { activity ->
                val deeplink = newIntent.getStringExtra("deeplink_url")
                val destination = DeepLinkDispatcher.parse(deeplink)
                destination.start(activity, asPush = false)
            }
        } else {
            onNewIntent(newIntent, RootNavigator.getDestination(newIntent))
        }
    }

    private fun onNewIntent(newIntent: Intent, destinationByIntent: RootDestination) {
        // SAME keeps the current screen.
        if (destinationByIntent == RootDestination.SAME) {
            return
        }

        val currentFragment = getCurrentFragmentAsRoot()
        // The root already shown for this destination receives the intent itself instead of being
        // replaced.
        if (
            currentFragment != null &&
            currentFragment.getDestination() == destinationByIntent
        ) {
            currentFragment.onNewIntent(newIntent)
            return
        }

        // Only the key_destination_args string is passed on, as an empty string when it is absent
        // or not a string.
        if (newIntent.hasExtra("key_destination_args")) {
            val destinationArgs = Bundle()
            val newIntentExtras: Bundle? = newIntent.extras
            destinationArgs.putString(
                "key_destination_args",
                newIntentExtras?.getString(
                    "key_destination_args",
                    ""
                )
            )
            showRootFragment(destinationByIntent, destinationArgs)
        } else {
            showRootFragment(destinationByIntent)
        }
    }

    fun hideBottomMenu() {
        navigationView.visibility = View.GONE
        navigationViewShadow.visibility = View.GONE
    }

    fun showBottomMenu() {
        navigationView.visibility = View.VISIBLE
        navigationViewShadow.visibility = View.VISIBLE
    }

    fun getToolbarVisibility(): Int {
        return navigationView.visibility
    }

    /**
     * Both views are made visible at full transparency, then fade to opaque over 100 ms after a
     * 100 ms delay.
     */
    fun showToolbarAnimated() {
        val alpha = 1f
        val defaultDuration = 100L
        navigationViewShadow.alpha = 0f
        navigationViewShadow.visibility = View.VISIBLE
        navigationViewShadow.animate()
            .alpha(alpha)
            .setDuration(defaultDuration)
            .startDelay = defaultDuration
        navigationView.alpha = 0F
        navigationView.visibility = View.VISIBLE
        navigationView.animate()
            .alpha(alpha)
            .setDuration(defaultDuration)
            .startDelay = defaultDuration
    }

    private fun onNewIntent(specificFragmentClass: Class<out Fragment>, fragmentArgs: Bundle?) {
        // Reflection needs a public no-argument constructor.
        val newFragment = specificFragmentClass.newInstance()
        newFragment.arguments = fragmentArgs
        // flush the stack
        fragmentManager.popBackStackEverything()
        // The stack cleared is that of the tab current before the switch below, so that tab
        // restarts at its root when revisited.
        stacks[currentTab]?.clear()

        ensureItemSelected(graph.getRootDestinationOf(newFragment).id)
        // key_add_to_stack is false when there are no args or the key is absent.
        goToNextFragment(newFragment, fragmentArgs?.getBoolean("key_add_to_stack", false) ?: false)
        // Runs the pending commits now, so the new fragment is in place when this returns.
        fragmentManager.executePendingTransactions()
    }

    @JvmOverloads
    fun setupUpToolbar(toolbar: Toolbar, @DrawableRes icon: Int = R.drawable.ic_tofu_left) {
        toolbar.setNavigationIcon(icon)
        toolbar.setNavigationOnClickListener { goUp() }
    }

    fun setupUpView(view: View) {
        view.setOnClickListener { goUp() }
    }

    fun showBadge(rootDestination: RootDestination) {
        BottomNavigationUtil.setBadgeVisible(rootDestination, navigationView, true)
    }

    fun hideBadge(rootDestination: RootDestination) {
        BottomNavigationUtil.setBadgeVisible(rootDestination, navigationView, false)
    }

    fun isCurrentFragmentOfClass(fragmentClass: Class<*>): Boolean {
        // Exact class match; subclasses do not count.
        return getCurrentFragment() != null && getCurrentFragment()!!.javaClass == fragmentClass
    }

    private fun getCurrentFragment(): Fragment? {
        return fragmentManager.findFragmentById(R.id.container_view)
    }

    private fun getCurrentFragmentAsRoot(): RootFragment? {
        return getCurrentFragment() as? RootFragment
    }

    private fun getCurrentFragmentAsNavigationSuppressor(): NavigationSuppressor? {
        return getCurrentFragment() as? NavigationSuppressor
    }

    /**
     * The listener is detached during selection so this change does not run selectedTab, which
     * would clear stacks and push a root.
     */
    private fun ensureItemSelected(@IdRes itemId: Int) {
        navigationView.setOnNavigationItemSelectedListener(null)
        navigationView.selectedItemId = itemId
        navigationView.setOnNavigationItemSelectedListener(navigationClickListener)
        currentTab = RootDestination.byId(itemId)
    }

    private fun showRootFragment(destination: RootDestination, args: Bundle? = null) {
        currentTab = destination
        if (navigationView.selectedItemId != destination.id) {
            ensureItemSelected(destination.id)
        }
        val fragment = graph.getFragmentForRoot(destination)
        // The root is pushed only when the container's root belongs to another destination;
        // otherwise the args are not applied and nothing is committed.
        if (getCurrentFragmentAsRoot()?.getDestination() != fragment.getDestination()) {
            val rootFragment = fragment as Fragment
            rootFragment.arguments = args
            pushFragments(tag = destination, fragment = rootFragment, shouldAdd = true)
        }
    }
}
