/*
 * Implements PlaceDetailsRepository by passing each call on to a PlacesService that this class
 * creates itself. The API key given at construction is added to every request. Only the search
 * changes its input before passing it on.
 */
package com.syrira.realgreen.core.repository.places

import com.brisavio.models.content.DetailMapPlace
import com.brisavio.models.content.MapPlaceResult
import com.syrira.realgreen.core.services.PlacesService

import io.reactivex.Single

class PlaceDetailsDataRepository(private val apiKey: String): PlaceDetailsRepository {
    private val service = PlacesService()

    override fun getPlaceSearch(searchKey: String, location: String, type: String?, radius: Int): Single<MapPlaceResult> {
        // Only the first word of the search key is sent to the service
        val searchKeyValue = searchKey.split(" ").first()
        // For "green park" the service receives "green". A key that starts with a space yields an
        // empty string, because split keeps the empty piece before the first space.
        return service.placesSearch(location, radius, type, searchKeyValue, apiKey)
    }

    override fun getPlaceDetails(reference: String, language: String?): Single<DetailMapPlace> {
        // The service takes language before reference, so the argument order here is the reverse
        // of this method's own parameters.
        return service.placeDetails(language, reference, apiKey)
    }

    override fun getGoogleImageUrl(imageReference: String) :String{
        return service.getGoogleImageUrl(imageReference,apiKey)
    }
}
