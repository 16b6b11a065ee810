/*
 * Serializable description of one card image, with every field defaulting to an empty string or
 * zero, so it can be built with no arguments.
 */
package com.syrira.realgreen.wallet.model

import java.io.Serializable

data class SecureImage(
        val view: String = "",
        val url: String = "",
        val imageCardServiceId: String = "",
        val width: Int = 0,
        val height: Int = 0,
        val type: String = ""
) : Serializable {

    /**
     * Companion constants can be read as SecureImage.FRONT without creating an instance.
     */
    companion object {
        const val FRONT = "front"
        const val BACK = "back"
        const val DEFAULT_FILE_TYPE = "jpeg"
    }
}
