/*
 * Exposes the RealAge program HTTP endpoints as RxJava Singles through two Retrofit proxies of one
 * interface built against the same host. Most calls read the accountId from ticketProvider and
 * send it in a request body or as a query value. Every question flow (first, next, back, jump,
 * update) posts to the same /programs-api/{category} endpoint. They differ only in the
 * QuestionRequest sent, mainly the "navigate" entry in its query map. The two graph calls go
 * through SSLProxy; all other calls use bearerProxy.
 */
package com.syrira.realgreen.realage.service

import com.brisavio.remote.ServiceFactory
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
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
import com.syrira.realgreen.realage.service.model.QuestionRequest
import com.syrira.realgreen.realage.service.model.RealAgeProgramRequest
import com.syrira.realgreen.realage.service.model.SleepHistoryGraphResponse
import com.syrira.realgreen.realage.util.RealAgeProgramUpdateAction
import com.syrira.services.SyriraService
import com.syrira.services.SyriraServiceParams
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

class RealAgeProgramService(params: SyriraServiceParams) : SyriraService(params) {

    companion object {
        /**
         * Public key name for the navigation entry that addParametersInfo writes into query maps.
         */
        const val KEY_NAVIGATE = "navigate"
        private const val VALUE_FIRST = "first"
        private const val VALUE_BACK = "back"
    }

    /**
     * Proxy created with a bearer token; used by every call except the two history-graph requests.
     */
    private val bearerProxy: RealAgeProgramProxy

    /**
     * Proxy created by createService with a null second argument; only getHistoryGraphForSleep and
     * getHistoryGraph use it.
     */
    private val SSLProxy: RealAgeProgramProxy

    init {
        bearerProxy = createServiceWithBearerToken(
            params.appConfiguration.networkConfiguration.getHostForFeature(NetworkConfigurationType.REALAGE_PROGRAM),
            RealAgeProgramProxy::class.java
        )
        SSLProxy = createService(
            params.appConfiguration.networkConfiguration.getHostForFeature(NetworkConfigurationType.REALAGE_PROGRAM),
            null,
            RealAgeProgramProxy::class.java
        )
    }

    private fun createNavigateMap(direction: String): Map<String, String> {
        return mapOf(KEY_NAVIGATE to direction)
    }

    override fun getServiceType(): ServiceFactory.ServiceType {
        return ServiceFactory.ServiceType.REALAGE_PROGRAM
    }

    /**
     * Precondition: ticketProvider and its ticket's accountId must be non-null. Otherwise ticket!!
     * throws NullPointerException here, before any Single exists, instead of signalling onError.
     */
    fun getCategory(): Single<CategoryResponse> {
        val ticket = ticketProvider?.getTicket()?.accountId
        return bearerProxy.getPrograms(RealAgeProgramRequest(ticket!!))
    }

    fun hideHabits(category: String): Single<HideHabitsModuleResponse> {
        val ticket = ticketProvider?.getTicket()?.accountId
        return bearerProxy.hideHabits(category, RealAgeProgramRequest(ticket!!))
    }

    /**
     * Requests the page after the given question. The question's id and the current findings go
     * into the request, and no "navigate" entry is added.
     */
    fun getQuestion(category: String, question: Question? = null, currentFindings: Map<String, Any>?, queryParameters: HashMap<String, Any>?): Single<Page> {
        val questionRequest = getQuestionRequest(question, currentFindings, queryParameters)
        return bearerProxy.getQuestion(category, questionRequest)
    }

    private fun getQuestionRequest(question: Question?, currentFindings: Map<String, Any>?, queryParameters: HashMap<String, Any>?): QuestionRequest {
        val ticket = ticketProvider?.getTicket()?.accountId
        val id = question?.id
        // The caller's map is copied, so later changes to it do not reach the request; a null map
        // stays null.
        val nullQueries: Map<String, Any>? = queryParameters?.toMutableMap()
        return QuestionRequest(ticket!!, nullQueries, id, currentFindings)
    }

    fun getFirstQuestion(category: String, queryParameters: HashMap<String, Any>?): Single<Page> {
        val firstQuestionRequest = getFirstQuestionRequest(queryParameters)
        return bearerProxy.getQuestion(category, firstQuestionRequest)
    }

