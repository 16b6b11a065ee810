package com.syrira.realgreen.messaging.data.offline

import com.syrira.realgreen.messaging.data.AttachmentsDAO
import com.syrira.realgreen.messaging.data.MessageDAO
import com.syrira.realgreen.messaging.data.RealmCreator
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Messages written to the messaging Realm and read back as the conversation shows them. */
@RunWith(RobolectricTestRunner::class)
class MessagingOfflineStoreTest {
    private lateinit var writer: OfflineSourceWriter
    private val reader = OfflineSourceReaderImpl()

    @Before
    fun setUp() {
        Realm.init(RuntimeEnvironment.getApplication())
        // The in-memory Realm outlives each test's preferences, so its key is made once.
        config = config ?: RealmCreator.create(RuntimeEnvironment.getApplication())
        writer = OfflineSourceWriter(config!!)
        writer.clear()
    }

    private fun message(reference: Int, sentDt: Long, topic: String = "t1") =
        MessageDAO(reference = reference, topicReference = topic, sponsor = "sp", sentDt = sentDt, textContent = "m$reference")

    private fun attachment(messageId: Int, reference: String) =
        AttachmentsDAO(messageId = messageId, reference = reference, contentId = "c", type = "ARTICLE")

    companion object {
        private var config: RealmConfiguration? = null
    }

    @Test
    fun messagesOfATopicReadBackNewestFirst() {
        writer.tryAddMessagesOfflineMessage(listOf(
            Pair(message(1, 1000), null),
            Pair(message(3, 3000), null),
            Pair(message(9, 5000, topic = "other"), null),
            Pair(message(2, 2000), null)))

        Realm.getInstance(config!!).use { realm ->
            val messages = reader.getMessagesForTopicSync(realm, "sp", "t1")
            assertEquals(listOf(3000L, 2000L, 1000L), (0 until messages.count).map { messages[it].sentDt })
            // Unread are those after the read marker.
            assertEquals(2, reader.getUnreadMessagesCount(realm, "sp", "t1", 1))
        }
    }

    @Test
    fun rewrittenMessageKeepsOnlyItsNewAttachments() {
        writer.tryAddMessagesOfflineMessage(listOf(Pair(message(5, 1000), listOf(attachment(5, "a"), attachment(5, "b")))))
        writer.tryAddMessagesOfflineMessage(listOf(Pair(message(5, 1000), listOf(attachment(5, "c")))))

        Realm.getInstance(config!!).use { realm ->
            assertEquals(1, reader.getMessagesForTopicSync(realm, "sp", "t1").count)
            assertEquals(listOf("c"), reader.getMessageAttachments(realm, 5).map { it.reference })
        }
    }
}
