/*
 * Declares an MVP view that is told which SettingType has changed.
 */
package com.syrira.realgreen.tracker.presentation.info.ui

import com.syrira.realgreen.core.mvp2.MvpView
import com.syrira.realgreen.core.type.SettingType

interface AutomaticInfoTrackingMvp : MvpView {
    fun settingsChanged(settingType: SettingType)
}
