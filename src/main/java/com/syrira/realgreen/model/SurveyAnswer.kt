/*
 * Immutable bundle of a url, ItemRecord and question id, with a HashMap of answers keyed by
 * String.
 */
package com.syrira.realgreen.model

import com.syrira.realgreen.core.record.ItemRecord

data class SurveyAnswer (

    val url: String,

    val itemRecord: ItemRecord,

    val questionId: Int,

    val answers: HashMap<String, Any>
)
