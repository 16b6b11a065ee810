/*
 * Contract for the API paths and normalization flag that each health category supplies.
 */
package com.syrira.realgreen.core.type.healthprofile

interface HealthCategoryApiPaths {

  fun ciApiPath(): String

  val wantsNormalized: Boolean?

  fun hpApiPath(): String

}
