/*
 * Pairs an image URL with its colors and MedShape, and is Java-serializable.
 */
package com.brisavio.models.medicationdetail

import java.io.Serializable

data class Image(
    val colors: List<Color>,
    val imageUrl: String,
    val shape: MedShape
) : Serializable
