/*
 * Contract for fetching the assessment PDF report as a raw HTTP response.
 */
package com.syrira.realgreen.repository.realage

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * RAT get PDF report.
 */
interface RatReportRepository {

    fun getPDFReport(): Single<Response<ResponseBody>>
}
