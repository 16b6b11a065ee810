package com.brisavio.remote.requests

import java.io.Serializable

/**
 * Describes the [Owner] of some entity
 */
data class Owner(var referenceType: String = "", var entityReference: String = "") : Serializable
