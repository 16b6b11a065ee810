package com.syrira.realgreen.finddoctor.presentation.profile.repository

import com.brisavio.models.phr.CareTeam
import com.syrira.phr.models.CareTeamPCP
import com.syrira.phr.models.DeleteModel

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Care-team operations for the doctor profile. Every dependentId defaults to null, and only null
 * lets the count resets take effect.
 */
interface DoctorProfileRepository{
    /**
     * Adds the given entries to the user's care team
     */
    fun addCareTeamEntry(careTeams: List<CareTeam>, dependentId: String? = null): Single<List<CareTeam>>

    fun removeCareTeam(deleteModel: DeleteModel, id: String, dependentId: String? = null): Completable

    fun selectCareTeamProviderAsUserPCP(careTeamPCP: CareTeamPCP, dependentId: String? = null): Single<CareTeamPCP>

    fun unselectCareTeamProviderAsUserPCP(careTeamPCPs: List<CareTeamPCP>, dependentId: String? = null): Single<List<CareTeamPCP>>

    /**
     * Call backend to reset the number of new notification
     */
    fun resetCountCareTeam(dependentId: String? = null): Completable

    /**
     * Reset the local app counter
     */
    fun resetCountLocal(dependentId: String? = null)

    fun getCareTeams(npi: String, dependentId: String? = null): Single<List<CareTeam>>

}
