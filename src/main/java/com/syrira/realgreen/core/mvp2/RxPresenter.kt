package com.syrira.realgreen.core.mvp2

import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import io.reactivex.Single

/**  Base MVP presenter which have several functionality which could be useful for other MVP presenters such as, Indicate loading, send request in background (Reactive) etc... */
open class RxPresenter<T : RxMvp> : MvpPresenter<T>() {

    override fun onViewAttached() = Unit

    fun <T> inBackground(rxOperation: Any,
                         onSuccess: (T) -> Unit) {
        // With no view nothing is built or subscribed, so the operation never runs.
        view?.let { mvpRx ->
            val operation = normalizeRxOperationToSingle<Any>(rxOperation)
                    .doOnSubscribe { runInUi { mvpRx.presentProcessIndicator() } }
                    .doFinally { runInUi { mvpRx.hideProcessIndicator() } }
                    .doOnSuccess { runInUi { onSuccess(it as T) } }
                    .doOnError {
                        // On error onSuccess is skipped; the indicator is still hidden by
                        // doFinally.
                        runInUi {
                            L.e(it)
                            mvpRx.presentGenericErrorMessage()
                        }
                    }
            // Kept with the presenter's disposables so it can be cleared together with them.
            addDisposable(operation.withDefaultSchedulers().subscribe())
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
                 onSuccess: (Array<Any>) -> Unit) = inBackground(concatRxOperationsResultInASingle(*rxOperation), onSuccess)

}
