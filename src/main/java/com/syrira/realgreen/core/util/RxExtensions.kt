package com.syrira.realgreen.core.util

import com.syrira.realgreen.core.mvp.BasePresenter
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

/**
 * subscribeOn sets where the upstream work runs. observeOn moves emissions to the observe
 * scheduler, so operators chained after this call run there too. All four variants use the same
 * BasePresenter schedulers.
 */
fun <T> Single<T>.withDefaultSchedulers(): Single<T> = this
        .subscribeOn(BasePresenter.subscribeScheduler)
        .observeOn(BasePresenter.observeScheduler)

fun Completable.withDefaultSchedulers(): Completable = this
        .subscribeOn(BasePresenter.subscribeScheduler)
        .observeOn(BasePresenter.observeScheduler)

fun <T> Observable<T>.withDefaultSchedulers(): Observable<T> = this
        .subscribeOn(BasePresenter.subscribeScheduler)
        .observeOn(BasePresenter.observeScheduler)

fun <T> Flowable<T>.withDefaultSchedulers(): Flowable<T> = this
        .subscribeOn(BasePresenter.subscribeScheduler)
        .observeOn(BasePresenter.observeScheduler)

/**
 * The same schedulers, in the call form the presenters use: withDefaultSchedulers(single).
 */
@JvmName("withDefaultSchedulersOf")
fun <T> withDefaultSchedulers(single: Single<T>): Single<T> = single.withDefaultSchedulers()

@JvmName("withDefaultSchedulersOf")
fun withDefaultSchedulers(completable: Completable): Completable = completable.withDefaultSchedulers()

/**
 * Zips this Single with the completion of [other], which is turned into a Single emitting an empty string.
 */
fun <T : Any> Single<T>.zipWithCompletable(other: Completable, zipper: BiFunction<in T, in String, out T>): Single<T> =
        this.zipWith(other.toSingleDefault(""), zipper)