    /**
     * Builds a request with "navigate" set to "first" and no question id.
     */
    private fun getFirstQuestionRequest(queryParameters: HashMap<String, Any>?): QuestionRequest {
        val ticket: String? = ticketProvider?.getTicket()?.accountId
        val queryMap = addParametersInfo(queryParameters, VALUE_FIRST)
        return QuestionRequest(ticket!!, queryMap)
    }

    fun getPreviousQuestion(category: String, questionId: String, queryParameters: HashMap<String, Any>?): Single<Page> {
        val previousQuestionRequest = getPreviousQuestionRequest(questionId, queryParameters)
        return bearerProxy.getQuestion(category, previousQuestionRequest)
    }

    /**
     * Sends "navigate"="back" together with the current questionId, from which the previous page
     * is resolved.
     */
    private fun getPreviousQuestionRequest(questionId: String, queryParameters: HashMap<String, Any>?): QuestionRequest {
        val ticket = ticketProvider?.getTicket()?.accountId
        val queries = addParametersInfo(queryParameters, VALUE_BACK)
        return QuestionRequest(ticket!!, queries, questionId)
    }

    fun getQuestionForUpdate(category: String, updateAction: RealAgeProgramUpdateAction, queryParameters: HashMap<String, Any>?): Single<Page> {
        val updateQuestionRequest = getUpdateQuestionRequest(category, updateAction, queryParameters)
        return bearerProxy.getQuestion(category, updateQuestionRequest)
    }

    fun navigateToQuestion(category: String, elementId: String, queryParameters: HashMap<String, Any>?): Single<Page> {
        val questionRequest = buildNavigateToQuestionRequest(elementId, queryParameters)
        return bearerProxy.getQuestion(category, questionRequest)
    }

    /**
     * The element id itself becomes the "navigate" value, e.g. elementId "q7" gives
     * {"navigate":"q7"}.
     */
    private fun buildNavigateToQuestionRequest(elementId: String, queryParameters: HashMap<String, Any>?): QuestionRequest {
        val ticket: String? = ticketProvider?.getTicket()?.accountId
        val queryMap = addParametersInfo(queryParameters, elementId)
        return QuestionRequest(ticket!!, queryMap)
    }

    private fun getUpdateQuestionRequest(category: String, updateAction: RealAgeProgramUpdateAction, queryParameters: HashMap<String, Any>?): QuestionRequest {
        // Example: category "Sleep" with UPDATE_GOAL gives "SleepGoal", and with
        // UPDATE_ACTION_STEPS gives "SleepActions". Being a when expression over the enum, adding
        // a constant requires a new branch here.
        val navigation = when (updateAction) {
            RealAgeProgramUpdateAction.UPDATE_GOAL -> category + "Goal"
            RealAgeProgramUpdateAction.UPDATE_ACTION_STEPS -> category + "Actions"
        }
        val queryMap = addParametersInfo(queryParameters, navigation)
        val ticket = ticketProvider?.getTicket()?.accountId
        return QuestionRequest(ticket!!, queryMap)
    }


    /**
     * Copies the caller's map, or starts an empty one when it is null, then sets kay to value,
     * overwriting any existing entry. Example: {"lang":"en"} with "back" gives
     * {"lang":"en","navigate":"back"}, and null with "first" gives {"navigate":"first"}.
     */
    private fun addParametersInfo(queryParameters: HashMap<String, Any>?, value: String, kay: String = KEY_NAVIGATE) : Map<String, Any> {
        val nullQueries = queryParameters?.toMutableMap()?: mutableMapOf()
        nullQueries[kay] = value
        return nullQueries
    }


    fun leaveProgram(category: String): Single<LeaveProgramResponse> {
        val ticket: String? = ticketProvider?.getTicket()?.accountId
        return bearerProxy.leaveProgram(category, RealAgeProgramRequest(ticket!!))
    }

    fun getEnrolledProgram(): Single<EnrolledProgramResponse> {
        val ticket: String? = ticketProvider?.getTicket()?.accountId
        return bearerProxy.getEnrolledProgram(RealAgeProgramRequest(ticket!!))
    }

    /**
     * Only the first element's user gets entityWithAccountId, and the caller's object is changed
     * in place. An empty list throws IndexOutOfBoundsException, and a null user leaves the data
     * unchanged.
     */
    fun sendQrCodeData(offeringCode : String,data: List<TemperatureData>): Single<List<TemperatureScanResponse>> {
        data[0].user?.entityReference = entityWithAccountId
        return bearerProxy.sendQrCodeData(offeringCode, data)
    }

