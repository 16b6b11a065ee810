/*
 * Contract for a screen listing wallet cards: show cards with a supplier of credential tokens, an
 * empty state, or an error given as a string resource id.
 */
package com.syrira.realgreen.screen.healthwallet

import com.syrira.realgreen.core.mvp2.RxMvp
import com.syrira.realgreen.wallet.model.WalletCard
import com.syrira.services.CredentialTokens

interface HealthWalletListMvpView : RxMvp {
    fun displayCards(
        walletCards: List<WalletCard<*>>,
        credentialTokensProvider: () -> CredentialTokens?
    )

    fun showEmptyStateScreen()

    fun showTransactionError(stringId: Int)
}
