/*
 * Graph goal value and text, with float history values keyed by string.
 */
package com.syrira.realgreen.realage.model

import java.io.Serializable

data class GraphGoals (
    val value: Float,
    val text: String,
    val history: Map<String, Float>
) : Serializable
