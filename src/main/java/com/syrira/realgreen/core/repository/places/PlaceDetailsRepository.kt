package com.syrira.realgreen.core.repository.places

import com.brisavio.models.content.DetailMapPlace
import com.brisavio.models.content.MapPlaceResult

import io.reactivex.Single

/**
 * Place Details Repository
 */
interface PlaceDetailsRepository {
    /**
     * Place search
     */
    fun getPlaceSearch(searchKey: String, location: String, type: String?, radius: Int): Single<MapPlaceResult>

    /**
     * Place Details
     */
    fun getPlaceDetails(reference: String, language: String?): Single<DetailMapPlace>

    /**
     * Get Image url
     */
    fun getGoogleImageUrl(imageReference: String) : String
}
