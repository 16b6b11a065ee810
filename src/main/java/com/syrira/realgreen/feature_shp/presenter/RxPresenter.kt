/*
 * Runs Rx work for a presenter, showing a progress indicator while it runs and a generic error
 * message if it fails, but only when the view is an RxMvp. Each overload adds side-effect hooks
 * that post to the main thread through runInUi, applies withDefaultSchedulers, and passes the
 * subscription to addDisposable. The Completable overload becomes a Single and delegates to the
 * single-value overload.
 */
package com.syrira.realgreen.feature_shp.presenter

import com.syrira.realgreen.core.mvp2.MvpPresenter
import com.syrira.realgreen.core.mvp2.MvpView
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.core.mvp2.RxMvp
import io.reactivex.Completable
import io.reactivex.Single

abstract class RxPresenter<T : MvpView> : MvpPresenter<T>() {

    fun inParallel(operations: Array<Single<*>>, onSuccess: (Array<Any>) -> Unit) {
        // When the view is not an RxMvp, mvp is null, so the indicator and error calls are
        // skipped, but onSuccess still runs.
        val mvp = view as? RxMvp

        // Results of all operations are handed over together, in the order of the operations
        val single = Single.zip(operations.toList()) { result: Array<Any> -> result }
            .doOnSubscribe { runInUi { mvp?.presentProcessIndicator() } }
            .doOnError {
                runInUi {
                    L.e(it)
                    mvp?.presentGenericErrorMessage()
                }
            }
            .doFinally { runInUi { mvp?.hideProcessIndicator() } }
            .doOnSuccess { runInUi { onSuccess(it) } }

        // The error is already handled in doOnError, and the empty error callback keeps RxJava
        // from raising it as unhandled.
        addDisposable(single.withDefaultSchedulers().subscribe({ }, { }))
    }

    fun inParallel(completable: Completable, onSuccess: () -> Unit) {
        // The emitted value is discarded. It only gives the Single overload something to emit on
        // completion.
        val single = completable.toSingle { true }
        inParallel(single) { onSuccess() }
    }

    fun <T> inParallel(single: Single<T>, onSuccess: (T) -> Unit) {
        val mvp = view as? RxMvp

        // doFinally hides the indicator after both success and error.
        val s = single.doOnSubscribe { runInUi { mvp?.presentProcessIndicator() } }
            .doFinally { runInUi { mvp?.hideProcessIndicator() } }
            .doOnSuccess { runInUi { onSuccess(it) } }
            .doOnError {
                runInUi {
                    L.e(it)
                    mvp?.presentGenericErrorMessage()
                }
            }

        addDisposable(s.withDefaultSchedulers().subscribe({ }, { }))
    }

}
