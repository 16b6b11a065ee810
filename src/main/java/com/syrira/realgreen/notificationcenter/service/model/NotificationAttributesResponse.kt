/*
 * Innermost content level, whose body and url decide whether the deserializer keeps an entry.
 */
package com.syrira.realgreen.notificationcenter.service.model

class NotificationAttributesResponse(

    val title: String,

    val body: String,

    val url: String,

    val thumbnail: String

)
