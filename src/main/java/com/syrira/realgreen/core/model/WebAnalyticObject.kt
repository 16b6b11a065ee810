/*
 * Serializable pairing of an optional name with an optional value map.
 */
package com.syrira.realgreen.core.model

import java.io.Serializable

data class WebAnalyticObject(val name: String?, val data: Map<String, Any>?) : Serializable
