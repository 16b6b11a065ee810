/*
 * Helpers query secondary-profile lists by dependent id and active flag.
 */
package com.syrira.realgreen.feature_shp.models

/**
 * Throws NoSuchElementException when no profile has this id.
 */
fun List<SecondaryProfile>.requireProfile(shpId: String) = first { it.dependentId == shpId  }

/**
 * Needs an explicit false, so a profile whose active flag is null is left out.
 */
val List<SecondaryProfile>.notActivePreExistentProfiles get() = filter { it.active == false && it.eligibleDependent }

val List<SecondaryProfile>.activeProfiles get() = filter { it.active.orFalse() }

val List<SecondaryProfile>.atLeastOneProfileActive get() = any { it.active.orFalse() }

val List<SecondaryProfile>.areAllProfilesAreActive get() = all { it.active.orFalse() }

fun Boolean?.orFalse() = this ?: false
