/*
 * Serializable recommendation entry whose id, thumbnail and title are all non-null.
 */
package com.brisavio.models.detailedcontent

import java.io.Serializable

data class Recommendation(val id: String, val thumbnail: String, val title: String) : Serializable
