/*
 * Wraps RealAge assessment endpoints for one account through three lazily built RATService clients
 * and a ServiceFactory RealageService. Per-account calls combine the lazily captured accountId
 * with the configured RAT assessmentId.
 */
package com.syrira.realage.services

import com.brisavio.remote.RemoteException
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.RealageService
import com.syrira.realage.models.AnswersGroup
import com.syrira.realage.models.GeneralStatus
import com.syrira.realage.models.Page
import com.syrira.realage.models.SubmitAnswersResult
import com.syrira.realage.utils.FormatUtil
import com.syrira.realgreen.core.configuration.feature.FeatureConfigurationType
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.realgreen.core.configuration.feature.RATConfiguration
import com.syrira.services.SyriraService
import com.syrira.services.SyriraServiceParams
import io.reactivex.Single
import java.io.UnsupportedEncodingException

class RealAgeService(params: SyriraServiceParams) : SyriraService(params) {

    /**
     * Built once, on first use, against baseUrlRat.
     */
    private val ratService by lazy { createService(baseUrlRat, null, RATService::class.java) }

    private val ratFromPHRService by lazy {
        createService(urlRatFromPhr, null, RATService::class.java)
    }

    private val realageService by lazy {
        ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.REALAGE) as RealageService
    }

    /**
     * Evaluated once: if the ticket is null at first read, accountId stays null for this instance.
     */
    private val accountId     by lazy { ticketProvider?.ticket?.accountId }
    /**
     * Throws ClassCastException on first read if the RAT feature configuration is not a
     * RATConfiguration.
     */
    private val ratConf       by lazy { params.appConfiguration.getFeatureConfiguration(FeatureConfigurationType.RAT) as RATConfiguration }

    private val ratServiceWithBearerAuthen by lazy {
        createServiceWithBearerToken(baseUrlRatForBearer, RATService::class.java)
    }

    override fun getServiceType(): ServiceFactory.ServiceType = ServiceFactory.ServiceType.REALAGE_SYRIRA

    @Throws(RemoteException::class)
    fun getAssessments() = ratService.assessments
    @Throws(RemoteException::class)
    fun getAssessmentStatus() = ratService.getAssessmentStatus(accountId, ratConf.assessmentId)
    fun getGeneralStatus(): Single<GeneralStatus> {
        System.out.println("Requested general status")
        return realageService.status
    }
    @Throws(RemoteException::class)
    fun getFirstPage() = ratService.getFirstPage(accountId, ratConf.assessmentId)
    @Throws(RemoteException::class)
    fun getPage(moduleId: Int, pageId: Int) = ratService.getPage(accountId, ratConf.assessmentId, "" + moduleId, "" + pageId)
    @Throws(RemoteException::class, UnsupportedEncodingException::class)
    fun submitAnswer(page: Page): SubmitAnswersResult {
        val grouped = page.questions
        val questions = mutableMapOf<String,Any>()
        grouped.forEach({ q ->
            questions.set(q.questionId, AnswersGroup(q.getAnswers())) })
        val modulePage = page.pageNumber
        return ratService.submitAnswersResult(accountId, ratConf.assessmentId, FormatUtil.getModuleId(modulePage).toString(),
                FormatUtil.getPageId(modulePage).toString(), questions)
    }
    /**
     * Not cached: every read issues a new getCalculation call, and recommendationGroups behaves
     * the same way.
     */
    val calculation
        @Throws(RemoteException::class)
        get() = ratService.getCalculation(accountId, ratConf.assessmentId)
    val recommendationGroups
        @Throws(RemoteException::class)
        get() = ratService.getRecommendationGroups(accountId, ratConf.assessmentId)
    /**
     * Uses the bearer-token client on the PHR host and passes the caller's UTC offset as hours and
     * minutes.
     */
    fun getRealAgePDFReport(utcOffsetHours: Int,utcOffsetMinutes: Int) = ratServiceWithBearerAuthen.getRealAgePDFReport(accountId,utcOffsetHours,utcOffsetMinutes)

    /**
     * Sent through the PHR host client, with after passed through unchanged.
     */
    fun getAssessmentsHistory(after: Long) = ratFromPHRService.getAssessmentCompleted(entityWithAccountId, after)


    /**
     * These getters recompute on each read, but each client reads its URL only once, when it is
     * first built.
     */
    private val baseUrlRat get() = params.appConfiguration.networkConfiguration.getHostForFeature(NetworkConfigurationType.REALAGE) + "/rat/"
    /**
     * Resolves to the same PHR host as urlRatFromPhr.
     */
    private val baseUrlRatForBearer get() = params.appConfiguration.networkConfiguration.getHostForFeature(NetworkConfigurationType.PHR)
    private val urlRatFromPhr get() = params.appConfiguration.networkConfiguration.getHostForFeature(NetworkConfigurationType.PHR)

}
