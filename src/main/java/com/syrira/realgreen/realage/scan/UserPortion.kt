/*
 * Identifies a user by sponsor reference; `entityReference` can be filled in after construction,
 * and `referenceType` defaults to "entity".
 */
package com.syrira.realgreen.realage.scan

import java.io.Serializable

data class UserPortion(
  val sponsorReference: String, var entityReference: String = "", val referenceType: String = "entity"
) : Serializable
