/*
 * Forwards each care-team call directly to the PHR service and returns its Rx Single or
 * Completable without extra mapping. Every call carries a nullable dependentId, where null means
 * the signed-in user. The two reset methods act only in that case: one clears the backend
 * new-entry count and the other clears the locally stored count.
 */
package com.syrira.realgreen.finddoctor.presentation.profile.repository

import com.brisavio.models.phr.CareTeam
import com.brisavio.remote.ServiceFactory
import com.syrira.phr.models.CareTeamPCP
import com.syrira.phr.models.DeleteModel
import com.syrira.phr.services.PHRService
import com.syrira.realgreen.core.repository.PreferenceStore

import io.reactivex.Completable
import io.reactivex.Single

class DoctorProfileDataRepository : DoctorProfileRepository {

    /**
     * Created once per repository; the cast throws at construction if the factory's PHR_SYRIRA
     * service is not a PHRService.
     */
    private val service: PHRService =
        ServiceFactory.getInstance().createService(
            ServiceFactory.ServiceType.PHR_SYRIRA
        ) as PHRService

    override fun getCareTeams(npi: String, dependentId: String?): Single<List<CareTeam>> {
        return service.getCareTeamByNpi(npi, dependentId)
    }

    override fun addCareTeamEntry(
        careTeams: List<CareTeam>,
        dependentId: String?
    ): Single<List<CareTeam>> {
        return service.addCareTeams(careTeams, dependentId)
    }

    override fun removeCareTeam(
        deleteModel: DeleteModel,
        id: String,
        dependentId: String?
    ): Completable {
        // The service takes the id before the delete model, the reverse of this method's parameter
        // order.
        return service.deleteCareTeams(id, deleteModel, dependentId)
    }

    override fun selectCareTeamProviderAsUserPCP(
        careTeamPCP: CareTeamPCP,
        dependentId: String?
    ): Single<CareTeamPCP> {
        return service.selectCareTeamProviderAsUserPCP(careTeamPCP, dependentId)
    }

    override fun unselectCareTeamProviderAsUserPCP(
        careTeamPCPs: List<CareTeamPCP>,
        dependentId: String?
    ): Single<List<CareTeamPCP>> {
        return service.unselectCareTeamProviderAsUserPCP(careTeamPCPs, dependentId)
    }

    override fun resetCountCareTeam(dependentId: String?): Completable {
        // For a dependent the backend is skipped and an already completed Completable is returned,
        // so resetCareTeamsCount only ever receives null.
        return if (dependentId != null) {
            Completable.complete()
        } else {
            service.resetCareTeamsCount(dependentId)
        }
    }

    override fun resetCountLocal(dependentId: String?) {
        if (dependentId != null) return

        // Reads the stored count object, zeroes only newCount and writes the same object back, so
        // its other fields keep their values.
        PreferenceStore.getCareTeamsCount().apply {
            this.newCount = 0
            PreferenceStore.setCareTeamCount(this)
        }
    }
}
