/*
 * Presenter for the medication gallery view, which adds nothing beyond what BasePresenter
 * provides.
 */
package com.syrira.realgreen.tracker.presentation.medication.details.presenter

import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.tracker.presentation.medication.details.ui.MedicationGalleryMvpView

class MedicationGalleryPresenter: BasePresenter<MedicationGalleryMvpView>()
