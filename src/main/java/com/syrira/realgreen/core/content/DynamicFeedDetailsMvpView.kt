/*
 * View callbacks for the see-all control; both default to doing nothing.
 */
package com.syrira.realgreen.core.content

import com.syrira.realgreen.core.mvp.MvpView

interface DynamicFeedDetailsMvpView : MvpView {
    fun enableGoToSeeAll() { }

    fun disableGoToSeeAll() { }
}
