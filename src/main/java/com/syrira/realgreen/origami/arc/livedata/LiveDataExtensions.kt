package com.syrira.realgreen.origami.arc.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * The latest values of both sources as a pair, first emitted once each source has a value and
 * then on every change of either.
 */
fun <A, B> combineLatest(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> = combinePair(a, b)

private fun <A, B> combinePair(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> {
    val values = arrayOfNulls<Any?>(2)
    val isSet = BooleanArray(2)
    val result = MediatorLiveData<Pair<A, B>>()
    @Suppress("UNCHECKED_CAST")
    fun emit() {
        if (isSet.all { it }) result.value = Pair(values[0] as A, values[1] as B)
    }
    result.addSource(a) { values[0] = it; isSet[0] = true; emit() }
    result.addSource(b) { values[1] = it; isSet[1] = true; emit() }
    return result
}

/**
 * The latest values of the three sources as a triple, first emitted once each source has a value
 * and then on every change of any of them.
 */
fun <A, B, C> combineLatest(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>): LiveData<Triple<A, B, C>> = combineTriple(a, b, c)

private fun <A, B, C> combineTriple(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>): LiveData<Triple<A, B, C>> {
    val values = arrayOfNulls<Any?>(3)
    val isSet = BooleanArray(3)
    val result = MediatorLiveData<Triple<A, B, C>>()
    @Suppress("UNCHECKED_CAST")
    fun emit() {
        if (isSet.all { it }) result.value = Triple(values[0] as A, values[1] as B, values[2] as C)
    }
    result.addSource(a) { values[0] = it; isSet[0] = true; emit() }
    result.addSource(b) { values[1] = it; isSet[1] = true; emit() }
    result.addSource(c) { values[2] = it; isSet[2] = true; emit() }
    return result
}

@JvmName("combineLatestWith")
fun <A, B> LiveData<A>.combineLatest(other: LiveData<B>): LiveData<Pair<A, B>> = combinePair(this, other)

@JvmName("combineLatestWith")
fun <A, B, C> LiveData<A>.combineLatest(b: LiveData<B>, c: LiveData<C>): LiveData<Triple<A, B, C>> = combineTriple(this, b, c)

/**
 * Like map, but a transform result of null is not emitted: observers keep the last non-null value.
 */
fun <X, Y> LiveData<X>.mapSkipNulls(transform: (X) -> Y?): LiveData<Y> {
    val result = MediatorLiveData<Y>()
    result.addSource(this) { value ->
        transform(value)?.let { result.value = it }
    }
    return result
}
