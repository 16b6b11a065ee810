package com.syrira.realgreen.screen.sync

import android.os.Looper
import android.widget.Button
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syrira.realgreen.LocalStart
import com.syrira.realgreen.R
import com.syrira.realgreen.Touch
import com.syrira.realgreen.feed.engine.host.FeedHostFragment
import com.syrira.realgreen.host.root.RootHostActivity
import com.syrira.realgreen.screen.auth.LoginRegisterSelectorActivity
import com.syrira.realgreen.screen.realage.RATScreenDeciderActivity
import com.syrira.realgreen.tracker.presentation.gdtpermissions.ui.GdtPermissionsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The launcher with a stored session goes through the sync to the home tab, whose header's Take RealAge test opens the
 * test, against the local backend.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchSyncTest {
    @After
    fun clear() = LocalStart.clear()

    @Test
    @Config(qualifiers = Touch.PHONE)
    fun storedTicketAndEmailGoThroughTheSyncToTheHomeTabWhoseHeaderOpensTheRealAgeTest() {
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

        val takeTest = home.findViewById<Button>(R.id.takeRealAge)
        assertEquals(home.getString(R.string.btn_take_real_age_test), takeTest.text.toString())
        while (shadowOf(home).nextStartedActivity != null) Unit // what the launch started before
        Touch.tap(takeTest)
        // The home tab's first visit also starts the trackers' permissions screen, at its own time.
        val opened = generateSequence { LocalStart.nextStarted(home).component?.className }.first { it != GdtPermissionsActivity::class.java.name }
        assertEquals(RATScreenDeciderActivity::class.java.name, opened)
    }
}
