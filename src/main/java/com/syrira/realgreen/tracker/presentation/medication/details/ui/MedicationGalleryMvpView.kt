/*
 * Marker view contract for the gallery screen, adding no methods.
 */
package com.syrira.realgreen.tracker.presentation.medication.details.ui

import com.syrira.realgreen.core.mvp.MvpView

interface MedicationGalleryMvpView : MvpView
