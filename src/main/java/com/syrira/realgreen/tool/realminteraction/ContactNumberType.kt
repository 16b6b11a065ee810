package com.syrira.realgreen.tool.realminteraction

/**
 * Whether a contact number is present, unknown or inaccessible.
 */
enum class ContactNumberType {
  PRESENT,
  UNKNOWN,
  INACCESSIBLE
}
