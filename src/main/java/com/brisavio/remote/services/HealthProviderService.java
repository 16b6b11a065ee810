/*
 * Exposes the health provider endpoints as RxJava Singles. It offers paged lists of insurance
 * plans and specialties, lookups of one plan, physician or specialty by id, and a filtered, paged
 * physician search. Each public method forwards to a Retrofit proxy created once in the
 * constructor for the HEALTHPROVIDER host. The physician search is the only method that reshapes
 * its input, turning three string lists into CommaSeparatedList values before the call.
 */
package com.brisavio.remote.services;

import com.brisavio.models.healthprovider.Gender;
import com.brisavio.models.healthprovider.InsurancePlan;
import com.brisavio.models.healthprovider.NetworkStatus;
import com.brisavio.models.healthprovider.Specialty;
import com.brisavio.remote.CommaSeparatedList;
import com.brisavio.remote.ServiceFactory;
import com.brisavio.remote.responses.PaginationResponse;
import com.brisavio.remote.responses.PhysicianPaginationResponse;
import com.brisavio.remote.responses.healthprovider.InsuranceResponse;
import com.brisavio.remote.responses.healthprovider.PhysicianResponse;
import com.brisavio.remote.responses.healthprovider.SpecialtyResponse;
import com.google.common.net.MediaType;
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class HealthProviderService extends FeingoldService {
    private interface HealthProviderProxy {
        @GET("/healthprovider/insurance")
        Single<PaginationResponse<InsurancePlan>> getInsurances(@Query("pageSize") Integer pageSize, @Query("pageNumber") Integer pageNumber);

        @GET("/healthprovider/insurance/{id}")
        Single<InsuranceResponse> getInsurance(@Path("id") String id);

        /**
         * Only this search uses the v2 path; the by-id physician lookup uses the unversioned one.
         * The enum, CommaSeparatedList, Boolean and Double values are sent as their toString()
         * text, since the Gson converter supplies no string converter.
         */
        @GET("/healthprovider/v2/physician")
        Single<PhysicianPaginationResponse> getPhysicians(
                @Query("mode") NetworkStatus mode,
                @Query("term") String term,
                @Query("specialtyId") CommaSeparatedList specialtyId,
                @Query("insurancePlanId") CommaSeparatedList insurancePlanId,
                @Query("language") CommaSeparatedList language,
                @Query("gender") Gender gender,
                @Query("treatsChildren") Boolean treatsChildren,
                @Query("usesElectronicRecords") Boolean usesElectronicRecords,
                @Query("yearsOfExperience") Integer yearsOfExperience,
                @Query("userLocationLatitude") Double userLocationLatitude,
                @Query("userLocationLongitude") Double usesLocationLongitude,
                @Query("searchAreaLatitude") Double searchAreaLatitude,
                @Query("searchAreaLongitude") Double searchAreaLongitude,
                @Query("searchAreaRadius") Double searchAreaRadius,
                @Query("pageSize") Integer pageSize,
                @Query("pageNumber") Integer pageNumber
        );

        @GET("/healthprovider/physician/{id}")
        Single<PhysicianResponse> getPhysician(@Path("id") String id);

        @GET("/healthprovider/specialty")
        Single<PaginationResponse<Specialty>> getSpecialities(@Query("pageSize") Integer pageSize, @Query("pageNumber") Integer pageNumber);

        @GET("/healthprovider/specialty/{id}")
        Single<SpecialtyResponse> getSpeciality(@Path("id") String id);
    }

    private HealthProviderProxy proxy;

    public HealthProviderService(FeingoldServiceParams params) {
        super(params, NetworkConfigurationType.HEALTHPROVIDER);
        // Built once after the superclass constructor has set params and the converter; every
        // public method shares this proxy.
        proxy = createService(HealthProviderProxy.class, MediaType.JSON_UTF_8.toString());
    }

    @Override
    protected ServiceFactory.ServiceType getServiceType() {
        return ServiceFactory.ServiceType.HEALTH_PROVIDER;
    }

    /**
     * pageSize and pageNumber are passed through as given, with no defaults or bounds applied
     * here.
     */
    public Single<PaginationResponse<InsurancePlan>> getInsurances(Integer pageSize, Integer pageNumber) {
        return proxy.getInsurances(pageSize, pageNumber);
    }

    public Single<InsuranceResponse> getInsurance(String id) {
        return proxy.getInsurance(id);
    }

    /**
     * Takes plain string lists for the three multi-value filters. The usesLocationLongitude
     * argument goes to the userLocationLongitude query parameter.
     */
    public Single<PhysicianPaginationResponse> getPhysicians(
            NetworkStatus mode,
            String term,
            List<String> specialtyId,
            List<String> insurancePlanId,
            List<String> language,
            Gender gender,
            Boolean treatsChildren,
            Boolean usesElectronicRecords,
            Integer yearsOfExperience,
            Double userLocationLatitude,
            Double usesLocationLongitude,
            Double searchAreaLatitude,
            Double searchAreaLongitude,
            Double searchAreaRadius,
            Integer pageSize,
            Integer pageNumber
    ) {
        // Arguments must stay in the proxy's declared order. The Doubles and Integers are
        // positional, so swapping two of the same type still compiles but sends the values under
        // the wrong query names.
        return proxy.getPhysicians(
                mode,
                term,
                CommaSeparatedList.Companion.fromList(specialtyId),
                CommaSeparatedList.Companion.fromList(insurancePlanId),
                CommaSeparatedList.Companion.fromList(language),
                gender,
                treatsChildren,
                usesElectronicRecords,
                yearsOfExperience,
                userLocationLatitude,
                usesLocationLongitude,
                searchAreaLatitude,
                searchAreaLongitude,
                searchAreaRadius,
                pageSize,
                pageNumber
        );
    }

    /**
     * Retrofit URL-encodes the id before inserting it into the path.
     */
    public Single<PhysicianResponse> getPhysician(String id) {
        return proxy.getPhysician(id);
    }

    /**
     * Same paging pass-through as getInsurances.
     */
    public Single<PaginationResponse<Specialty>> getSpecialities(Integer pageSize, Integer pageNumber) {
        return proxy.getSpecialities(pageSize, pageNumber);
    }

    public Single<SpecialtyResponse> getSpeciality(String id) {
        return proxy.getSpeciality(id);
    }
}
