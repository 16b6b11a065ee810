/*
 * Keeps at most one attached view per presenter, running the attach hook on each attach and, on
 * detach, the detach hook and then clearing the inherited disposables.
 */
package com.syrira.realgreen.core.mvp2

abstract class MvpPresenter<T : MvpView> : MvpBasePresenter() {

    private var attachedView: T? = null

    fun tryAttachView(view: T) {
        if (attachedView == null) {
            this.attachedView = view
            onViewAttached()
        }
    }

    fun detachView() {
        attachedView = null
        onViewDetached()
        clearCompositeDisposable()
    }

    /**
     * Throws when no view is attached; applyToView checks isViewAttached first.
     */
    val view: T get() = attachedView!!

    val isViewAttached get() = attachedView != null

    protected abstract fun onViewAttached()

    open fun onViewDestroyed() = Unit

    protected open fun onViewDetached() = Unit

    /**
     * Applies the given mutator to the view, but only while a view is attached.
     * */
    protected fun applyToView(mutator: (view: T) -> Unit) {
        if (isViewAttached) {
            mutator(view)
        }
    }
}
