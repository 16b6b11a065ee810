/*
 * Enum of extra keys, holding only the IsDeepLink entry.
 */
package com.syrira.realgreen.core.navigation

enum class ExtraKey {
  IsDeepLink
}
