/*
 * Holds an ingredient's name and rxCode, with its strength measured in unit.
 */
package com.brisavio.models.medicationdetail

data class Ingredient(
    val name: String,
    val rxCode: String,
    val strength: Double,
    val unit: String
)
