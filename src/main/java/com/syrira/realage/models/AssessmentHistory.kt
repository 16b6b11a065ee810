/*
 * One user's past assessment record: id, type, creation time, questions and numeric meta key-value
 * entries.
 */
package com.syrira.realage.models

data class AssessmentHistory(val assessmentId: String,
                             val assessmentType: String,
                             val createDate: Long,
                             val questions: List<CustomQuestion>,
                             val meta: List<Meta>,
                             val userId: String
)
