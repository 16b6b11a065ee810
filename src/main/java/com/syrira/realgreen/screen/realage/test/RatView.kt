/*
 * Lets the presenter ask its screen to close once saving is done.
 */
package com.syrira.realgreen.screen.realage.test

import com.syrira.realgreen.core.mvp.MvpView

interface RatView : MvpView {
    fun finishView()
}
