/*
 * Carries translations keyed by translation key, and the map itself may be null.
 */
package com.brisavio.remote.responses

data class TranslationResponse (val translations: Map<String, String>?)
