/*
 * Pairs special analytics fields with their dotted analytics key strings.
 */
package com.brisavio.models.template

enum class TemplateAnalyticsSpecialField(val analyticsValue: String) {
    PIN("rg.pin"),
    CARD_OWNER("rg.card_owner"),
    CARD_POSITION("rg.card_position")
}
