/*
 * Declares the data operations of the RealAge program. They cover question navigation by category,
 * status, recommendations, insights, enrollment, leaving, history graphs, temperature scan upload
 * and tracker creation. Every member except isRapEnable returns an RxJava Single, which emits one
 * value or an error. isRapEnable returns a plain Boolean.
 */
package com.syrira.realgreen.realage.repository

import com.brisavio.remote.requests.TrackerRequest
import com.brisavio.remote.responses.GdtResponse
import com.syrira.realgreen.realage.model.CategoryResponse
import com.syrira.realgreen.realage.model.EnrolledProgramResponse
import com.syrira.realgreen.realage.model.Page
import com.syrira.realgreen.realage.model.PostRatInsight
import com.syrira.realgreen.realage.model.Recommendations
import com.syrira.realgreen.realage.model.Result
import com.syrira.realgreen.realage.model.question.Question
import com.syrira.realgreen.realage.scan.TemperatureData
import com.syrira.realgreen.realage.scan.TemperatureScanResponse
import com.syrira.realgreen.realage.service.model.HideHabitsModuleResponse
import com.syrira.realgreen.realage.service.model.HistoryGraphResponse
import com.syrira.realgreen.realage.service.model.LeaveProgramResponse
import com.syrira.realgreen.realage.service.model.SleepHistoryGraphResponse
import com.syrira.realgreen.realage.util.RealAgeProgramUpdateAction

import io.reactivex.Single

interface RealAgeProgramRepository {
    fun getRealAgeStatus(category: String): Single<Result>
    fun getRecommendations(): Single<Recommendations>
    fun getPostRatDataInsight(): Single<PostRatInsight>
    /**
     * queryParameters is nullable here and in every navigation call, but it has no default, so
     * callers must always pass it, even as null.
     */
    fun getFirstQuestion(category: String, queryParameters: HashMap<String, Any>?): Single<Page>
    /**
     * question and currentFindings default to null, so a caller can request a page with only the
     * category and queryParameters.
     */
    fun getQuestion(
        category: String, question: Question? = null,
        currentFindings: Map<String, Any>? = null,
        queryParameters: HashMap<String, Any>?
    ): Single<Page>

    /**
     * Steps back from the question with the given questionId.
     */
    fun getPreviousQuestion(
        category: String,
        questionId: String,
        queryParameters: HashMap<String, Any>?
    ): Single<Page>

    fun getQuestionForUpdate(
        category: String, updateAction: RealAgeProgramUpdateAction,
        queryParameters: HashMap<String, Any>?
    ): Single<Page>

    /**
     * Jumps directly to the element with the given elementId, instead of moving one step forward
     * or back.
     */
    fun navigateToQuestion(
        category: String,
        elementId: String,
        queryParameters: HashMap<String, Any>?
    ): Single<Page>

    fun leaveProgram(category: String): Single<LeaveProgramResponse>

    fun getEnrolledProgram(): Single<EnrolledProgramResponse>

    fun getCategory(): Single<CategoryResponse>

    fun hideHabits(category: String): Single<HideHabitsModuleResponse>

    fun getHistoryGraphDetailsForSleep(
        program: String,
        startDate: String
    ): Single<SleepHistoryGraphResponse>

    /**
     * Covers non-sleep programs; startDate is a String whose format is left to the implementation.
     */
    fun getHistoryGraphForprogram(
        program: String,
        startDate: String
    ): Single<HistoryGraphResponse>

    fun createTrack(request: TrackerRequest): Single<GdtResponse>

    /**
     * The only synchronous member; it reports whether the RealAge program feature is enabled.
     */
    fun isRapEnable(): Boolean

    fun sendQrData(
        offeringCode: String,
        data: List<TemperatureData>
    ): Single<List<TemperatureScanResponse>>
}
