/*
 * Groups Image entries under the labeler string they belong to.
 */
package com.brisavio.models.medicationdetail

data class LabelerImage(
    val images: List<Image>,
    val labeler: String
)
