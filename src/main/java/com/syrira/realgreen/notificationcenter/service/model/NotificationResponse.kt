/*
 * Holds a feed notification as the server sends it, and can flatten its nested content into an
 * OfflineNotification.
 */
package com.syrira.realgreen.notificationcenter.service.model

import com.syrira.realgreen.notificationcenter.data.offline.model.OfflineNotification

class NotificationResponse(

    val id: String,

    val publishDate: String,

    val engaged: Boolean,

    val sortIndex: Long,

    val content: NotificationContentResponse,

    val type: String
) {
    /**
     * The arguments are positional, so their order must match OfflineNotification's constructor,
     * and here sortIndex comes before engaged.
     */
    fun toOfflineModel() = OfflineNotification(
        id,
        publishDate,
        sortIndex,
        engaged,
        content.body.attributes.title,
        content.body.attributes.body,
        content.body.attributes.url,
        content.body.attributes.thumbnail,
        type
    )
}
