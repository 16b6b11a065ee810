/*
 * Callbacks the presenter uses to report the outcome of declining medication tracking.
 */
package com.syrira.realgreen.tracker.presentation.medication.tutorial.ui

import com.syrira.realgreen.core.mvp.MvpView

interface MedicationTutorialMvpView : MvpView {
    fun finishScreen()
    fun connectionError()
}
