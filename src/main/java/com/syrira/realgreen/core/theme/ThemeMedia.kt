/*
 * One theme media record: a url and the key Type values match.
 */
package com.syrira.realgreen.core.theme

internal class ThemeMedia {
    internal lateinit var url: String
    internal lateinit var key: String
}
