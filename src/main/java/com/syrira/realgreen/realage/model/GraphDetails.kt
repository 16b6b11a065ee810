/*
 * Tracker graph settings: a from/to span, the tracker id and its goal.
 */
package com.syrira.realgreen.realage.model

import java.io.Serializable

data class GraphDetails (
    val from: String,
    val to: String,
    val trackerId: String,
    val goal: GraphGoals
) : Serializable
