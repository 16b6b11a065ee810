/*
 * Wraps a list of wallet cards so the whole list can be serialized as one object.
 */
package com.brisavio.models.healthwallet

import java.io.Serializable

data class RxCards(
    val cards: List<WalletCard>
) : Serializable
