/*
 * Holds the notifications list that the service's list methods unwrap.
 */
package com.syrira.realgreen.notificationcenter.service.model

class NotificationActualResponse(

    val notifications: List<NotificationResponse>

)
