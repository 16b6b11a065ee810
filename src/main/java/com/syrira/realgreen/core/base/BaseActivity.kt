/*
 * Ties an activity's lifecycle to its presenter. A presenter set before super.onCreate is attached
 * there, and one set later is attached in onResume if it is not attached yet. onDestroy detaches
 * it, and a null presenter skips every step.
 */
package com.syrira.realgreen.core.base

import android.os.Bundle
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView

abstract class BaseActivity<MVPPresenter : BasePresenter<MVPView>, MVPView : MvpView>
    : EssentialActivity() {

    var presenter: MVPPresenter? = null
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is unchecked, so the subclass must itself implement MVPView.
        presenter?.attachView(this as MVPView)
    }

    override fun onResume() {
        super.onResume()
        if (presenter != null && !presenter!!.isViewAttached()) {
            presenter?.attachView(this as MVPView)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detachView()
    }
}
