/*
 * Serializable payload with a reassignable avatar string and a read-only nullable sponsors list.
 */
package com.brisavio.models.healthprovider

import java.io.Serializable

class AugmentationData : Serializable {
    var avatar: String? = null
    val sponsors: List<String>? = null
 }
