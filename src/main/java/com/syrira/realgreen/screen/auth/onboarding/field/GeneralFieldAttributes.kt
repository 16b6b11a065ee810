/*
 * Keeps the raw string map for subclasses and reads the optional id.
 */
package com.syrira.realgreen.screen.auth.onboarding.field

open class GeneralFieldAttributes(protected val attributes: Map<String, String>) {
    val id: String? = attributes["id"]
}
