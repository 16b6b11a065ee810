/*
 * Slideshow record whose recommendations start empty and can be reassigned later.
 */
package com.brisavio.models.detailedcontent

import com.brisavio.models.content.Slide

data class DetailedSlideshow(
    val slides: List<Slide>,
    val title: String,
    val type: String,
    val id: String,
    val imageUrl: String,
    val description: String,
    val webUrl: String
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it.
     */
    var recommendations: List<Recommendation> = listOf()
}
