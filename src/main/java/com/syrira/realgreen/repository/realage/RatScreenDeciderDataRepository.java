/*
 * Fetches the RealAge general status from the remote service and mirrors part of it into the
 * RealAgeStatus kept in PreferenceStore, which the local getter returns as stored.
 */
package com.syrira.realgreen.repository.realage;

import com.brisavio.remote.ServiceFactory;
import com.brisavio.remote.services.RealageService;
import com.syrira.realage.models.GeneralStatus;
import com.syrira.realgreen.core.model.RealAgeStatus;
import com.syrira.realgreen.core.repository.PreferenceStore;

import io.reactivex.Single;

public class RatScreenDeciderDataRepository implements RatScreenDeciderRepository {
    @Override
    public Single<GeneralStatus> getRealAgeGeneralStatusRemotely() {
        // The service is created on each call, so every fetch goes through the factory.
        RealageService realageService = (RealageService) ServiceFactory.getInstance()
                .createService(ServiceFactory.ServiceType.REALAGE);
        return realageService.getStatus();
    }

    @Override
    public void saveRealAgePreferenceLocally(GeneralStatus generalStatus) {
        // Updates the existing stored status in place, so fields not copied below keep their
        // values. Only when nothing is stored does it start from RealAgeStatus.getInstance().
        RealAgeStatus realAgeStatus = PreferenceStore.getRealAgeStatusSetting();
        if (realAgeStatus == null) {
            realAgeStatus = RealAgeStatus.getInstance();
        }

        realAgeStatus.setBiologicalAge(generalStatus.getCalendarAge());
        realAgeStatus.setCompleted(generalStatus.isEverFinishedAnyTest());
        realAgeStatus.setPercentCompleted(generalStatus.getProgressPercent());
        realAgeStatus.setRealAgeValue(generalStatus.getRealAge());
        PreferenceStore.setRealAgeStatusSetting(realAgeStatus);
    }

    @Override
    public RealAgeStatus getRealAgePreferenceLocally() {
        return PreferenceStore.getRealAgeStatusSetting();
    }
}
