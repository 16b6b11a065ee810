/*
 * Middle content level, pairing a component type with its attributes.
 */
package com.syrira.realgreen.notificationcenter.service.model

class NotificationBodyResponse(

    val componentType: String,

    val attributes: NotificationAttributesResponse

)
