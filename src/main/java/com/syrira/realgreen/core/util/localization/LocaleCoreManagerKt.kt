/*
 * Reads a Configuration's primary locale on both API paths. Java callers reach it as
 * LocaleCoreManagerKt.getAppLocale.
 */
@file:JvmName("LocaleCoreManagerKt")

package com.syrira.realgreen.core.util.localization

import android.content.res.Configuration
import android.os.Build
import java.util.Locale

fun Configuration.getAppLocale(): Locale = if (Build.VERSION.SDK_INT >= 24) locales[0] else locale
