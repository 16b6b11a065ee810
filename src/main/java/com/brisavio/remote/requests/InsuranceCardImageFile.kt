/*
 * Holds one serializable insurance card image with its view, pixel size, file type and URL.
 */
package com.brisavio.remote.requests

import java.io.Serializable

/**
 * Describes the front or back [InsuranceCardImageFile] view
 */
data class InsuranceCardImageFile(
    val view: String,
    val imageCardServiceId: String,
    val width: Int,
    val height: Int,
    val type: String,
    val url: String
) : Serializable {

    /**
     * Preset values for the view and type fields.
     */
    companion object {
        const val FRONT = "front"
        const val BACK = "back"
        const val DEFAULT_FILE_TYPE = "jpeg"
    }
}
