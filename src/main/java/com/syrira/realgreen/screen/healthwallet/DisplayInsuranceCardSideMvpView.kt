/*
 * Callbacks the card-side presenter uses to show the image, toggle loading, and report errors.
 */
package com.syrira.realgreen.screen.healthwallet

import android.graphics.Bitmap
import com.syrira.realgreen.core.mvp.MvpView

interface DisplayInsuranceCardSideMvpView : MvpView {
    fun displayImage(it: Bitmap)
    fun presentLoadingIndicator()
    fun dismissLoadingIndicator()
    fun presentTransactionError(stringId: Int)
}
