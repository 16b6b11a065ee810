/*
 * Pairs a tracker type with whether it is the current selection.
 */
package com.syrira.realgreen.origami.presentation.details.selector.model

import com.syrira.realgreen.origami.model.OrigamiTrackerType

data class SelectorModel(
    val type: OrigamiTrackerType,
    var isSelected: Boolean
)
