/*
 * One page holding a question, a result, both or neither; both default to null.
 */
package com.syrira.realgreen.realage.model

import com.syrira.realgreen.realage.model.question.Question

data class Page(
    var question: Question? = null,
    var result: Result? =null
)
