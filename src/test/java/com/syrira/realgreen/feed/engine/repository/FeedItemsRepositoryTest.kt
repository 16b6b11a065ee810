package com.syrira.realgreen.feed.engine.repository

import com.brisavio.models.ItemType
import com.syrira.realgreen.core.record.ItemRecord
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home feed's stored cards: the order they are shown in, and a dismissed card leaving it. */
@RunWith(RobolectricTestRunner::class)
class FeedItemsRepositoryTest {
    private lateinit var repository: FeedItemsRepository

    @Before
    fun setUp() {
        Realm.init(RuntimeEnvironment.getApplication())
        repository = FeedItemsRepository(Realm.getDefaultInstance())
        repository.replaceAllItemsWith(listOf(
            record("a", 1),
            record("b", 3),
            record("c", 2),
            record("gone", 5).apply { isDismissed = true },
            record("in-group", 4).apply { groupId = "g1" }
        ))
    }

    @Test
    fun feedShowsTopLevelCardsNewestSortIndexFirst() {
        val items = repository.getAllItems()

        assertEquals(listOf("b", "c", "a"), (0 until items.count).map { items[it].serverId })
        assertEquals(listOf("in-group"), repository.getAllItemResultsByGroupId("g1").map { it.serverId })
    }

    @Test
    fun removedCardLeavesTheFeed() {
        repository.deleteItem("c")

        val items = repository.getAllItems()
        assertEquals(listOf("b", "a"), (0 until items.count).map { items[it].serverId })
        assertNull(repository.getItemCopyById("c"))
    }

    @Test
    fun dismissedCardLeavesAFeedOfSeveralTypes() {
        repository.replaceAllItemsWith(listOf(
            record("summary", 1).apply { itemType = ItemType.CALL_SUMMARY.id; isDismissed = true },
            record("details", 2).apply { itemType = ItemType.CALL_DETAILS.id }
        ))

        val items = repository.getStressItems()
        assertEquals(listOf("details"), (0 until items.count).map { items[it].serverId })
    }

    private fun record(serverId: String, sortIndex: Int) = ItemRecord().apply {
        this.serverId = serverId
        this.sortIndex = sortIndex
    }
}
