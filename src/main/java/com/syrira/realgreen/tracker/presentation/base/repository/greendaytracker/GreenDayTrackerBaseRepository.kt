/*
 * Declares the local storage operations for tracker records of any type: create, edit, delete,
 * listing by an optional date, and a pending-record check.
 */
package com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker

interface GreenDayTrackerBaseRepository<T> {

    fun createTrackerLocally(record : T)
    fun editTrackerLocally(record : T)
    fun deleteTrackerLocally(record : T)
    fun getAllTrackersLocally(date : String? = null ): List<T>
    fun hasPendingTrackers(type: String, date: String): Boolean


}
