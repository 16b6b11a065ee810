/*
 * Describes one onboarding page subcomponent by its component type string and attributes, and
 * implements Serializable.
 */
package com.brisavio.models.onboarding

import com.syrira.realgreen.screen.auth.onboarding.field.GeneralFieldAttributes

import java.io.Serializable

class Field (
    val componentType: String = "",
    val attributes: GeneralFieldAttributes
)  : Serializable
