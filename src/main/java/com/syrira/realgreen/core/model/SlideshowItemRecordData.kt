/*
 * Slideshow record extending the general article record with subtitle, web URL, slides,
 * recommendations and description, all null by default.
 */
package com.syrira.realgreen.core.model

import com.brisavio.models.content.Slide
import com.brisavio.models.detailedcontent.Recommendation

data class SlideshowItemRecordData(
    var subTitle: String? = null,
    var webUrl: String? = null,
    var slides: List<Slide>? = null,
    var recommendations: List<Recommendation>? = null,
    var description: String? = null
) : GeneralArticleItemRecordData()
