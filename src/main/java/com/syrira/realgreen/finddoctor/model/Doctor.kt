package com.syrira.realgreen.finddoctor.model

import com.brisavio.models.healthprovider.Physician

/**
 * A search result row: the physician and the distance in meters to the closest of its practices,
 * null when no practice has a location.
 */
class Doctor {
    var physician: Physician? = null
    var distance: Double? = null
}
