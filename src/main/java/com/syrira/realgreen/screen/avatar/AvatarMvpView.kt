/*
 * Screen callbacks for showing the main account's or a secondary profile's avatar, picking a
 * profile-list button and reporting a profile edit.
 */
package com.syrira.realgreen.screen.avatar

import com.syrira.realgreen.core.mvp2.RxMvp
import com.syrira.realgreen.feature_shp.models.SecondaryProfile
import com.syrira.sso.models.Account

interface AvatarMvpView: RxMvp {
    fun refreshAvatar(account: Account, isChanged: Boolean)
    fun refreshAvatar(account: SecondaryProfile)
    fun showViewShpListButton()
    fun showAddShpButton()
    fun sendProfileEditEvent()
}
