package com.syrira.realgreen.tracker.presentation.info.presenter

import com.brisavio.remote.responses.tracker.TrackerUserSettings
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.type.SettingType
import com.syrira.realgreen.tracker.presentation.info.model.InfoPage
import com.syrira.realgreen.tracker.presentation.info.ui.AutomaticInfoTrackingMvp
import com.syrira.realgreen.tracker.repository.TrackerUserSettingsRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/**
 * The automatic-tracking info screen: what its upload tells the server and which tracker turning
 * one page off disables.
 */
class AutomaticTrackingInfoPresenterTest {

    private val sent = mutableListOf<TrackerUserSettings>()
    private val repository = object : TrackerUserSettingsRepository {
        override var steps = true
        override var sleep = true
        override fun updateTrackerUserSettings(settings: TrackerUserSettings): Completable {
            sent.add(settings)
            return Completable.complete()
        }
    }
    private val changed = mutableListOf<SettingType>()
    private val presenter = AutomaticTrackingInfoPresenter(repository)

    @Before
    fun setUp() {
        BasePresenter.setupPresentersWith(Schedulers.trampoline(), Schedulers.trampoline())
        presenter.tryAttachView(object : AutomaticInfoTrackingMvp {
            override fun settingsChanged(settingType: SettingType) { changed.add(settingType) }
        })
    }

    @Test
    fun disablingAPageTurnsOffOnlyItsTrackerAndTheUploadCarriesTheCurrentOptIns() {
        presenter.disableTracker(InfoPage.SLEEP)
        presenter.updateUserTrackerSettingsRemotely()

        assertEquals(false, repository.sleep)
        assertEquals(true, repository.steps)
        assertEquals(listOf(SettingType.SLEEP), changed)
        assertEquals(listOf(TrackerUserSettings(sleepOptIn = false, stepsOptIn = true)), sent)
    }
}
