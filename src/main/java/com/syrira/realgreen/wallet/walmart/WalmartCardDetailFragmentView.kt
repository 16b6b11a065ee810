/*
 * The card detail view contract, adding a finished-download callback.
 */
package com.syrira.realgreen.wallet.walmart

import com.syrira.realgreen.core.mvp2.RxMvp

interface WalmartCardDetailFragmentView : RxMvp {
    fun presentDownloadedMessage()
}
