/*
 * Wraps a Retrofit proxy for the messaging endpoints on the host configured for the COACHING
 * feature, and adds the current account id to each request. markLastReadMessage runs its call
 * synchronously on the calling thread. The fetch and send methods return RxJava Singles. The
 * account id is read again on every call: the mark-read and send paths need it to be non-null,
 * while the fetch path passes it through even when it is null.
 */
package com.brisavio.messaging

import com.brisavio.remote.RemoteException
import com.brisavio.remote.ServiceFactory
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.services.SyriraService
import com.syrira.services.SyriraServiceParams

import io.reactivex.Single

import java.io.IOException

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

class MessagingService(params: SyriraServiceParams) : SyriraService(params) {
	/**
	 * Created once when the service is constructed, so the host chosen here stays fixed for this
	 * instance.
	 */
	private val proxy: MessagingProxy = createServiceWithBearerToken(
		params.appConfiguration.networkConfiguration.getHostForFeature(NetworkConfigurationType.COACHING),
		MessagingProxy::class.java
	)

	override fun getServiceType(): ServiceFactory.ServiceType {
		return ServiceFactory.ServiceType.MESSAGING
	}

	/**
	 * Returns null when there is no ticket provider or no ticket.
	 */
	private fun getAccountId(): String? {
		return ticketProvider?.ticket?.accountId
	}

	@Throws(RemoteException::class, IOException::class)
	fun markLastReadMessage(sponsor: String, topicReference: String, messageId: Int) {
		val accountId = getAccountId()
		// The !! throws NullPointerException before any request is sent if no account id is
		// available.
		val markReadRequest = SetReadMessageDto(
			memberReference = accountId!!, sponsor = sponsor, topicReference = topicReference
		)
		// execute() blocks until the response arrives and discards the Void body. A non-2xx status
		// does not throw here, but a network failure raises IOException.
		proxy.markLastReadMessage(messageId, markReadRequest).execute()
	}

	/**
	 * A null account id drops the member query parameter, because Retrofit leaves out null query
	 * values; sort defaults to sentDt.
	 */
	@Throws(RemoteException::class)
	fun getChatMessagesData(
		updatedSinceDt: String, beforeSentDt: String, sponsor: String,
		topicReference: String, sort: String = "sentDt", pageSize: Int
	): Single<GetMessagesDto> = proxy.getChatMessagesData(
		member = getAccountId(),
		updatedSinceDate = updatedSinceDt,
		beforeSentDt = beforeSentDt,
		pageSize = pageSize,
		topicReference = topicReference,
		sponsor = sponsor,
		sort = sort,
	)

	@Throws(RemoteException::class)
	fun sendMessageToServer(
		sponsor: String, topicReference: String,
		textMessage: String, lastIndex: Int
	): Single<MessagesDto> {
		// Member and sender are both the current account id, so they always hold the same value.
		val memberId = getAccountId()
		val senderId = getAccountId()
		// Only the text is set; topic, forwarding and attachments stay null.
		val content = Content(
			text = textMessage,
			topic = null,
			forwardedFrom = null,
			attachments = null
		)
		// The !! checks run when this method is called, not when the returned Single is
		// subscribed.
		val chatMessageData = SendMessageDto(
			member = memberId!!,
			sender = senderId!!,
			sponsor = sponsor,
			topicReference = topicReference,
			content = content
		)
		return proxy.postMessageToServer(chatMessageData)
	}

	/**
	 * Paths are resolved against the host passed to createServiceWithBearerToken above.
	 */
	interface MessagingProxy {

		/**
		 * The id goes into the path, and the member, sponsor and topic go into the request body.
		 */
		@PUT("digital-messaging/messages/{messageId}/read")
		fun markLastReadMessage(@Path("messageId") messageId: Int?, @Body message: SetReadMessageDto): Call<Void>

		@GET("digital-messaging/messages")
		fun getChatMessagesData(
			@Query("member") member: String?,
			@Query("updatedSinceDt") updatedSinceDate: String,
			@Query("beforeSentDt") beforeSentDt: String,
			@Query("pageSize") pageSize: Int,
			@Query("topicReference") topicReference: String,
			@Query("sponsor") sponsor: String,
			@Query("sort") sort: String
		): Single<GetMessagesDto>

		/**
		 * The response body is parsed as one MessagesDto.
		 */
		@POST("digital-messaging/messages")
		fun postMessageToServer(@Body data: SendMessageDto): Single<MessagesDto>

	}
}
