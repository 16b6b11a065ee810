/*
 * Fetches medication details from the medication host through a Retrofit proxy built once with the
 * JSON UTF-8 media type. A single code is looked up by path, while the deprecated batch call turns
 * an ArrayList of codes into a CommaSeparatedList sent as one rxCode query value.
 */
package com.brisavio.remote.services

import com.brisavio.models.medicationdetail.MedicationDetail
import com.brisavio.models.medicationdetail.MedicationsDetail
import com.brisavio.remote.CommaSeparatedList
import com.brisavio.remote.ServiceFactory
import com.google.common.net.MediaType
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class MedicationDetailsService(params: FeingoldServiceParams) : FeingoldService(params, NetworkConfigurationType.MEDICATION) {

    private val proxy = createService(MedicationDetailsServiceInterface::class.java, MediaType.JSON_UTF_8.toString())

    override fun getServiceType() = ServiceFactory.ServiceType.MEDICATION_DETAILS_FEINGOLD

    /**
     * The rx code is placed in the URL path, not sent as a query parameter.
     */
    fun getMedicationDetailsById(rxCode: String): Single<MedicationDetail> =
            proxy.getMedicationDetailsById(rxCode)

    /**
     *
     * @return Single<MedicationsDetail>
     * @throws HttpException(404)
     *
     */
    @Deprecated(message = "the service method is deprecated")
    fun getMedicationsDetails(rxCodes: ArrayList <String>): Single<MedicationsDetail> =
            proxy.getMedicationsDetails(CommaSeparatedList.fromList(rxCodes))

    private interface MedicationDetailsServiceInterface {

        @GET("/medication/{rxCode}")
        fun getMedicationDetailsById(@Path("rxCode") rxCode: String): Single<MedicationDetail>

        /**
         * Returns 404 on the server side if the rxCodes do not belong to the US code system
         */
        @GET("/medication/byRxCodes")
        @Deprecated(message = "Returns 404 on the server side if the rxCodes do not belong to the US code system")
        fun getMedicationsDetails(@Query("rxCode") rxCodes: CommaSeparatedList?): Single<MedicationsDetail>
    }

}
