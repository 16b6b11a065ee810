/*
 * The presenter uses this contract to hand fetched purse transactions back to the screen.
 */
package com.syrira.realgreen.wallet.walmart

import com.syrira.realgreen.core.mvp2.RxMvp
import com.syrira.realgreen.wallet.model.WalmartTransactions

interface WalmartCardDetailTransactionsView: RxMvp {
    fun presentTransactions(walmartTransactions: WalmartTransactions)
}
