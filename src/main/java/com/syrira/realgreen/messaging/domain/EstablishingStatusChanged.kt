/*
 * Callback type held in ChatManager's stateListeners that receives an EstablishingStatus.
 */
package com.syrira.realgreen.messaging.domain

interface EstablishingStatusChanged {
    fun onEstablishStatusChanged(status: EstablishingStatus)
}
