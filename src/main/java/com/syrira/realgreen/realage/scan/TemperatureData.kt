/*
 * Describes one temperature reading; `value` holds keyed measurements of any type, and `user` may
 * be null or be set later.
 */
package com.syrira.realgreen.realage.scan

import java.io.Serializable
import java.util.Date

data class TemperatureData(
  var user: UserPortion?,
  val requestId: String,
  val programName: String,
  val source: String,
  val type: String,
  val subType: String,
  val value: Map<String, Any>,
  val date: Date
) : Serializable
