/*
 * Serializable response pairing a cacheable flag with a list of cards whose detail types may
 * differ.
 */
package com.syrira.realgreen.wallet.model

import java.io.Serializable

data class WalletCardsFatResponse (
        val cacheable: Boolean,
        val cards: List<WalletCard<*>>
) : Serializable
