/*
 * Backs the tracker stack screen. It loads today's green day from GreenDayRepository, turns it
 * into the list of due trackers, sets the pager arrow icons from adapter size and position, and
 * picks an achievement screen when the user leaves. Tracker lists reach observers only after a
 * refreshGreenDay call completes. Submission and due counts are kept in plain fields and feed the
 * decision in calculateScreenDestination. For the arrows and the all-done check to work, callers
 * must report adapter size and position through updateElementsQuantity and updateSelectedPosition.
 */
package com.syrira.realgreen.origami.presentation.submission.view.gdtstack

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.brisavio.models.greenday.GreenDayTracker
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.origami.arc.livedata.combineLatest
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.arc.livedata.TypedNavigationLiveData
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.submission.view.gdtstack.achievement.GdtStackAchievementFragment.AchievementScreenType
import com.syrira.realgreen.origami.repository.ConfigurationRepository
import com.syrira.realgreen.origami.repository.GreenDayRepository
import com.syrira.realgreen.tracker.database.model.provideGreenDayTrackersForGdtStack
import com.syrira.realgreen.tracker.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import org.joda.time.DateTime

class GdtStackViewModelImpl(
    private val greenDayRepository: GreenDayRepository,
    private val configurationRepository: ConfigurationRepository
) : ViewModel(), GdtStackViewModel {

    /**
     * Counts the submissions reported through incrementSubmittedTrackers in this view model's
     * life, and is compared with MIN_THRESHOLD when picking a destination.
     */
    private var submittedTrackers = 0
    /**
     * True when the day already needed zero trackers at the last processing, so that a day that
     * was green before these submissions does not lead to GREEN_DAY_SCREEN.
     */
    private var isAlreadyInGreen: Boolean = false
    /**
     * Size of the last processed tracker list, which provideTotalDueTrackers returns.
     */
    private var dueTrackers = 0
    private val adapterCount = MutableLiveData<Int>()
    private val position = MutableLiveData<Int>()
    private val shouldReleaseGreenDay = NavigationLiveData()
    /**
     * The date is taken at construction and updated by refreshGreenDay, so a view model that lives
     * past midnight observes the current day after a refresh.
     */
    private val trackedDate = MutableLiveData(DateTime.now().toTrackerDateString())
    /**
     * Queries the repository again whenever trackedDate changes, so posting a new date moves the
     * source to that day.
     */
    private var greenDay = trackedDate.switchMap { greenDayRepository.getGreenDay(date = it) }
    /**
     * Emits nothing until refreshGreenDay's callback fires the release signal, so trackers
     * appear only after a refresh has completed.
     */
    private val _greenDayTrackers = combineLatest(greenDay,shouldReleaseGreenDay.shouldNavigate)
        .asFlow()
        .map {
            val day = it.first
            val shouldProcess = it.second
            // While the release signal is false, observers get an empty list and the cached fields
            // keep their old values.
            return@map if(shouldProcess){
                // A null day counts as not green, because null == 0 is false.
                isAlreadyInGreen = day?.trackersToGreenDay == 0
                val trackers = day?.provideGreenDayTrackersForGdtStack() ?: emptyList()
                dueTrackers = trackers.size
                trackers
            }else{
               emptyList()
            }
        }.flowOn(Dispatchers.IO).asLiveData()
    private val _selectedTrackerType = MutableLiveData<OrigamiTrackerType>()
    override val selectedTrackerType: LiveData<OrigamiTrackerType>
        get() = _selectedTrackerType

    /**
     * The left arrow is disabled when there is one item or on the first page. With 3 items it is
     * disabled at position 0 and enabled at position 1.
     */
    override val leftArrowRes = combineLatest(adapterCount, position).map {
        if (it.first == 1 || it.second == 0) {
            R.drawable.ic_tofu_left_disabled
        } else {
            R.drawable.ic_tofu_left
        }
    }
    override val rightArrowRes = combineLatest(adapterCount, position).map {
        // The right arrow is disabled when there is one item or on the last index. With 3 items,
        // position 2 disables it.
        if (it.first == 1 || it.second == it.first!! - 1) {
            R.drawable.ic_tofu_right_disabled
        } else {
            R.drawable.ic_tofu_right
        }
    }

    override val greenDayTrackers: LiveData<List<GreenDayTracker>> = _greenDayTrackers

    override fun incrementSubmittedTrackers() {
        submittedTrackers++
    }

    override fun updateTrackerType(origamiTrackerType: OrigamiTrackerType?) {
        origamiTrackerType?.let {
            _selectedTrackerType.postValue(it)
        }
    }

    override val shouldCalculateDestination: NavigationLiveData = NavigationLiveData()
    override val shouldNavigateToAchievementScreen = TypedNavigationLiveData<AchievementScreenType>()
    override fun calculateScreenDestination() {
        // The result comes from requestGreenDay without forcing a sync. If it returns null, the
        // synchronous local read is used instead.
        greenDayRepository.requestGreenDay(
            date = DateTime.now().toTrackerDateString(),
            forceSync = false
        ){ greenDay ->
            val trackersToGreenDay = greenDay?.trackersToGreenDay ?: provideTrackersToMakeDayGreen()
            // trackersToGreenDay comes from the callback's day, or else from the local read. When
            // both are null the day counts as not green.
            val isAlreadyGreen = (trackersToGreenDay ?: provideTrackersToMakeDayGreen()) == 0
            // allDone depends on updateElementsQuantity having set the adapter size to zero, and
            // an unset size counts as not done.
            val allDone = adapterCount.value == 0
            // Cases are checked in order. With 2 items left, a day that now needs 0, 1 submission
            // and not green before, the result is GREEN_DAY_SCREEN. If the day still needs 1, 5
            // submissions give DUE_NO_GREEN_DAY_SCREEN because 5 ≥ 4, and 2 submissions give
            // GO_BACK.
            val result =  when{
                allDone && isAlreadyGreen-> AchievementScreenType.NO_DUE_GREEN_DAY_SCREEN
                allDone && !isAlreadyGreen -> AchievementScreenType.NO_DUE_NO_GREEN_DAY_SCREEN
                !allDone && isAlreadyGreen && submittedTrackers > 0 && !isAlreadyInGreen -> AchievementScreenType.GREEN_DAY_SCREEN
                submittedTrackers >= MIN_THRESHOLD -> AchievementScreenType.DUE_NO_GREEN_DAY_SCREEN
                else -> AchievementScreenType.GO_BACK
            }
            shouldNavigateToAchievementScreen.requestNavigationWith(result)
        }


    }

    override fun provideTrackersToMakeDayGreen(): Int? {
        // Blocking local read for today's date, used as a fallback inside
        // calculateScreenDestination's callback.
        return greenDayRepository.getGreenDaySynchronously(DateTime.now().toTrackerDateString())?.trackersToGreenDay
    }

    override fun provideSubmittedTrackers()= submittedTrackers

    override fun provideTotalDueTrackers() = dueTrackers

    override fun updateElementsQuantity(quantity: Int) {
        // This uses setValue, unlike the postValue in updateSelectedPosition, so it must be called
        // on the main thread.
        adapterCount.value = quantity
    }

    override fun updateSelectedPosition(position: Int) {
        this.position.postValue(position)
    }

    override fun refreshGreenDay() {
        val today = DateTime.now().toTrackerDateString()
        // Posting only when the date changes avoids running the switchMap query again for the same
        // day.
        if (trackedDate.value != today) {
            trackedDate.postValue(today)
        }
        greenDayRepository.refreshGreenDay(
            date = today
        ){
            // Fires the release signal that lets _greenDayTrackers emit real lists instead of
            // empty ones.
            shouldReleaseGreenDay.requestNavigation()
        }
    }

    override fun refreshConfiguration() {
        configurationRepository.refreshConfiguration(DateTime.now())
    }

    companion object{
        /**
         * Minimum number of submissions for DUE_NO_GREEN_DAY_SCREEN when no earlier case matches.
         */
        const val MIN_THRESHOLD = 4
    }
}
