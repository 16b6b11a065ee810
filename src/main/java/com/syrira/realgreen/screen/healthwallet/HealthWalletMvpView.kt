/*
 * Callbacks the health wallet presenter uses to render card fields, toggle a loader and offer a
 * PDF download.
 */
package com.syrira.realgreen.screen.healthwallet

import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.wallet.model.Field

interface HealthWalletMvpView : MvpView {
    fun showList(fields: List<Field>)
    fun showLoader()
    fun hideLoader()
    fun showSavePdfIcon(pdfUrl: String)
}
