/*
 * Contract for nested list items that carry an id, nesting level, position, expand state and the
 * children to display.
 */
package com.syrira.realgreen.origami.presentation.details.history.arc

/**
 * Item that can be displayed by [RecyclerView]
 */
interface MultiLevelable<T> {
    val viewType: Int

    var id: String

    var level: Int

    var position: Int

    var expandedState: MultilevelState?

    fun provideChildrenForUi(): List<MultiLevelable<T>>

    /**
     * An empty children list counts as having no children.
     */
    fun hasChildren(): Boolean = !provideChildrenForUi().isNullOrEmpty()

    fun addToTop(child: T)
}
