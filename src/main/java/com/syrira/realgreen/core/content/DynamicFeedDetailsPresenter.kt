/*
 * Holds the group being shown and asks the view to enable see-all only when that group has an id.
 */
package com.syrira.realgreen.core.content

import com.brisavio.models.items.GroupInfo
import com.syrira.realgreen.core.mvp.BasePresenter

open class DynamicFeedDetailsPresenter<T : DynamicFeedDetailsMvpView> : BasePresenter<T>() {
    var groupInfo: GroupInfo? = null

    fun handleGoToSeeAll() {
        if (groupInfo?.groupId != null) {
            mvpView!!.enableGoToSeeAll();
        }
    }
}
