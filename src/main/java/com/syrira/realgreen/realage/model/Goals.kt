/*
 * Holds the current goal and the recommended goal, each as a GoalText.
 */
package com.syrira.realgreen.realage.model

import java.io.Serializable

data class Goals (
    val current: GoalText,
    val recommended: GoalText
) : Serializable
