/*
 * Pairs a hit total, kept as text, with its content results, and is serializable.
 */
package com.brisavio.remote.responses.tracker

import com.brisavio.models.content.BaseContent
import java.io.Serializable

data class SearchConverter(val totalHits: String, val results: List<BaseContent>): Serializable