        /**
         * Uses SSLProxy rather than bearerProxy. The same accountId non-null precondition applies,
         * enforced by account!!.
         */
        fun getHistoryGraphForSleep(program: String,startDate: String): Single<SleepHistoryGraphResponse> {
        val account= ticketProvider?.getTicket()?.accountId
       // The graph endpoints take the raw accountId as "user", while the realage GET endpoints
       // take entityWithAccountId as "account".
       return SSLProxy.getGraphDetailsForSleep(program,account!!,startDate)
    }

    /**
     * Unlike the POST calls, these GET calls send entityWithAccountId as the "account" query value
     * instead of a request body.
     */
    fun getRecommendations(): Single<Recommendations> {
        return bearerProxy.getRecommendations(entityWithAccountId)
    }
    fun getPostRatDataInsight(): Single<PostRatInsight> {
        return bearerProxy.getPostRatDataInsight(entityWithAccountId)
    }

     fun getRealAgeStatus(category : String):Single<Result>{
        return bearerProxy.getRealAgeStatus(category, entityWithAccountId)
     }

    /**
     * Same URL as getHistoryGraphForSleep with the same user and startDate arguments; only the
     * parsed response type differs.
     */
    fun getHistoryGraph(program: String,startDate: String): Single<HistoryGraphResponse> {
        val account= ticketProvider?.getTicket()?.accountId
       return SSLProxy.getGraphDetails(program,account!!,startDate)
    }

    /**
     * Retrofit interface implemented by both proxies. Paths begin with "/", so Retrofit resolves
     * them from the host root.
     */
    private interface RealAgeProgramProxy {

        @POST("/programs-api/realage/landing")
        fun getPrograms(@Body request: RealAgeProgramRequest): Single<CategoryResponse>

        /**
         * Shared by all question flows. The body defaults to null, but every caller in this class
         * passes a built QuestionRequest.
         */
        @POST("/programs-api/{category}")
        fun getQuestion(
            @Path("category") category: String,
            @Body request: QuestionRequest? = null
        ): Single<Page>

        @POST("/programs-api/realage/hidehabit/{category}")
        fun hideHabits(
            @Path("category") category: String,
            @Body request: RealAgeProgramRequest
        ): Single<HideHabitsModuleResponse>

        @POST("/programs-api/realage/leave/{category}")
        fun leaveProgram(
            @Path("category") category: String,
            @Body request: RealAgeProgramRequest
        ): Single<LeaveProgramResponse>

        @POST("/programs-api/realage/url")
        fun getEnrolledProgram(
            @Body request: RealAgeProgramRequest
        ): Single<EnrolledProgramResponse>

        @POST("/programs-api/programs/{offeringCode}/events/partner")
        fun sendQrCodeData(
            @Path("offeringCode") offeringCode : String,
            @Body request: List<TemperatureData>
        ): Single<List<TemperatureScanResponse>>

        /**
         * The fixed source=gdt query is part of the path template, and Retrofit appends user and
         * startDate after it.
         */
        @GET("/health-tracker/trackers/{program}/history?source=gdt")
        fun getGraphDetailsForSleep(
            @Path("program") program: String,
            @Query("user") userId: String,
            @Query("startDate") startdate: String
        ): Single<SleepHistoryGraphResponse>

        @GET("/programs-api/realage/improve-your-realage")
        fun getRecommendations(
            @Query("account") userId: String
        ):  Single<Recommendations>

        @GET("/programs-api/realAge/post-rat-insight")
        fun getPostRatDataInsight(
            @Query("account") userId: String
        ):  Single<PostRatInsight>

        @GET("/programs-api/realage/status/{category}")
        fun getRealAgeStatus(
            @Path("category") category: String,
            @Query("account") userId: String
        ):  Single<Result>

        /**
         * Identical endpoint to getGraphDetailsForSleep, declared again so the response can be
         * parsed as HistoryGraphResponse.
         */
        @GET("/health-tracker/trackers/{program}/history?source=gdt")
        fun getGraphDetails(
            @Path("program") program: String,
            @Query("user") userId: String,
            @Query("startDate") startdate: String
        ): Single<HistoryGraphResponse>
    }
}
