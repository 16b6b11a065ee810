/*
 * Serializable pairing of a group name with an ordered list of strings.
 */
package com.syrira.realgreen.wallet.model

import java.io.Serializable

data class CardsOrder (
    val group: String,
    val order: List<String>
): Serializable
