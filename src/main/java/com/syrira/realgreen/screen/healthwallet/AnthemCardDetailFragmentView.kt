/*
 * Screen contract for the wallet card detail: receive the card images and show a downloaded
 * notice.
 */
package com.syrira.realgreen.screen.healthwallet

import android.graphics.Bitmap

import com.syrira.realgreen.core.mvp2.RxMvp

interface AnthemCardDetailFragmentView : RxMvp {
    fun presentDetail(images: List<Bitmap>)
    fun presentDownloadedMessage()
}
