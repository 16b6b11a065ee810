/*
 * Wraps blocking remote calls as RxJava Single and Completable sources, and subscribes to such
 * sources with plain callbacks. Each create or completable source runs its transaction only when
 * subscribed. It emits the result, or true, or completion, and the lambda catches only
 * RemoteException, which becomes an error signal. The handleDisposable functions add a doFinally
 * hook and subscribe a one-shot observer that disposes itself after its callback. They return
 * Unit, so callers get no handle to cancel. The top-level and extension versions forward to the
 * object's static ones.
 */
package com.brisavio.utils

import com.brisavio.remote.RemoteException
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import java.io.IOException

object RxWrapperUtil {
    /**
     * The call runs on the subscribing thread unless the caller adds subscribeOn, and it runs
     * again on every new subscription.
     */
    @JvmStatic
    fun <T : Any> create(remoteTransaction: RemoteTransaction<T>): Single<T> {
        return Single.create { emitter ->
            try {
                emitter.onSuccess(
                    remoteTransaction.onRemoteCall()
                )
            } catch (e: RemoteException) {
                // tryOnError drops the error if the subscriber has already disposed, instead of
                // passing it to RxJavaPlugins' global handler.
                emitter.tryOnError(e)
            }
        }
    }

    @JvmStatic
    fun create(remoteTransaction: RemoteVoidTransaction): Single<Boolean> {
        return Single.create { emitter ->
            try {
                remoteTransaction.onRemoteCall()
                // The success value is always true; a failed call gives an error, never false.
                emitter.onSuccess(
                    true
                )
            } catch (e: RemoteException) {
                emitter.tryOnError(e)
            }
        }
    }

    @JvmStatic
    fun completable(remoteTransaction: RemoteVoidTransaction): Completable {
        return Completable.create { emitter ->
            try {
                remoteTransaction.onRemoteCall()
                emitter.onComplete()
            } catch (e: RemoteException) {
                emitter.tryOnError(e)
            }
        }
    }

    /**
     * doFinally runs after the onSuccess or onError callback returns, and at most once, even
     * though the observer then disposes itself.
     */
    @JvmStatic
    fun <T : Any> handleDisposable(
        task: Single<T>,
        onSuccess: (T) -> Unit = {},
        doFinally: () -> Unit = {},
        onError: (Throwable) -> Unit = {},
    ): Unit {
        task
            .doFinally {
                doFinally()
            }
            .subscribe(
                object : DisposableSingleObserver<T>() {
                    override fun onSuccess(results: T) {
                        try {
                            onSuccess(results)
                        } finally {
                            // Disposing in finally releases the upstream even if the callback
                            // throws; the exception still propagates.
                            this.dispose();
                        }
                    }

                    override fun onError(e: Throwable) {
                        try {
                            onError(e)
                        } finally {
                            this.dispose();
                        }
                    }
                })

        return;
    }

    /**
     * Mirrors the Single version, with onComplete in place of onSuccess.
     */
    @JvmStatic
    fun handleDisposable(
        task: Completable,
        onComplete: () -> Unit = {},
        doFinally: () -> Unit = {},
        onError: (Throwable) -> Unit = {},
    ): Unit {
        task
            .doFinally {
                doFinally()
            }
            .subscribe(
                object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        try {
                            onComplete()
                        } finally {
                            this.dispose();
                        }
                    }

                    override fun onError(e: Throwable) {
                        try {
                            onError(e)
                        } finally {
                            this.dispose();
                        }
                    }
                })

        return;
    }

    /**
     * The same subscriptions as the handleDisposable functions above, called on the source, with
     * errorHandler receiving any failure.
     */
    fun <T : Any> Single<T>.handleDisposable(onSuccess: (T) -> Unit = {}, errorHandler: (Throwable) -> Unit = {}) =
        handleDisposable(this, onSuccess, {}, errorHandler)

    /**
     * Member extensions are usable only inside RxWrapperUtil or with it as a receiver; no
     * doFinally hook is passed.
     */
    fun Completable.handleDisposable(onComplete: () -> Unit = {}, errorHandler: (Throwable) -> Unit = {}) =
        handleDisposable(this, onComplete, {}, errorHandler)

    /** A RemoteVoidTransaction that runs the given block. */
    @JvmStatic
    fun RemoteVoidTransaction(block: () -> Unit): RemoteVoidTransaction = object : RemoteVoidTransaction {
        override fun onRemoteCall() = block()
    }

    fun interface RemoteTransaction<T> {
        @Throws(Exception::class)
        fun onRemoteCall(): T
    }

    /**
     * This is not a fun interface, so lambdas go through the RemoteVoidTransaction builder above.
     */
    interface RemoteVoidTransaction {
        @Throws(RemoteException::class, IOException::class, IllegalAccessException::class)
        fun onRemoteCall()
    }
}

fun handleDisposable(
    task: Completable,
    onComplete: () -> Unit = {},
    doFinally: () -> Unit = {},
    onError: (Throwable) -> Unit = {},
) = RxWrapperUtil.handleDisposable(task, onComplete, doFinally, onError)

fun <T : Any> Single<T>.handleDisposable(
    onSuccess: (T) -> Unit = {},
    doFinally: () -> Unit = {},
    onError: (Throwable) -> Unit = {},
) = RxWrapperUtil.handleDisposable(this, onSuccess, doFinally, onError)

/**
 * Without this name, the extension would compile to the same JVM signature as the top-level
 * handleDisposable(task: Completable, ...), because the receiver becomes the first parameter.
 */
@JvmName("handleCompletableDisposable")
fun Completable.handleDisposable(
    onComplete: () -> Unit = {},
    doFinally: () -> Unit = {},
    onError: (Throwable) -> Unit = {},
) = RxWrapperUtil.handleDisposable(this, onComplete, doFinally, onError)
