/*
 * Wraps a TrackerUserSettings object as the single settings field.
 */
package com.brisavio.remote.requests

import com.brisavio.remote.responses.tracker.TrackerUserSettings

data class TrackerUserSettingsRequest(val settings: TrackerUserSettings)
