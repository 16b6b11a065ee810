/*
 * Pairs a default supported locale with the list of available ones.
 */
package com.syrira.realgreen.core.configuration.feature.prod

data class SupportedLocales(var defaultLocale: SupportedLocale, var locales: List<SupportedLocale>)
