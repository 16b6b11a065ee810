/*
 * Body of the numPending endpoint, from which the service returns only numPending.
 */
package com.syrira.realgreen.notificationcenter.service.model

class NumPendingResponse(

    val numPending: Int

)
