/*
 * The expand states an item in the multi-level history list can be in.
 */
package com.syrira.realgreen.origami.presentation.details.history.arc

enum class MultilevelState {
    COLLAPSED,
    EXPANDED,
    SOLID_COLLAPSED
}
