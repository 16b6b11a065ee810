/*
 * Holds a slideshow article's slides, recommendations and web link, each nullable and defaulting
 * to null.
 */
package com.brisavio.models.items

import com.brisavio.models.content.Slide
import com.brisavio.models.detailedcontent.Recommendation

data class SlideshowItem(
    val webUrl: String? = null,
    val slides: List<Slide>? = null,
    val recommendations: List<Recommendation>? = null
) : GeneralArticleItem()
