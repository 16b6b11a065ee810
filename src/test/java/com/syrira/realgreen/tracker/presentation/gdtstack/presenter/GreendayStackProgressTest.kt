package com.syrira.realgreen.tracker.presentation.gdtstack.presenter

import com.brisavio.models.TrackerType
import com.brisavio.models.greenday.GreenDay
import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.trackerdata.Source
import com.brisavio.remote.responses.GdtResponse
import com.syrira.realgreen.core.configuration.feature.GDTConfiguration
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.tracker.presentation.gdtstack.ui.GreenDayStackMvpView
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.lang.reflect.Proxy

/**
 * The green-day stack: which pages the day's measurements leave to fill, and which closing screen
 * the refreshed day leads to after the user's submissions.
 */
class GreendayStackProgressTest {

    private val calls = mutableListOf<String>()
    private var localDay: GreenDay? = null
    private var serverDay: GreenDay? = null

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            when (method.name) {
                "hashCode" -> 0
                "equals" -> false
                "toString" -> T::class.java.simpleName
                else -> answer(method.name, args ?: emptyArray())
            }
        } as T

    private val configuration = object : GDTConfiguration {
        override fun isTrackerSourceSupported(source: Source.SourceType) = true
        override fun isTrackerSupported(tracker: TrackerType) = tracker != TrackerType.DIET
        override val updatableDays = 7
    }

    private lateinit var presenter: GreendayStackPresenter

    @Before
    fun setUp() {
        BasePresenter.setupPresentersWith(Schedulers.trampoline(), Schedulers.trampoline())
        presenter = GreendayStackPresenter(
            fake { name, args ->
                when (name) {
                    "getGreenDayLocally" -> localDay
                    "getGreenDayRemotely" -> Single.just(GdtResponse())
                    "saveGreenDayLocally" -> { if (args[0] is GdtResponse) localDay = serverDay; null }
                    else -> null
                }
            },
            fake(), fake(), fake(), configuration, fake()
        )
        presenter.attachView(fake<GreenDayStackMvpView> { name, args ->
            calls.add(name + args.joinToString(",", "(", ")"))
            when (name) {
                "isNetworkAvailable" -> true
                "isAdapterEmpty" -> false
                "isAdapterSet" -> true
                else -> null
            }
        })
    }

    private fun tracker(type: TrackerType, value: Int) = GreenDayTracker().apply {
        this.type = type
        this.value = value
        trackers = mutableListOf()
    }

    private fun day(toGreen: Int, vararg trackers: GreenDayTracker) = GreenDay().apply {
        trackersToGreenDay = toGreen
        greenDayTrackers = trackers.toMutableList()
    }

    @Test
    fun onlyUnmeasuredSupportedTrackersBecomePages() {
        val weight = tracker(TrackerType.WEIGHT, 0)
        val smoke = tracker(TrackerType.SMOKE, 2)
        localDay = day(3, weight, smoke, tracker(TrackerType.DIET, 0))

        presenter.getGreenDay("2024-01-10")

        assertEquals(listOf("addPage($weight)", "updateScreen()"), calls)
    }

    @Test
    fun closingScreenFollowsTheRefreshedDay() {
        // Turning green in this session shows the green-day screen.
        localDay = day(1, tracker(TrackerType.WEIGHT, 0), tracker(TrackerType.SMOKE, 0))
        presenter.getGreenDay("2024-01-10")
        serverDay = day(0)
        presenter.addTrackerToSubmittedCount()
        calls.clear()
        presenter.getGreendayRemotelly()
        assertEquals("showAchievementGreenDayScreen()", calls.last())

        // A day that was already green when loaded just closes.
        setUp()
        localDay = day(0, tracker(TrackerType.WEIGHT, 0))
        presenter.getGreenDay("2024-01-10")
        serverDay = day(0)
        presenter.addTrackerToSubmittedCount()
        calls.clear()
        presenter.getGreendayRemotelly()
        assertEquals("finishScreen()", calls.last())

        // Four submissions that leave trackers due show how many are left.
        setUp()
        localDay = day(6, tracker(TrackerType.WEIGHT, 0))
        presenter.getGreenDay("2024-01-10")
        serverDay = day(2)
        repeat(4) { presenter.addTrackerToSubmittedCount() }
        calls.clear()
        presenter.getGreendayRemotelly()
        assertEquals("showAchievementDueNoGreenScreen(2)", calls.last())
    }

    @Test
    fun nothingSubmittedClosesWithoutRefreshing() {
        localDay = day(2, tracker(TrackerType.WEIGHT, 0))
        presenter.getGreenDay("2024-01-10")
        serverDay = day(0)
        calls.clear()

        presenter.getGreendayRemotelly()

        assertEquals(listOf("hideDefaultLoader()", "finishScreen()"), calls.drop(1))
        assertEquals(2, localDay!!.trackersToGreenDay)
    }
}
