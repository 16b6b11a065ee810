/*
 * Turns a feed JSON object into a NotificationActualResponse. Each entry of its notifications
 * array is deserialized through the Gson context, and only entries that carry both a body and a
 * url are kept.
 */
package com.syrira.realgreen.notificationcenter.service

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.syrira.realgreen.notificationcenter.service.model.NotificationActualResponse
import com.syrira.realgreen.notificationcenter.service.model.NotificationResponse
import java.lang.reflect.Type

class NotificationResponseDeserializer : JsonDeserializer<NotificationActualResponse> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): NotificationActualResponse {
        // A null or non-object json, or a missing notifications array, falls through to an empty
        // list, and context must not be null.
        val notifications = (json as? JsonObject)?.getAsJsonArray("notifications")
            ?.mapNotNull { element ->
                // Notifications without a body or a url are skipped
                context!!.deserialize<NotificationResponse>(element, NotificationResponse::class.java)
                    .takeIf { notification ->
                        val attributes = notification.content.body.attributes
                        // For example, an entry with body text but an empty url is dropped, and
                        // isNullOrEmpty also covers null values left by JSON.
                        !attributes.body.isNullOrEmpty() && !attributes.url.isNullOrEmpty()
                    }
            }
            ?: emptyList()

        return NotificationActualResponse(notifications)
    }

}
