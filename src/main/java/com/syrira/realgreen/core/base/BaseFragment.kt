/*
 * Attaches the fragment as its presenter's view in onActivityCreated, and again on every onResume
 * without checking whether it is already attached. onDestroy detaches it. A presenter left null
 * skips all three steps.
 */
package com.syrira.realgreen.core.base

import android.os.Bundle
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView

abstract class BaseFragment<P : BasePresenter<V>, V : MvpView> : EssentialFragment() {

    var presenter: P? = null
        protected set

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter?.attachView(this as V)
    }

    override fun onResume() {
        super.onResume()
        presenter?.attachView(this as V)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detachView()
    }
}
