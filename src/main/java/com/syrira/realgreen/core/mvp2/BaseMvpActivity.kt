package com.syrira.realgreen.core.mvp2

import android.content.Intent
import android.os.Bundle

import com.syrira.realgreen.core.base.EssentialActivity

/**
 * The convention is that an Activity will be very little more than a wiring harness used to
 * configure and wire the Views and Presenter.
 * That being said, there might be some private convenience methods defined here for those views.
 */
abstract class BaseMvpActivity<IPresenter : MvpPresenter<IView>, IView : MvpView> : EssentialActivity() {
    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var presenter: IPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new presenter is created on every onCreate, including after the activity is recreated.
        presenter = createPresenter()
    }

    /**
     * Final so subclasses cannot skip re-attaching the view. They handle results in
     * onActivityResultEnhanced instead.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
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
        // Detaches before super.onStop so the presenter stops updating the view once the activity
        // is no longer visible.
        presenter.detachView()
        super.onStop()
    }

    override fun onDestroy() {
        presenter.onViewDestroyed()
        super.onDestroy()
    }

    /**
     * The createPresenter method will be called by the parent class with the expectation that
     * this method will inject any dependencies to the NEW Presenter instance it creates
     * each time it is called.
     */
    protected abstract fun createPresenter(): IPresenter
}
