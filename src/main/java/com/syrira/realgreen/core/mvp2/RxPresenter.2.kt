package com.syrira.realgreen.core.mvp2

import android.os.Handler
import android.os.Looper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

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
        Completable.complete().toObservable() as Observable<Any>,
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
