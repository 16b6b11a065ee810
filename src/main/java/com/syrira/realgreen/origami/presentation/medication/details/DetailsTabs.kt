/*
 * Lists the two medication details tabs; getByName matches case-insensitively, so "price" gives
 * PRICE, while null or unknown names give DETAILS.
 */
package com.syrira.realgreen.origami.presentation.medication.details

enum class DetailsTabs {
    DETAILS,
    PRICE;

    companion object {

        fun getByName(name: String?): DetailsTabs {
            return values().firstOrNull {
                it.name.equals(name, ignoreCase = true)
            } ?: DETAILS
        }
    }
}
