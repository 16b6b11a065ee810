/*
 * Declares nullable tracker properties; dates are strings except startDate, which is a Joda
 * DateTime.
 */
package com.brisavio.models.tracker

import org.joda.time.DateTime

interface Tracker {
    val extId: String?
    val type: String?
    val createdDate: String?
    val updatedDate: String?
    val startDate: DateTime?
}
