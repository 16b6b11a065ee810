/*
 * Gives subclasses a display name for the source type carried in the launching intent, resolved to
 * string resources.
 */
package com.syrira.realgreen.tracker.presentation.settings.ui

import com.brisavio.models.trackerdata.Source
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.tracker.R

abstract class BaseTrackerSourceActivity: AuthenticatedActivity<BasePresenter<MvpView>, MvpView>(), MvpView {
    protected fun getSourceTypeName(): String {
        // The extra is read untyped and matched by equality against three Source.SourceType
        // constants, so a missing bundle, missing extra or other value yields the empty string.
        val fitnessSource = intent.extras?.get("EXTRA_SOURCE_TYPE")
        return when (fitnessSource) {
            Source.SourceType.SAMSUNG ->
                getString(R.string.samsung_health)
            Source.SourceType.FITBIT ->
                getString(R.string.fitbit_source)
            Source.SourceType.GOOGLE_FIT ->
                getString(R.string.google_fit_source)
            else -> ""
        }
    }
}
