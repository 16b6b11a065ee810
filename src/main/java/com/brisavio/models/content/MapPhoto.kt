/*
 * Describes one place photo; photo_reference matches its JSON key, and the sizes stay strings.
 */
package com.brisavio.models.content

import java.io.Serializable

data class MapPhoto(val photo_reference: String, val height: String, val width: String) : Serializable
