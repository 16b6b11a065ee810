/*
 * Reads whether an Intent was flagged as a deep link, and gives false when the extra is absent.
 */
package com.syrira.realgreen.core.navigation

import android.content.Intent

val Intent.isDeeplink: Boolean
    get() = getBooleanExtra(ExtraKey.IsDeepLink.name, false)
