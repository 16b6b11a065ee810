/*
 * Base node of the history tree, holding an optional start date, a nesting level and its own child
 * list, which it hands unchanged to the multilevel UI. Subclasses must supply title and subtitle
 * text from resources. They may override the three nullable hooks to offer create, edit or delete
 * actions, and the base returns null for all three. The adapter row type comes from
 * historyViewType, which defaults to ITEM.
 */
package com.syrira.realgreen.origami.presentation.details.history.model

import android.content.res.Resources
import com.syrira.realgreen.origami.model.history.TrackerItem
import com.syrira.realgreen.origami.presentation.details.history.HistoryAdapter
import com.syrira.realgreen.origami.presentation.details.history.arc.MultiLevelable
import com.syrira.realgreen.origami.presentation.details.history.arc.MultilevelState
import java.util.UUID
import org.joda.time.DateTime

abstract class HistoryItem(
    val dateTimeStart: DateTime?,
    override var level: Int
) : MultiLevelable<HistoryItem> {

    var indent = 1
    override var expandedState: MultilevelState? = MultilevelState.COLLAPSED
    override var position = 0
    /**
     * A fresh random UUID is drawn for each instance, so two items with equal dates still get
     * different ids.
     */
    override var id = UUID.randomUUID().toString()

    var realChildren = mutableListOf<MultiLevelable<HistoryItem>>()
    var historyViewType: HistoryAdapter.ItemType = HistoryAdapter.ItemType.ITEM

    override val viewType: Int
        get() = historyViewType.getType()

    abstract fun provideTitle(resources: Resources): String

    abstract fun provideSubtitle(resources: Resources): String

    override fun provideChildrenForUi(): List<MultiLevelable<HistoryItem>> = realChildren

    open fun provideDateKeyToCreateOrNull(): DateTime? = null

    open fun provideTrackerItemToEditOrNull(): TrackerItem? = null

    open fun provideTrackerItemToDeleteOrNull(): TrackerItem? = null

    override fun addToTop(child: HistoryItem) {
        // Inserting at index 0 means the child added last is shown first.
        realChildren.add(0, child)
    }

    override fun hasChildren() = super.hasChildren()
}
