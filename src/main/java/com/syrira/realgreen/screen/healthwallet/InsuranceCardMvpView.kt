/*
 * Contract a presenter uses to drive an insurance card screen: show a card with its front and back
 * images, switch between display, edit and add-new modes, show loading and errors, and close.
 */
package com.syrira.realgreen.screen.healthwallet

import android.graphics.Bitmap
import com.syrira.realgreen.core.mvp2.RxMvp
import com.syrira.realgreen.wallet.model.InsuranceCard

interface InsuranceCardMvpView : RxMvp {
    /**
     * A side with no image comes as a 1x1 placeholder bitmap.
     */
    fun displayInsuranceCard(insuranceCard: InsuranceCard, front: Bitmap, back: Bitmap)

    fun presentEditMode()
    fun presentDisplayMode()
    fun presentAddNewMode()

    fun updateTitle()
    fun cleanView(view: String)
    fun close()
    fun dismissLoadingIndicator()
    fun presentTransactionError()
    fun presentLoadingIndicator()
    val imageWidth: Int
}
