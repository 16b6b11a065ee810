/*
 * Retrofit contract for fetching the top modal and marking a modal as viewed; getModal returns the
 * parsed item directly, while reportEngagement returns a Call the caller must execute or enqueue.
 */
package com.brisavio.remote.services

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface ModalService {

    @GET("/modals/topItem")
    @Throws(Exception::class)
    fun getModal(): ModalResponseItem?

    @PUT("/modals/{id}/viewed")
    @Throws(Exception::class)
    fun reportEngagement(@Path("id") modalId: String): Call<Void>

}
