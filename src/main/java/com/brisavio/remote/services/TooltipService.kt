/*
 * Retrofit contract for tooltips: getTooltips fetches them from /tooltips, and markEngaged posts a
 * batch of engagement items to /tooltips/engagements.
 */
package com.brisavio.remote.services

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface TooltipService  {
    @GET("/tooltips")
    @Throws(Exception::class)
    fun getTooltips(): List<TooltipResponseItem>

    @POST("/tooltips/engagements")
    @Throws(Exception::class)
    fun markEngaged(@Body output: List<TooltipEngagementItem>): Call<Void>
}
