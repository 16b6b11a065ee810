/*
 * Decides how the automatic-tracker screen presents one of four tracker kinds and drives the view
 * to match. showTracker dispatches on the inherited trackerType to one private routine per kind,
 * and any other kind or a null type sends the view back. The relationship, sleep and stress
 * routines branch on whether trackerData is null: null shows the description and add state,
 * non-null shows the stored values. trackerType and trackerData must therefore be set, for example
 * through setTrackerData, before showTracker runs.
 */
package com.syrira.realgreen.tracker.presentation.add.automatic.presenter

import com.brisavio.models.TrackerType
import com.brisavio.models.trackerdata.SleepTrackerData
import com.brisavio.models.trackerdata.TrackerData
import com.syrira.realgreen.tracker.presentation.add.automatic.ui.AutomaticTrackerMvpView
import com.syrira.realgreen.tracker.presentation.add.base.presenter.BaseTrackerPresenter
import org.joda.time.DateTime

class AutomaticTrackerPresenter : BaseTrackerPresenter<AutomaticTrackerMvpView>() {
    var trackerStressIntensity: Int? = null

    override fun showTracker() {
        val tType = trackerType
        // A null type skips the dispatch and falls through to goBack.
        if (tType != null) {
            when (tType) {
                TrackerType.RELATIONSHIP -> {
                    showRelationshipTracker()
                    // Each handled branch returns so that goBack below runs only for unhandled
                    // types.
                    return
                }
                TrackerType.SLEEP -> {
                    showSleepTracker()
                    return
                }
                TrackerType.STEPS -> {
                    showStepsTracker()
                    return
                }
                TrackerType.STRESS -> {
                    showStressTracker()
                    return
                }
                else -> {
                }
            }
        }
        // Reached for a null type or any type other than relationship, sleep, steps or stress.
        mvpView.goBack()
    }

    /**
     * The value set here decides whether the routines below show the empty or the filled state.
     */
    fun setTrackerData(trackerData: TrackerData) {
        this.trackerData = trackerData
    }

    private fun showRelationshipTracker() {
        mvpView.hideSubInfoText()
        mvpView.hideMenu()
        // No data yet: show the description, hide the rating and colour the tracker with intensity
        // 0.
        if (this.trackerData == null) {
            mvpView.setDescriptionText(trackerType)
            mvpView.resetRatingTextAndHide()
            mvpView.showTrackerColors(mvpView.getIntensityColor(0))
        } else {
            // showTracker reaches this only after reading a non-null trackerType.
            mvpView.setRatingTextAndShow(trackerType!!.typeName)
        }
    }

    private fun showSleepTracker() {
        mvpView.setTrackerSupportLink(trackerType!!.typeName)
        if (this.trackerData == null) {
            mvpView.setDescriptionText(trackerType)
            mvpView.setSubInfoTextForEmptyScreenAndShow(trackerType!!.typeName)
            mvpView.showAddMenuForSleep()
        } else {
            mvpView.showEditMenuForSleep()
            // The cast throws ClassCastException unless sleep data is a SleepTrackerData, and from
            // and to must be non-null or the !! throws.
            val sleepTrackerData = this.trackerData as SleepTrackerData
            // withMillis keeps the zone of DateTime(), so both ends are shown in the default time
            // zone.
            val from = DateTime().withMillis(sleepTrackerData.from!!.epochTime)
            val to = DateTime().withMillis(sleepTrackerData.to!!.epochTime)
            mvpView.setSleepTextAndShow(sleepTrackerData.value)
            mvpView.setSubInfoTextForSleepAndShow(from, to)
        }
    }

    private fun showStepsTracker() {
        mvpView.hideSubInfoText()
        // Steps has no empty-state branch: it always shows the edit menu and the current value.
        mvpView.showEditMenuForSteps()
        mvpView.setTrackerSupportLink(trackerType!!.typeName)
        mvpView.setStepsTextAndShow(trackerDataValue)
    }

    private fun showStressTracker() {
        mvpView.hideSubInfoText()
        mvpView.hideMenu()
        if (this.trackerData == null) {
            mvpView.setDescriptionText(trackerType)
            mvpView.resetRatingTextAndHide()
            mvpView.showTrackerColors(mvpView.getIntensityColor(0))
        } else {
            mvpView.setRatingTextAndShow(trackerType!!.typeName)
        }
    }

}
