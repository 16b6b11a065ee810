package com.syrira.realgreen.repository.realage;

import com.syrira.realage.models.GeneralStatus;
import com.syrira.realgreen.core.model.RealAgeStatus;

import io.reactivex.Single;

/**
 * Repository handles interactions between app's local preferences and RealAge service.
 */

public interface RatScreenDeciderRepository {
    /**
     * Fetches the current status from the RealAge service.
     */
    Single<GeneralStatus> getRealAgeGeneralStatusRemotely();

    /**
     * Merges the status into the stored RealAgeStatus.
     */
    void saveRealAgePreferenceLocally(GeneralStatus generalStatus);

    RealAgeStatus getRealAgePreferenceLocally();
}
