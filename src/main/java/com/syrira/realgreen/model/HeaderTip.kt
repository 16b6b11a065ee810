/*
 * Mutable holder pairing an optional Int title with an optional Recommendation, both null by
 * default.
 */
package com.syrira.realgreen.model

import com.syrira.realage.models.Recommendation

data class HeaderTip (

    var title: Int? = null,

    var tip: Recommendation? = null
)
