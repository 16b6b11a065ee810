/*
 * A read-only List over Realm results that supports only size, isEmpty and get, plus a set of
 * change listeners. Every other List query throws UnsupportedOperationException.
 */
package com.syrira.realgreen.core.util.data

import com.syrira.realgreen.core.util.Listeners
import io.realm.RealmModel

interface IOfflineWrapper<T : RealmModel> : List<T> {

    var listeners: Listeners<SomethingChangeListener<T>>
    /**
     * size reads count, so implementations override count, not size.
     */
    override val size get() = count

    val count: Int

    /**
     * A shared throwing helper; its Nothing type lets each override below return Nothing.
     */
    private fun notImplementedOnPurpose(): Nothing = throw UnsupportedOperationException()

    override fun contains(element: T): Nothing = notImplementedOnPurpose()

    override fun containsAll(elements: Collection<T>): Nothing = notImplementedOnPurpose()

    override fun indexOf(element: T): Nothing = notImplementedOnPurpose()

    override fun isEmpty(): Boolean = count == 0

    override fun iterator(): Nothing = notImplementedOnPurpose()

    override fun lastIndexOf(element: T): Nothing = notImplementedOnPurpose()

    override fun listIterator(): Nothing = notImplementedOnPurpose()

    override fun listIterator(index: Int): Nothing = notImplementedOnPurpose()

    override fun subList(fromIndex: Int, toIndex: Int): Nothing = notImplementedOnPurpose()
}
