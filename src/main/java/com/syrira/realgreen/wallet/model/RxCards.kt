/*
 * Serializable wrapper holding a list of RxCard values.
 */
package com.syrira.realgreen.wallet.model

import java.io.Serializable

data class RxCards(val rxCards: List<RxCard>) : Serializable
