/*
 * Outer content wrapper, from which content.body.attributes reaches the displayed text.
 */
package com.syrira.realgreen.notificationcenter.service.model

class NotificationContentResponse(

    val body: NotificationBodyResponse

)
