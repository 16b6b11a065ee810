/*
 * Holds one tracker record with a free-form properties map; id, type and measure are var, so they
 * can be reassigned after construction.
 */
package com.brisavio.models.tracker

data class TrackerResponse(
        val channelType: String?,
        val createdDate: String?,
        val dateKey: String?,
        val extId: String?,
        var id: String?,
        val properties: Map<String, Any?>?,
        val source: String?,
        var type: String?,
        val updatedDate: String?,
        var measure: TrackerHistoryMeasureResponse?,
        val version: String?
) {
    /**
     * True only when isFromGdt maps to Boolean true; the is check guards the cast, so non-Boolean
     * values give false instead of throwing.
     */
    fun isFromGdt(): Boolean {
        return properties?.containsKey("isFromGdt") == true && properties["isFromGdt"] is Boolean && properties["isFromGdt"] as Boolean
    }
}
