/*
 * Holds a named balance record with dates, total and highlight color plus its entry list; every
 * value is a raw String.
 */
package com.syrira.realgreen.wallet.model

import java.io.Serializable

data class WalmartTransactions(
    val name: String = "",
    val startDate: String = "",
    val expiration: String = "",
    val total: String = "",
    val restrictions: String = "",
    val highlightColor: String = "",
    val transactions: List<Detail>
) : Serializable {

    /**
     * Each entry keeps type, amount and time as unparsed strings.
     */
    data class Detail(val type: String, val amount: String, val localDateTime: String) : Serializable
}
