/*
 * Serializable payload of owner, title and type, all required, with no id or timestamps.
 */
package com.syrira.realgreen.wallet.model

import java.io.Serializable

data class InsuranceCardRequest(
    val owner: Owner,
    val title: String,
    val type: String
): Serializable
