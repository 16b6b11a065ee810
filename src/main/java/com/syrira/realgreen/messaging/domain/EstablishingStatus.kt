/*
 * Lists the four states a chat connection can report, one of them an error.
 */
package com.syrira.realgreen.messaging.domain

enum class EstablishingStatus {
    OFFLINE,
    INITIALIZING,
    CONNECTED,
    ERROR
}
