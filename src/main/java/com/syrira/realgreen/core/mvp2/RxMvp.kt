/*
 * View contract for showing and hiding progress and a generic error.
 */
package com.syrira.realgreen.core.mvp2

interface RxMvp : MvpView {

    fun presentProcessIndicator()

    fun hideProcessIndicator()

    fun presentGenericErrorMessage()
}
