/*
 * A mutable ArrayList of TopicItem whose overrides each just call the ArrayList implementation, so
 * it behaves like its parent.
 */
package com.brisavio.remote.responses

import java.util.ArrayList

class AllTopicsList : ArrayList<TopicItem>() {

    /**
     * Removes only the first element equal to the argument and returns false when none matches.
     */
    override fun remove(element: TopicItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): TopicItem {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: TopicItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: TopicItem): Int {
        return super.lastIndexOf(element)
    }

    override fun contains(element: TopicItem): Boolean {
        return super.contains(element)
    }
}
