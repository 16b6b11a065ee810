/*
 * Declares the no-result screen's view contract, which adds no methods to MvpView.
 */
package com.syrira.realgreen.tracker.presentation.medication.search.ui

import com.syrira.realgreen.core.mvp.MvpView

interface MedicationNoResultMvpView : MvpView
