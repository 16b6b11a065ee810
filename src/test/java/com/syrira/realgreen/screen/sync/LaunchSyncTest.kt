package com.syrira.realgreen.screen.sync

import android.os.Looper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syrira.realgreen.LocalStart
import com.syrira.realgreen.R
import com.syrira.realgreen.feed.engine.host.FeedHostFragment
import com.syrira.realgreen.host.root.RootHostActivity
import com.syrira.realgreen.screen.auth.LoginRegisterSelectorActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launcher with a stored session goes through the sync to the home tab, against the local backend. */
@RunWith(RobolectricTestRunner::class)
class LaunchSyncTest {
    @After
    fun clear() = LocalStart.clear()

    @Test
    fun storedTicketAndEmailGoThroughTheSyncToTheHomeTab() {
        val backend = LocalStart.backend()
        LocalStart.signIn()

        val launcher = Robolectric.buildActivity(LoginRegisterSelectorActivity::class.java).setup().get()
        val toSync = LocalStart.nextStarted(launcher)
        assertEquals(SyncActivity::class.java.name, toSync.component?.className)

        val sync = Robolectric.buildActivity(SyncActivity::class.java, toSync).setup().get()
        val toHome = LocalStart.nextStarted(sync)
        assertEquals("sc_internal", toHome.action)

        val home = Robolectric.buildActivity(RootHostActivity::class.java, toHome).setup().get()
        // The tab shows once the launch modal's answer is in.
        val feedShown = { home.supportFragmentManager.fragments.any { it is FeedHostFragment && it.isVisible } }
        repeat(200) { if (!feedShown()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
        assertEquals(R.id.navigation_home, home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId)
        assertTrue(feedShown())
        assertTrue(backend.requests().any { it.path!!.startsWith("/user/applaunched") })
    }
}
