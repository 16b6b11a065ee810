package com.syrira.realage.services;

import com.syrira.realage.models.Assessment;
import com.syrira.realage.models.AssessmentHistory;
import com.syrira.realage.models.AssessmentStatus;
import com.syrira.realage.models.Calculation;
import com.syrira.realage.models.Page;
import com.syrira.realage.models.RecommendationGroup;
import com.syrira.realage.models.SubmitAnswersResult;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The RealAge test endpoints. Relative paths resolve under the ".../rat/" base of the REALAGE host;
 * the "/"-prefixed ones are called on the PHR host. Methods returning a plain object block until
 * the response arrives.
 */
public interface RATService {

    @GET("assessments")
    List<Assessment> getAssessments();

    @GET("{accountId}/assessments/{assessmentId}/status")
    AssessmentStatus getAssessmentStatus(@Path("accountId") String accountId, @Path("assessmentId") String assessmentId);

    @GET("{accountId}/assessments/{assessmentId}/pages/first")
    Page getFirstPage(@Path("accountId") String accountId, @Path("assessmentId") String assessmentId);

    @GET("{accountId}/assessments/{assessmentId}/modules/{moduleId}/pages/{pageId}")
    Page getPage(@Path("accountId") String accountId, @Path("assessmentId") String assessmentId,
                 @Path("moduleId") String moduleId, @Path("pageId") String pageId);

    /**
     * The body maps each question id to the group of its answers.
     */
    @POST("{accountId}/assessments/{assessmentId}/modules/{moduleId}/pages/{pageId}")
    SubmitAnswersResult submitAnswersResult(@Path("accountId") String accountId, @Path("assessmentId") String assessmentId,
                                            @Path("moduleId") String moduleId, @Path("pageId") String pageId,
                                            @Body Map<String, Object> questions);

    @GET("{accountId}/assessments/{assessmentId}/calculation")
    Calculation getCalculation(@Path("accountId") String accountId, @Path("assessmentId") String assessmentId);

    @GET("{accountId}/assessments/{assessmentId}/recommendations")
    List<RecommendationGroup> getRecommendationGroups(@Path("accountId") String accountId, @Path("assessmentId") String assessmentId);

    @GET("/realage/report")
    Single<Response<ResponseBody>> getRealAgePDFReport(@Query("accountId") String accountId,
                                                       @Query("utcOffsetHours") int utcOffsetHours,
                                                       @Query("utcOffsetMinutes") int utcOffsetMinutes);

    @GET("/health-profile/realage/assessments")
    Single<List<AssessmentHistory>> getAssessmentCompleted(@Query("entity") String entity, @Query("after") long after);
}
