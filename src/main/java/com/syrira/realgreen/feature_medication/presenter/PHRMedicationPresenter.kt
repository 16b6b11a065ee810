/*
 * Sets up the medication screen when its view attaches: it reads the section from the view's
 * bundle, sends an analytics page view, sets the toolbar title, builds the tabs from the section,
 * then calls setCurrentRoot and setNavigationToolbarVisibility. The dependent id goes on to the
 * section presenter base.
 */
package com.syrira.realgreen.feature_medication.presenter

import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.core.presenter.phr.PHRSectionPresenter
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.feature_medication.screen.IPHRMedicationView

class PHRMedicationPresenter(dependentId: String? = null) : PHRSectionPresenter<IPHRMedicationView>(dependentId) {

    override fun onViewAttached() {
        super.onViewAttached()

        ////////////////////////////////////////////////
        // Get view and medication data
        val view = view
        // Unlike the infosheet presenters, this step runs without first checking isViewAttached.
        val medicationDetailData = view.getBundleExtraPhrData<HPMedicationSection>()
        // The name of the dose form code is used as both the analytics page name and the toolbar
        // title.
        val title = medicationDetailData.ciMedicationDetailData.doseFormCode.name

        ////////////////////////////////////////////////
        // Report Analytics
        AnalyticsCore.pageView(title)
            .siteSectionAndContentType("Health Profile", view.sectionCategory.analyticsKey())

        ////////////////////////////////////////////////
        // Setup Toolbar with title
        view.setupToolbar(title)

        ////////////////////////////////////////////////
        // Setup tab layout
        view.prepareMedicationTabs(medicationDetailData)
        // setCurrentRoot runs only after the tabs are built from the section.
        view.setCurrentRoot()

        ////////////////////////////////////////////////
        // Navigation toolbar
        view.setNavigationToolbarVisibility()
    }
} // end PHRMedicationPresenter class
