/*
 * Values emitted by getTooltipsStepToShow: two tooltip steps and NO_ACTION.
 */
package com.syrira.realgreen.origami.presentation.dashboard.list

enum class ToolTipType{
    STEP_1, STEP_2, NO_ACTION
}
