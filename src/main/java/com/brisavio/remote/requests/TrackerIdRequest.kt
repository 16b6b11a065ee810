/*
 * Identifies a tracker by id or extId; either may be null.
 */
package com.brisavio.remote.requests

data class TrackerIdRequest(
    val id: String?,
    val extId: String?,
)
