/*
 * Serializable pair of strings, referenceType and entityReference, both defaulting to empty.
 */
package com.syrira.realgreen.wallet.model

import java.io.Serializable

data class Owner(
        var referenceType: String = "",
        var entityReference: String = ""
) : Serializable
