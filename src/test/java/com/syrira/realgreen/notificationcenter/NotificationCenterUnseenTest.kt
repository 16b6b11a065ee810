package com.syrira.realgreen.notificationcenter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.notificationcenter.data.NotificationCenterRealmCreator
import com.syrira.realgreen.notificationcenter.data.offline.NotificationCenterOfflineSource
import com.syrira.realgreen.notificationcenter.data.offline.model.OfflineNotification
import com.syrira.realgreen.notificationcenter.data.settings.NotificationCenterSettings
import com.syrira.realgreen.notificationcenter.presentation.bell.NotificationsBellView
import com.syrira.realgreen.notificationcenter.presentation.list.ui.ItemDeletionClickListener
import com.syrira.realgreen.notificationcenter.presentation.list.ui.NotificationsAdapter
import org.junit.Assert.assertEquals
import io.realm.Realm
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The notification centre's unseen count and unread items as they are marked seen. */
@RunWith(RobolectricTestRunner::class)
class NotificationCenterUnseenTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = Realm.init(app)

    @Test
    fun bellShowsBadgeUntilLogoutResetsTheCount() {
        // The component is built once per process; this test's app is a new one, so build it again for it.
        NotificationCenter::class.java.getDeclaredField("component").apply { isAccessible = true }.set(null, null)
        NotificationCenter.init(app)
        val settings = NotificationCenterSettings(app)
        settings.increase()
        settings.increase()
        val bell = NotificationsBellView(app)
        val badge = bell.findViewById<View>(R.id.notificationCenterBadge)
        assertEquals(View.VISIBLE, badge.visibility)

        NotificationCenter.onLogout()
        bell.refresh()

        assertEquals(0, settings.seenCount)
        assertEquals(View.INVISIBLE, badge.visibility)
    }

    @Test
    fun markingItemsSeenLowersTheUnreadItems() {
        val realm = NotificationCenterRealmCreator.create(app)
        realm.executeTransaction {
            it.deleteAll()
            it.insert(OfflineNotification(id = "a", sortIndex = 1))
            it.insert(OfflineNotification(id = "b", sortIndex = 3))
            it.insert(OfflineNotification(id = "c", sortIndex = 2))
            it.insert(OfflineNotification(id = "s", sortIndex = 4, type = "onScreen"))
        }
        val source = NotificationCenterOfflineSource(realm)
        val list = source.getNotifications()
        assertEquals(listOf("b", "c", "a"), (0 until list.count).map { list[it].id })

        source.markAsRead(list[0])

        val unread = realm.where(OfflineNotification::class.java).notEqualTo("type", "onScreen").equalTo("read", false).findAll()
        assertEquals(listOf("c", "a"), unread.map { it.id }.sortedDescending())
    }

    @Test
    fun theLoadingFooterHiddenAfterANextPageIsRemovedFromItsOwnRow() {
        val realm = NotificationCenterRealmCreator.create(app)
        realm.executeTransaction {
            it.deleteAll()
            it.insert(OfflineNotification(id = "a", sortIndex = 1))
            it.insert(OfflineNotification(id = "b", sortIndex = 2))
        }
        val adapter = NotificationsAdapter(object : ItemDeletionClickListener {
            override fun onDeleteItem(notification: OfflineNotification) {}
        })
        adapter.iOfflineWrapper = NotificationCenterOfflineSource(realm).getNotifications()
        val removed = mutableListOf<Int>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { removed += positionStart }
        })

        adapter.bottomProgressVisible = true
        adapter.bottomProgressVisible = false

        // The footer followed the two notifications, so it was row 2.
        assertEquals(listOf(2), removed)
    }
}
