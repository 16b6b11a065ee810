/*
 * Loads transactions for a single purse whenever the view attaches. Each attach starts a fresh
 * fetch from the presenter's own WalletRepository and passes the result to presentTransactions.
 */
package com.syrira.realgreen.wallet.walmart

import com.syrira.realgreen.core.mvp2.RxPresenter
import com.syrira.realgreen.wallet.model.WalmartCardDetail
import com.syrira.realgreen.wallet.repo.WalletRepository

class WalmartTransactionsPresenter(private val walmartPurse: WalmartCardDetail.Purse) : RxPresenter<WalmartCardDetailTransactionsView>() {

    private val repo = WalletRepository()

    override fun onViewAttached() {
        inParallel(repo.fetchWalmartTransactions(walmartPurse)) { view.presentTransactions(it) }
    }
}
