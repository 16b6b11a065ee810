/*
 * Contract for the registration flow. It covers the minimum age, locally saved user-name and
 * existing-user settings, and remote steps as Rx types: fetching and saving market configuration,
 * checking sponsor eligibility, checking whether an account exists, registering, and reporting a
 * skipped registration.
 */
package com.syrira.realgreen.repository.auth.registration;

import com.syrira.realgreen.core.configuration.network.Market;
import com.syrira.realgreen.core.configuration.network.SponsorMatchResponse;
import com.syrira.realgreen.core.model.UserAccountData;
import com.syrira.sso.models.Account;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface RegisterRepository {
    int getMinAge();

    void setUserNameSetting(String userName);

    void setExistingUserPreference(boolean existingUser);

    Single<Boolean> requestAndSaveConfiguration(Market market);

    Single<SponsorMatchResponse> checkEligibility(UserAccountData userAccountData);

    Single<Boolean> doesAccountExist(String userName);

    Single<Boolean> register(Account account);

    Completable reportSkip();
}
