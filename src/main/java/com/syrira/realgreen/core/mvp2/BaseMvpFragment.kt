package com.syrira.realgreen.core.mvp2

import android.content.Intent
import android.os.Bundle

import com.syrira.realgreen.core.base.EssentialFragment

/**
 * The convention is that a Fragment will be very little more than a wiring harness used to configure
 * and wire the MvpViews and MvpPresenter.
 * That being said, there might be some private convenience methods defined here for those views.
 */
abstract class BaseMvpFragment<IPresenter : MvpPresenter<IView>, IView : MvpView> : EssentialFragment() {
    /**
     * Subclasses can read it, but only createPresenter supplies it, once per onCreate.
     */
    lateinit var presenter: IPresenter
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = createPresenter()
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Attaches the view before the subclass hook so the hook can work through the presenter.
        presenter.tryAttachView(this as IView)
        onActivityResultEnhanced(requestCode, resultCode, data)
    }

    protected open fun onActivityResultEnhanced(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun onStart() {
        super.onStart()
        presenter.tryAttachView(this as IView)
    }

    override fun onStop() {
        presenter.detachView()
        super.onStop()
    }

    /**
     * The purpose of this lifecycle is to match the firing appropriately
     * to the creation lifecycle
     */
    override fun onDestroyView() {
        // Paired with onDestroyView rather than onDestroy, because the fragment's view can be
        // destroyed and rebuilt while the fragment itself lives on.
        presenter.onViewDestroyed()
        super.onDestroyView()
    }

    /**
     * The createPresenter method will be called by the parent class with the expectation that
     * this method will inject any dependencies to the NEW Presenter instance it creates
     * each time it is called.
     */
    protected abstract fun createPresenter(): IPresenter
}
