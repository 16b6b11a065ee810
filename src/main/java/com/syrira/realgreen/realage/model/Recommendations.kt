/*
 * Groups recommendation cards with a completion link; omitted arguments give an empty list and
 * "/".
 */
package com.syrira.realgreen.realage.model

data class Recommendations(
        val items: List<Recommendation> = emptyList(),
        val doneUrl: String? = "/"
)
