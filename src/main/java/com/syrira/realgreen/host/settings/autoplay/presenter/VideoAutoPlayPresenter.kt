/*
 * Keeps the video autoplay choice in step between local preferences and the user-settings
 * repository. Attaching a view fetches the remote settings into PreferenceStore, and the view
 * reads the current choice from preferences. A new choice is written locally at once, sent to the
 * server, and written locally again once the put succeeds.
 */
package com.syrira.realgreen.host.settings.autoplay.presenter

import com.brisavio.utils.RxWrapperUtil
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.repository.usersetting.UserSettingRepository
import com.syrira.realgreen.core.model.UserSettingData
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.type.VideoAutoplayType
import com.syrira.realgreen.core.util.UserSettingUtil
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.core.util.analytics.feedvideo.FeedVideoAnalytics
import com.syrira.realgreen.host.settings.autoplay.view.VideoAutoPlayMvpView

class VideoAutoPlayPresenter(val repository: UserSettingRepository) : BasePresenter<VideoAutoPlayMvpView>() {

    /**
     * The getter and setter only read and write local preferences and make no network call.
     */
    var selectedSetting: String?
        get() = VideoAutoplayType.fromPreferences()
        set(value) {
            value?.let { saveAutoPlaySettingLocally(it) }!!
        }

    override fun attachView(mvpView: VideoAutoPlayMvpView) {
        super.attachView(mvpView)
        // A failure of this refresh is only logged, so the screen keeps whatever value preferences
        // already hold.
        getAutoPlaySettingRemotely()
    }

    fun initValues() {
        mvpView?.setValues(selectedSetting)
    }

    fun updateSelection(selectedItem: String) {
        selectedSetting = selectedItem
        saveAutoPlaySettingRemotely(selectedItem)
        FeedVideoAnalytics.reportProfileAutoplayAction(VideoAutoplayType.fromString(selectedItem))
        // Closes the screen right after a pick, while the remote save goes on without it.
        mvpView?.onBackPressed()
    }

    private fun saveAutoPlaySettingLocally(value: String) {
        UserSettingUtil.putVideoAutoplaytoPref(value)
    }

    fun getAutoPlaySettingRemotely() {
        addDisposable(repository.getUserSettings()
                .withDefaultSchedulers()
                .subscribe({ userSettings -> PreferenceStore.setUserSettings(UserSettingData(userSettings)) }, { L.e(it.message, it) }))
    }

    fun saveAutoPlaySettingRemotely(value: String) {
        // The value is sent under the "autoplay" key. On error it is only logged, and the local
        // write made in updateSelection stays.
        RxWrapperUtil.handleDisposable(repository.putUserSettings("autoplay", value)
                .withDefaultSchedulers(), { saveAutoPlaySettingLocally(value) }, onError = { L.e(it.message, it) })
    }
}
