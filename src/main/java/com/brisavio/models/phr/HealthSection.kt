/*
 * Base record for health data, with nullable id, source, user and timestamp fields and a nested
 * Code value type. Sorting orders sections by observation date, newest first.
 */
package com.brisavio.models.phr

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class HealthSection : Serializable, Comparable<HealthSection> {
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var source: Source? = null
    var userId: String? = null
    var observationDate: Long? = null
    var createDate: Long? = null
    var updateDate: Long? = null
    var code: String? = null

    /**
     * Gson maps the JSON key code onto codeNumber, while the other properties keep their own
     * names.
     */
    data class Code(
        var name: String?,
        @field:SerializedName("code")
        var codeNumber: String?,
        var codeSystemName: String?,
        var codeSystem: String?,
        var codeClass: String?
    )

    // Orders by observation date, newest first
    override fun compareTo(other: HealthSection): Int {
        val otherObservationDate = other.observationDate
        return when {
            // Both dates must be non-null, or !! throws NullPointerException; for example,
            // this=200 and other=100 gives -1, so 200 sorts before 100.
            otherObservationDate!! < observationDate!! -> {
                -1
            }

            observationDate == otherObservationDate -> {
                0
            }

            else -> {
                1
            }
        }
    }
}
