/*
 * Adds a two-argument Map index operator, so map[key, fallback] returns the fallback whenever the
 * lookup yields null, including when a key is present but mapped to null.
 */
@file:JvmName("ExtensionsKt")

package com.syrira.realgreen.core.configuration.feature.prod

operator fun <K, V> Map<K, V>.get(key: K, overrides: V): V = get(key) ?: overrides
