/*
 * Distinguishes updating the goal from updating the action steps.
 */
package com.syrira.realgreen.realage.util

enum class RealAgeProgramUpdateAction {
    UPDATE_GOAL,
    UPDATE_ACTION_STEPS
}
