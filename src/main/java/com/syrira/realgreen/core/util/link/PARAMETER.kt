/*
 * Query parameter names that ExternalBrowserParser reads as booleans.
 */
package com.syrira.realgreen.core.util.link

enum class PARAMETER(val value: String) {
    SYSTEM_BROWSER("systemBrowser"),
    SC_SESSION_BOUNCE("scSessionBounce")
}
