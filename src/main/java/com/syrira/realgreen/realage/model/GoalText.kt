/*
 * Serializable pair of a display text and its goal value.
 */
package com.syrira.realgreen.realage.model

import java.io.Serializable

data class GoalText (
    val text: String,
    val goal: String
) : Serializable
