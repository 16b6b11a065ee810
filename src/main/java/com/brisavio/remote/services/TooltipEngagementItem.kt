/*
 * One tooltip engagement to post, pairing a tooltip id with an engagement type.
 */
package com.brisavio.remote.services

data class TooltipEngagementItem (
    val tooltipId: String,
    val engagementType: String
)
