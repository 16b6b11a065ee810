/*
 * Gives presenters a lazily created CompositeDisposable that collects subscriptions so they can be
 * disposed together while the container stays reusable.
 */
package com.syrira.realgreen.core.mvp2

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class MvpBasePresenter {
    private var compositeDisposable: CompositeDisposable? = null

    // ----------------------------------------------------------------------------------------
    // DISPOSABLES
    // ----------------------------------------------------------------------------------------
    protected open fun clearCompositeDisposable(): Unit? {
        // Returns null when nothing was ever added, since the container is only created on first
        // add.
        return compositeDisposable?.clear()
    }

    protected open fun addDisposable(disposable: Disposable?): Disposable? {
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }

        compositeDisposable?.add(disposable!!)
        return disposable
    }

    protected open fun removeDisposable(disposable: Disposable?) {
        // CompositeDisposable.remove disposes what it held; anything not held is disposed here
        // directly.
        if (disposable != null
                && compositeDisposable?.remove(disposable) != true
                && !disposable.isDisposed
        ) {
            disposable.dispose()
        }
    }
}
