/*
 * Syncs the app theme with the remote user settings. Attaching a view fetches the settings and
 * stores them in PreferenceStore, and saving sends the theme under the key "theme". Failures are
 * only logged.
 */
package com.syrira.realgreen.presenter.appearance

import com.brisavio.utils.handleDisposable
import com.syrira.realgreen.core.model.UserSettingData
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.repository.usersetting.UserSettingRepository
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.host.settings.appearance.AppearanceMvpView

class AppearancePresenter(val repository: UserSettingRepository) :
    BasePresenter<AppearanceMvpView>() {
    fun saveAppThemeRemotely(theme: String) {
        // The lambda receives the error and logs it.
        handleDisposable(
        repository.putUserSettings("theme",theme)
            .withDefaultSchedulers()
    ){
            L.e(it.message, it)
    }
    }

    /**
     *
     * Retrieving and storing fresh user Settings value
     */
    fun getAppThemeRemotely() {
        addDisposable(repository.getUserSettings().withDefaultSchedulers()
            .subscribe({
                // The fetched settings are wrapped in UserSettingData before they are stored.
                PreferenceStore.setUserSettings(UserSettingData(it))
            }, {
                L.e(it.message, it)
            }))
    }

    override fun attachView(mvpView: AppearanceMvpView) {
        super.attachView(mvpView)
        // The fetch starts only after the base class has attached the view.
        getAppThemeRemotely()
    }

}
