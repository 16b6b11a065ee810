/*
 * Submits survey answers by passing the URL and answer map directly to the survey service, which
 * is created once per repository instance. It returns the template component that the service
 * emits.
 */
package com.syrira.realgreen.repository.feed.item.survey

import com.brisavio.models.template.TemplateComponent
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.SurveyService

import io.reactivex.Single

import java.util.HashMap

class SurveyDataRepository : SurveyRepository {

    private val service: SurveyService =
        ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.SURVEY) as SurveyService

    override fun submitAnswers(url: String, answers: HashMap<String, Any>): Single<TemplateComponent> {
        return service.submitAnswers(url, answers)
    }
}
