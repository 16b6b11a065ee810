/*
 * Loads the signed-in user's profile and country from the SSO service into PreferenceStore. Each
 * loader does nothing when no email is stored, and it logs any failure instead of rethrowing it.
 * asyncInitUserProfile runs the profile load on an AsyncTask background thread.
 */
package com.syrira.realgreen.util;

import android.os.AsyncTask;

import com.brisavio.remote.RemoteException;
import com.brisavio.remote.ServiceFactory;
import com.google.common.base.Strings;
import com.syrira.realgreen.core.repository.PreferenceStore;
import com.syrira.realgreen.core.util.LogUtil;
import com.syrira.sso.models.User;
import com.syrira.sso.services.SSOService;

public class UserUtil {

    /**
     * Stores the avatar URL, then the first and last names joined by one space, then the gender.
     * An exception partway through leaves the earlier writes in place.
     */
    public static void initUserProfile(SSOService service) {
        String userEmail = PreferenceStore.getUserEmailSetting();
        if (!Strings.isNullOrEmpty(userEmail)) {
            try {
                User userResult = service.getUserProfile(userEmail);
                PreferenceStore.setUserAvatarUrlSetting(userResult.getAvatar());
                PreferenceStore.setUserName(userResult.getFirstName() + " " + userResult.getLastName());
                PreferenceStore.setUserGender(userResult.getGender());
            }
            catch (Exception e) {
                LogUtil.logException(e, true, true);
            }
        }
    }

    /**
     * The country comes from the account rather than the profile; the stored email only decides
     * whether the call is made.
     */
    public static void updateUserCountry(){
        SSOService ssoService = (SSOService) ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.SSO);
        String userEmail = PreferenceStore.getUserEmailSetting();
        if (!Strings.isNullOrEmpty(userEmail)) {
            try {
                PreferenceStore.setUserCountryCode(ssoService.getAccount().getCountry());

            }
            catch (Exception e) {
                LogUtil.logException(e, true, true);
            }
        }
    }

    public static void initUserProfile() {
        SSOService ssoService = (SSOService) ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.SSO);
        initUserProfile(ssoService);
    }

    public static void asyncInitUserProfile() throws RemoteException {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                UserUtil.initUserProfile();
                return null;
            }
        }.execute();
    }
}
