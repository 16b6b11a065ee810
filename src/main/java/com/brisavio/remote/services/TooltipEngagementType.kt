/*
 * The two tooltip engagement kinds: viewed and skipped.
 */
package com.brisavio.remote.services

enum class TooltipEngagementType {
    VIEWED,
    SKIPPED
}
