/*
 * Posts survey answers as a request body to whatever URL the caller supplies and returns the reply
 * as a TemplateComponent.
 */
package com.brisavio.remote.services

import com.brisavio.models.template.TemplateComponent
import com.brisavio.remote.ServiceFactory
import com.google.common.net.MediaType
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

class SurveyService(params: FeingoldServiceParams): FeingoldService(params, NetworkConfigurationType.SURVEY) {

    /**
     * Built once at construction, passing the JSON UTF-8 media type string to the inherited
     * createService.
     */
    private val service: SurveyServiceInterface = createService(SurveyServiceInterface::class.java, MediaType.JSON_UTF_8.toString())

    override fun getServiceType(): ServiceFactory.ServiceType = ServiceFactory.ServiceType.SURVEY

    private interface SurveyServiceInterface {
        @POST
        fun submitAnswers(@Url url: String, @Body answer: HashMap<String,Any>): Single<TemplateComponent>
    }

    fun submitAnswers(url: String, answers: HashMap<String,Any>): Single<TemplateComponent> {
        return service.submitAnswers(url, answers)
    }

}
