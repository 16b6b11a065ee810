/*
 * Serializable wrapper for a single insight text, which may be null.
 */
package com.syrira.realgreen.realage.model

import java.io.Serializable

data class PostRatInsight(
    val text:String?
) :Serializable
