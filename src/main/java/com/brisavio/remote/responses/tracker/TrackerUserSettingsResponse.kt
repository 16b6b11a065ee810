/*
 * Wraps a user's tracker settings with an id and created and updated date strings.
 */
package com.brisavio.remote.responses.tracker

import java.io.Serializable

data class TrackerUserSettingsResponse(
    val id: String,
    val settings: TrackerUserSettings,
    val createdDate: String,
    val updatedDate: String
): Serializable
