/*
 * A presenter for screens with no logic, whose view attachment does nothing.
 */
package com.syrira.realgreen.wallet.presenter

import com.syrira.realgreen.core.mvp2.MvpPresenter
import com.syrira.realgreen.core.mvp2.MvpView

class EmptyPresenter : MvpPresenter<MvpView>() {
    override fun onViewAttached() {

    }

}
