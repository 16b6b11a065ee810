/*
 * Contract for the steps and sleep auto-tracking flags plus a remote settings update.
 */
package com.syrira.realgreen.tracker.repository

import com.brisavio.remote.responses.tracker.TrackerUserSettings

import io.reactivex.Completable

interface TrackerUserSettingsRepository {
    var steps: Boolean

    var sleep: Boolean

    fun updateTrackerUserSettings(settings: TrackerUserSettings): Completable
}
