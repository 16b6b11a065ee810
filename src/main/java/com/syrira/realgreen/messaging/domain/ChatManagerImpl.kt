/*
 * Synchronizes chat messages between a remote messaging service and a local Realm store. Fetched
 * pages go through the offline writer, and per-topic paging cursors are kept in topic track data.
 * An unread-reference marker is pushed into whatever adapter model is current. Reader-backed calls
 * dereference realm with !!, so openRealmInstance must run first. onUserLoggedIn or onConfigChange
 * must assign the lateinit service before any fetch, send or mark-read call. Connection state
 * comes from a connectivity broadcast receiver and from request outcomes, and listeners hear only
 * real changes.
 */
package com.syrira.realgreen.messaging.domain

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.brisavio.messaging.CoachingEnrollmentService
import com.brisavio.messaging.MessagingService
import com.brisavio.messaging.Sponsor
import com.brisavio.remote.RemoteException
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.ServiceFactory.ServiceType.ENROLLMENT
import com.brisavio.remote.ServiceFactory.ServiceType.MESSAGING
import com.brisavio.utils.RxWrapperUtil
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.Listeners
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.messaging.R
import com.syrira.realgreen.messaging.data.MessageDAO
import com.syrira.realgreen.messaging.data.TopicDao
import com.syrira.realgreen.messaging.data.TopicTrackDao
import com.syrira.realgreen.messaging.data.offline.OfflineSourceReader
import com.syrira.realgreen.messaging.data.offline.OfflineSourceWriter
import com.syrira.realgreen.messaging.domain.EstablishingStatus.CONNECTED
import com.syrira.realgreen.messaging.domain.EstablishingStatus.ERROR
import com.syrira.realgreen.messaging.domain.EstablishingStatus.OFFLINE
import com.syrira.realgreen.messaging.screens.messages.persenter.MessagesAdapterModelImpl
import com.syrira.realgreen.messaging.util.MessagingAnalytics
import com.syrira.realgreen.messaging.util.getIdFromReference
import com.syrira.realgreen.messaging.util.toOfflineMessage
import com.syrira.realgreen.core.repository.PreferenceStore
import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm
import io.realm.RealmConfiguration
import javax.inject.Inject
import org.jetbrains.anko.doAsync
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class ChatManagerImpl @Inject
constructor(
    private val context: Context,
    private val sourceWriter: OfflineSourceWriter,
    private var offlineSourceReader: OfflineSourceReader,
    private val realmConfiguration: RealmConfiguration
) :
    ChatManager {

    // Set by openRealmInstance and cleared by closeRealmInstance; every reader call below uses
    // realm!!, so calling them while this is null throws.
    override var realm: Realm? = null

    // Assigned in onUserLoggedIn and onConfigChange; touching it before either runs throws
    // UninitializedPropertyAccessException.
    private lateinit var service: MessagingService
    private val networkAvailabilityIntentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    // Maps each connectivity broadcast to CONNECTED or OFFLINE; it is registered on login and
    // unregistered on logout.
    private val networkAvailabilityReceiver = object : BroadcastReceiver() {
        override fun onReceive(innerContext: Context, intent: Intent) {
            if (isOnline(innerContext)) {
                onNewOnlineState(CONNECTED)
            } else {
                onNewOnlineState(OFFLINE)
            }
        }
    }

    private var messagesAdapterModel: MessagesAdapterModelImpl? = null
    private val compositeDisposable = CompositeDisposable()

    override var stateListeners: Listeners<EstablishingStatusChanged> = Listeners()
    // The setter forwards every new value to the current adapter model, so the model's marker
    // always follows this one, including the reset to 0 on logout.
    override var unreadMessageReferenceId: Int = 0
        set(value) {
            field = value
            messagesAdapterModel?.setUnreadMessageReferenceId(unreadMessageReferenceId)
        }
    override var unreadCount: Int = 0

    override fun openRealmInstance() {
        realm = Realm.getInstance(realmConfiguration)
    }

    override fun closeRealmInstance() {
        realm?.close()
        realm = null
    }

    override val messageAdapterModel get() = messagesAdapterModel

    override fun getUnreadCount(sponsor: String, topicReference: String): Int =
        offlineSourceReader.getUnreadMessagesCount(realm!!, sponsor, topicReference, unreadMessageReferenceId)

    override fun containsAutoResponse(sponsor: String, topicReference: String): Boolean =
        offlineSourceReader.containsAutoResponse(realm!!, sponsor, topicReference)

    override fun loadUnReadMessages(sponsor: String, topic: TopicDao, isLoadMore: Boolean) {
        checkForNewMessagesHandler(sponsor, topic, isLoadMore)
    }

    private fun setDefaultMessage(sponsor: String, topic: TopicDao) {
        // With an external URL the default text is formatted into a string resource, with
        // defaultMessage as its argument; otherwise it is used unchanged.
        val defaultMessageWithExternalUrl =
            if (topic.externalUrl != null) context.getString(R.string.messaging_external_link, topic.defaultMessage) else topic.defaultMessage
        val message = MessageDAO()
        message.textContent = defaultMessageWithExternalUrl
        message.messageType = "TEXT"
        message.senderType = "COACH"
        // Local-only placeholder reference for the default message
        message.reference = -1
        message.topicReference = topic.reference
        message.sponsor = sponsor
        sourceWriter.tryAddMessagesOfflineMessage(message)
    }

    private fun setAutoResponseMessages(sponsor: String, autoResponse: String, topicReference: String) {
        val message = MessageDAO()
        message.textContent = autoResponse
        message.messageType = "TEXT"
        message.senderType = "COACH"
        // Local-only placeholder reference for the auto response
        message.reference = -2
        message.topicReference = topicReference
        message.sponsor = sponsor
        sourceWriter.tryAddAutoResponseMessages(message)
    }

    override fun createMessageAdapterModel(sponsor: String, topicReference: String) {
        // The new model is seeded with the current marker, because the setter only reaches models
        // that already exist.
        messagesAdapterModel = MessagesAdapterModelImpl(realm!!, sponsor, topicReference, offlineSourceReader)
        messagesAdapterModel?.setUnreadMessageReferenceId(unreadMessageReferenceId)
    }

    // This holds the instance monitor, but no other method here is synchronized, so it only
    // serializes concurrent getTopic calls.
    @Synchronized
    override fun getTopic(sponsor: String, topicReference: String): TopicDao? =
        offlineSourceReader.getTopic(realm!!, sponsor, topicReference)


    override fun registerStateListener(establishingStatusChanged: EstablishingStatusChanged) {
        stateListeners.register(establishingStatusChanged)
    }

    override fun unregisterStateListener(establishingStatusChanged: EstablishingStatusChanged) {
        stateListeners.unregister(establishingStatusChanged)
    }

    override var state: EstablishingStatus = CONNECTED
        set(value) {
            // Listeners fire only on an actual change, so repeated CONNECTED broadcasts notify
            // nobody after the first.
            if (field != value) {
                field = value
                stateListeners.forEach { it.onEstablishStatusChanged(value) }
            }
        }

    override fun disposeMessageAdapterModel() {
        messagesAdapterModel?.dispose()
        messagesAdapterModel = null
        // clear disposes pending fetch and send subscriptions but leaves the composite usable for
        // later add calls.
        compositeDisposable.clear()
    }

    override fun setLastMessageAsSeen(sponsor: String, topicReference: String, isFromSocket: Boolean) {
        messagesAdapterModel?.lastMessage?.let { lastMessage ->
            val lastMessageId = lastMessage.reference
            // Example: with the marker at 40, a last message of 42 is reported and a last message
            // of 38 is ignored. Only socket-driven calls also advance the local marker.
            if (lastMessageId >= unreadMessageReferenceId) {
                if (isFromSocket) unreadMessageReferenceId = lastMessageId
                // The network call runs on a background thread, and failures are only logged,
                // never rethrown to the caller.
                doAsync {
                    try {
                        service.markLastReadMessage(sponsor, topicReference, lastMessageId)
                    } catch (e: Exception) {
                        L.i("ScMessaging", e.toString())
                        L.e(e)
                    }

                }
            }
        }
    }

    override fun setLastSeenMessage(sponsor: String, topicReference: String, messageId: Int) {
        // This uses the same threshold as setLastMessageAsSeen but never changes the local marker.
        if (messageId >= unreadMessageReferenceId) {
            doAsync {
                try {
                    service.markLastReadMessage(sponsor, topicReference, messageId)
                } catch (e: Exception) {
                    L.i("ScMessaging", e.toString())
                    L.e(e)
                }
            }
        }
    }

    private fun checkForNewMessagesHandler(sponsor: String, topic: TopicDao, isLoadMore: Boolean) {
        // The track data holds this topic's cursors: updatedSinceDt, beforeSentDt and
        // hasMoreMessages.
        val topicInfo: TopicTrackDao = offlineSourceReader.getTopicTrackData(realm!!, sponsor, topic.reference)
        // A load-more after the server reported no older messages makes no request.
        if (isLoadMore && !topicInfo.hasMoreMessages) return
        // The time is captured before the request and stored as the next updatedSince cursor only
        // on success, so the time spent in flight is not skipped.
        val tempUpdatedSinceDt = DateTime.now(DateTimeZone.UTC).toLocalDateTime().toString()
        // Load-more pages backward from beforeSentDt. A refresh asks for changes since
        // updatedSinceDt. On a first refresh with no stored cursor, both values are empty.
        val (updatedSinceDt: String, beforeSentDt: String) = if (isLoadMore) {
            Pair("", topicInfo.beforeSentDt)
        } else {
            Pair(topicInfo.updatedSinceDt, "")
        }
        // Results are sorted newest first by sentDt, with a page size of 100.
        compositeDisposable.add(service.getChatMessagesData(updatedSinceDt, beforeSentDt, sponsor, topic.reference, "-sentDt", 100)
            .withDefaultSchedulers()
            .subscribe(
                {
                    if (!isLoadMore) MessagingAnalytics.onChatOpen(sponsor, topic.title, it.lastAccessedDt)
                    val referenceId = getIdFromReference(it.lastReadMessageReference)
                    // The marker only moves forward: a server value of 57 against a local 60
                    // leaves it at 60.
                    if (referenceId > unreadMessageReferenceId) {
                        unreadMessageReferenceId = referenceId
                    }
                    it.messages?.let { messages ->
                        sourceWriter.tryAddMessagesOfflineMessage(messages.map { message -> message.toOfflineMessage(sponsor, topic.reference) })
                    }

                    // When no updatedSince cursor was sent (a load-more or a first fetch), the
                    // next page starts at the last, and therefore oldest, message's sentDt. It is
                    // empty when no messages came back. Otherwise the stored value is kept.
                    val nextBeforeSentDt = if (updatedSinceDt.isEmpty()) {
                        if (it.messages != null) {
                            it.messages?.lastOrNull()?.let { lastMessage ->
                                DateTime(lastMessage.sentDt).toString()
                            } ?: ""
                        } else ""
                    } else topicInfo.beforeSentDt

                    // Load-more keeps the stored update cursor, while a refresh advances it to the
                    // time captured before the request.
                    val nextUpdatedSinceDt = if (isLoadMore) topicInfo.updatedSinceDt else tempUpdatedSinceDt

                    // A full page suggests older messages remain: a total of 100 sets it true, and
                    // a total of 37 sets it false.
                    val hasMoreMessages: Boolean = if (updatedSinceDt.isEmpty()) {
                        it.total >= 100
                    } else {
                        topicInfo.hasMoreMessages
                    }

                    // Once history is exhausted, the default and auto-response messages are
                    // written with their negative placeholder references.
                    if (!hasMoreMessages) {
                        setDefaultMessage(sponsor, topic)
                        setAutoResponseMessages(sponsor, topic.autoResponseMessage, topic.reference)
                    }
                    sourceWriter.setUpdatedSinceDt(sponsor, topic.reference, nextUpdatedSinceDt, nextBeforeSentDt, hasMoreMessages)
                    // Success marks the connection CONNECTED, and the error branch marks it ERROR.
                    state = CONNECTED
                },
                {
                    onNewOnlineState(ERROR)
                    L.i("ScMessaging", it.toString())
                    L.e(it)
                })
        )

    }

    private fun onNewOnlineState(state: EstablishingStatus) {
        this.state = state
    }

    @Throws(RemoteException::class)
    override fun onConfigChange() {
        // The messaging service is rebuilt, and coaching eligibility is fetched and saved to
        // PreferenceStore.
        service = ServiceFactory.getInstance().createService(MESSAGING) as MessagingService
        RxWrapperUtil.handleDisposable(
            (ServiceFactory.getInstance().createService(ENROLLMENT) as CoachingEnrollmentService).memberEligibilty.withDefaultSchedulers(),
            {
                PreferenceStore.setCoachingMemberEligibility(it)
            })
    }

    override fun onUserLoggedIn() {
        context.registerReceiver(networkAvailabilityReceiver, networkAvailabilityIntentFilter)
        service = ServiceFactory.getInstance().createService(MESSAGING) as MessagingService
    }

    override fun onUserLoggedOut() {
        // Logout can run without a prior login, so unregistering is allowed to fail.
        try {
            context.unregisterReceiver(networkAvailabilityReceiver)
        } catch (e: IllegalArgumentException) {
            // Receiver was not registered
        }
        // Pending subscriptions are disposed before OFFLINE is set, so a late success callback
        // cannot flip the state back to CONNECTED afterwards.
        compositeDisposable.clear()
        state = OFFLINE
        sourceWriter.clear()
        // The setter pushes this reset into any live adapter model as well.
        unreadMessageReferenceId = 0
    }

    private fun isOnline(context: Context): Boolean {
        val networkInfo =
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // A connecting network also counts as online, so CONNECTED can be reported before the link
        // is usable.
        return networkInfo != null && networkInfo.isConnectedOrConnecting
    }

    override fun sendMessage(sponsor: Sponsor, topic: TopicDao, textMessage: String) {
        // The current marker is sent along with the text.
        compositeDisposable.add(service.sendMessageToServer(sponsor.sponsor, topic.reference, textMessage, unreadMessageReferenceId).withDefaultSchedulers()
            .subscribe(
                {
                    MessagingAnalytics.onMessageSent(sponsor.sponsorName, topic.title)
                    // Unlike the fetch path, this is not max-guarded: the marker becomes the sent
                    // message's id directly.
                    unreadMessageReferenceId = getIdFromReference(it.reference)
                    // toOfflineMessage returns a pair, and only its first element is stored.
                    sourceWriter.tryAddMessagesOfflineMessage(
                        it.toOfflineMessage(sponsor.sponsor, topic.reference).first
                    )
                    // The auto response is re-added after a send only when the topic has no more
                    // history to page, which uses the realm at callback time.
                    if (offlineSourceReader.getTopicTrackData(
                            realm!!,
                            sponsor.sponsor,
                            topic.reference
                        ).hasMoreMessages.not()
                    ) {
                        setAutoResponseMessages(sponsor.sponsor, topic.autoResponseMessage, topic.reference)
                    }
                },
                {
                    onNewOnlineState(ERROR)
                    L.i("ScMessaging", it.toString())
                    L.e(it)
                })
        )
    }
}
