/*
 * Contract for unit enums that expose a label shown to users.
 */
package com.syrira.realgreen.core.util.localization.measurementunit

interface UnitFormat {
    fun toLabel(): String
}
