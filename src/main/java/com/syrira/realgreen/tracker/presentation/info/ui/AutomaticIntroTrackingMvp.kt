/*
 * Declares a view contract that extends the core.mvp MvpView and adds no members.
 */
package com.syrira.realgreen.tracker.presentation.info.ui

import com.syrira.realgreen.core.mvp.MvpView

interface AutomaticIntroTrackingMvp : MvpView {
}
