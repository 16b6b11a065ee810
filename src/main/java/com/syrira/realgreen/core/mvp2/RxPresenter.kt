package com.syrira.realgreen.core.mvp2

import android.os.Handler
import android.os.Looper
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**  Base MVP presenter which have several functionality which could be useful for other MVP presenters such as, Indicate loading, send request in background (Reactive) etc... */
open class RxPresenter<T : RxMvp> : MvpPresenter<T>() {

    override fun onViewAttached() = Unit

    fun <T> inBackground(rxOperation: Any,
                         onSuccess: (T) -> Unit) {
        // With no view nothing is built or subscribed, so the operation never runs.
        applyToView { mvpRx ->
            val operation = (rxOperation.normalizeRxOperationToSingle() as Single<Any>)
                    .doOnSubscribe { runInUi { mvpRx.presentProcessIndicator() } }
                    .doFinally { runInUi { mvpRx.hideProcessIndicator() } }
                    // A result posted just before the view detached is dropped with it, as
                    // detachView cancels one that comes later.
                    .doOnSuccess { runInUi { if (isViewAttached) onSuccess(it as T) } }
                    .doOnError {
                        // On error onSuccess is skipped; the indicator is still hidden by
                        // doFinally.
                        runInUi {
                            L.e(it)
                            if (isViewAttached) mvpRx.presentGenericErrorMessage()
                        }
                    }
            // Kept with the presenter's disposables so it can be cleared together with them. The
            // error, handled in doOnError, ends at the empty onError instead of crashing the app.
            addDisposable(operation.withDefaultSchedulers().subscribe({ }, { }))
        }
    }

    fun <T> inParallel(rxOperation: Single<T>,
                       onSuccess: (T) -> Unit) = inBackground(rxOperation, onSuccess)

    fun inParallel(rxOperation: Array<Any>,
                   onSuccess: (Array<Any>) -> Unit) = inBackground(zipRxOperationsInASingle(*rxOperation), onSuccess)

    /**
     * Results are discarded; only indicator and error handling apply.
     */
    fun inParallel(vararg rxOperation: Any) = inBackground(zipRxOperationsInASingle(*rxOperation), { _: Array<Any> -> })

    fun inSeries(rxOperation: Array<Any>,
                 onSuccess: (Array<Any>) -> Unit) = inBackground(concatRxOperationsResultInASingle(*rxOperation).map { it.toTypedArray() }, onSuccess)

}

fun runInUi(action: () -> Unit) {
    Handler(Looper.getMainLooper()).post(action)
}

/**
 * Runs the operations one after another, each starting only after the previous one completes. The
 * result holds one entry per operation, in input order; empty input gives an empty list.
 */
fun concatRxOperationsResultInASingle(rxOperation: List<Any>): Single<List<Any>> {
    val normalizedSingles = rxOperation.normalizeRxOperationsToSingle()
    return normalizedSingles.fold(
        Completable.complete().toObservable<Any>(),
        { acc: Observable<Any>, current -> acc.concatWith(current.toObservable()) })
        .toList()
}

fun concatRxOperationsResultInASingle(vararg rxOperation: Any): Single<List<Any>> = concatRxOperationsResultInASingle(rxOperation.toList())

fun zipRxOperationsInASingle(rxOperations: List<Any>): Single<Array<Any>> {
    // All operations are subscribed together; results keep input order, and the first error fails
    // the whole Single.
    return Single.zip(rxOperations.normalizeRxOperationsToSingle()) { it }
}

fun zipRxOperationsInASingle(vararg rxOperation: Any): Single<Array<Any>> = zipRxOperationsInASingle(rxOperation.toList())

fun List<Any>.normalizeRxOperationsToSingle(): List<Single<*>> = map { it.normalizeRxOperationToSingle() }

/**
 * A Completable yields true, and an Observable is collected into one list. Any other type throws
 * at call time, before anything is subscribed.
 */
fun Any.normalizeRxOperationToSingle(): Single<*> {
    return when (this) {
        is Completable -> toSingle { true }
        is Single<*> -> this
        is Observable<*> -> toList()
        else -> throw RuntimeException("Operation not supported")
    }
}
