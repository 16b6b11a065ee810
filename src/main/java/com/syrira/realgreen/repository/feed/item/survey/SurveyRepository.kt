/*
 * Contract for posting survey answers to a URL and receiving a template component.
 */
package com.syrira.realgreen.repository.feed.item.survey

import com.brisavio.models.template.TemplateComponent

import io.reactivex.Single

import java.util.HashMap

interface SurveyRepository {

    fun submitAnswers(url: String, answers: HashMap<String, Any>): Single<TemplateComponent>
}
