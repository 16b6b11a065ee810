/*
 * Implements RealAgeProgramRepository by forwarding each call to a RealAgeProgramService that is
 * obtained once from ServiceFactory. Each Single from the service is returned as is, so
 * subscription, threading and error handling stay with the callers. Two members break that
 * pattern. createTrack builds a GreenDayService on each call, and isRapEnable reads a feature
 * toggle synchronously instead of returning a Single.
 */
package com.syrira.realgreen.realage.repository

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.requests.TrackerRequest
import com.brisavio.remote.responses.GdtResponse
import com.brisavio.remote.services.GreenDayService
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureToggleType
import com.syrira.realgreen.realage.model.CategoryResponse
import com.syrira.realgreen.realage.model.EnrolledProgramResponse
import com.syrira.realgreen.realage.model.Page
import com.syrira.realgreen.realage.model.PostRatInsight
import com.syrira.realgreen.realage.model.Recommendations
import com.syrira.realgreen.realage.model.Result
import com.syrira.realgreen.realage.model.question.Question
import com.syrira.realgreen.realage.scan.TemperatureData
import com.syrira.realgreen.realage.scan.TemperatureScanResponse
import com.syrira.realgreen.realage.service.RealAgeProgramService
import com.syrira.realgreen.realage.service.model.HideHabitsModuleResponse
import com.syrira.realgreen.realage.service.model.HistoryGraphResponse
import com.syrira.realgreen.realage.service.model.LeaveProgramResponse
import com.syrira.realgreen.realage.service.model.SleepHistoryGraphResponse
import com.syrira.realgreen.realage.util.RealAgeProgramUpdateAction

import io.reactivex.Single

class RealAgeProgramDataRepository : RealAgeProgramRepository {

    /**
     * Resolved once per repository instance, when it is constructed. If the factory returns
     * another type for REALAGE_PROGRAM, the cast throws ClassCastException and construction fails.
     */
    private val realAgeProgramService =
        ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.REALAGE_PROGRAM) as RealAgeProgramService

    override fun getRealAgeStatus(category: String): Single<Result> {
        return realAgeProgramService.getRealAgeStatus(category)
    }

    override fun getRecommendations(): Single<Recommendations> {
        return realAgeProgramService.getRecommendations()
    }

    override fun getPostRatDataInsight(): Single<PostRatInsight> {
        return realAgeProgramService.getPostRatDataInsight()
    }

    override fun getFirstQuestion(
        category: String,
        queryParameters: HashMap<String, Any>?
    ): Single<Page> {
        return realAgeProgramService.getFirstQuestion(category, queryParameters)
    }

    /**
     * The defaults for question and currentFindings come from the interface declaration, since an
     * override cannot redeclare them; nulls are forwarded to the service unchanged.
     */
    override fun getQuestion(
        category: String,
        question: Question?,
        currentFindings: Map<String, Any>?,
        queryParameters: HashMap<String, Any>?
    ): Single<Page> {
        return realAgeProgramService.getQuestion(category, question, currentFindings, queryParameters)
    }

    override fun getPreviousQuestion(
        category: String,
        questionId: String,
        queryParameters: HashMap<String, Any>?
    ): Single<Page> {
        return realAgeProgramService.getPreviousQuestion(category, questionId, queryParameters)
    }

    /**
     * The update action and the category go to a separate service endpoint from plain forward
     * navigation.
     */
    override fun getQuestionForUpdate(
        category: String,
        updateAction: RealAgeProgramUpdateAction,
        queryParameters: HashMap<String, Any>?
    ): Single<Page> {
        return realAgeProgramService.getQuestionForUpdate(category, updateAction, queryParameters)
    }

    override fun navigateToQuestion(
        category: String,
        elementId: String,
        queryParameters: HashMap<String, Any>?
    ): Single<Page> {
        return realAgeProgramService.navigateToQuestion(category, elementId, queryParameters)
    }

    override fun leaveProgram(category: String): Single<LeaveProgramResponse> {
        return realAgeProgramService.leaveProgram(category)
    }

    override fun getEnrolledProgram(): Single<EnrolledProgramResponse> {
        return realAgeProgramService.getEnrolledProgram()
    }

    override fun getCategory(): Single<CategoryResponse> {
        return realAgeProgramService.getCategory()
    }

    override fun hideHabits(category: String): Single<HideHabitsModuleResponse> {
        return realAgeProgramService.hideHabits(category)
    }

    /**
     * Sleep history has its own endpoint and response type; the general history graph below goes
     * to getHistoryGraph with the same program and startDate arguments.
     */
    override fun getHistoryGraphDetailsForSleep(
        program: String,
        startDate: String
    ): Single<SleepHistoryGraphResponse> {
        return realAgeProgramService.getHistoryGraphForSleep(program, startDate)
    }

    override fun getHistoryGraphForprogram(
        program: String,
        startDate: String
    ): Single<HistoryGraphResponse> {
        return realAgeProgramService.getHistoryGraph(program, startDate)
    }

    override fun createTrack(request: TrackerRequest): Single<GdtResponse> {
        // Unlike the program service, this GreenDayService is created on each call and is not
        // kept, and the cast throws ClassCastException if the factory returns another type.
        val service =
            ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService
        // map { it } is an identity mapping, so the tracker response and any error pass through
        // unchanged.
        return service.createTracker(request).map { it }
    }

    override fun isRapEnable(): Boolean {
        // Constructs a new ConfigurationManager on each call and answers at once rather than
        // through a Single.
        return ConfigurationManager().configuration.isFeatureEnabled(FeatureToggleType.REALAGE_PROGRAM)
    }

    override fun sendQrData(
        offeringCode: String,
        data: List<TemperatureData>
    ): Single<List<TemperatureScanResponse>> {
        // The method names differ, but the offering code and the temperature readings are
        // forwarded as they are, and the service answers with a list of scan responses.
        return realAgeProgramService.sendQrCodeData(offeringCode, data)
    }
}
