package com.brisavio.models.gcm

/**
 * Body of the push id registration: the device's messaging token.
 */
data class GcmBody(val token: String?)
