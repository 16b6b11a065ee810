/*
 * Builds a sleep tracker entry from bed and rise times kept in submission shared preferences and
 * decides when it may be saved. Both stored times are mapped into nullable DateTime streams, and
 * combineLatest re-runs the validation whenever either one changes, so the submit button follows
 * the current input. provideTrackerMsOrNull reads the latest values together with the sleep
 * quality and the no-sleep flag, then picks a SleepTracker factory by edit mode and flag. Saving
 * first checks the sleep length, and lengths outside 3 to 12 hours ask for confirmation unless the
 * no-sleep flag is set.
 */
package com.syrira.realgreen.origami.presentation.submission.common.tracker

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.brisavio.models.tracker.SleepTracker
import com.brisavio.models.tracker.Tracker
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.origami.arc.livedata.combineLatest
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.submission.common.CommonViewModelImpl
import com.syrira.realgreen.origami.repository.ConfigurationRepository
import com.syrira.realgreen.origami.repository.GreenDayRepository
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.TrackerRepository
import com.syrira.realgreen.tracker.R
import org.joda.time.DateTime
import org.joda.time.Interval

class SleepSubmissionViewModelImpl(
    private val submissionSharedPreferencesRepository: SubmissionSharedPreferencesRepository,
    trackerRepository: TrackerRepository,
    greenDayRepository: GreenDayRepository,
    sharedPreferencesRepository: OrigamiSharedPreferencesRepository,
    liveSharedPreferencesRepository: LiveSharedPreferencesRepository,
    configurationRepository: ConfigurationRepository
) : CommonViewModelImpl(
    sharedPreferencesRepository,
    submissionSharedPreferencesRepository,
    liveSharedPreferencesRepository,
    trackerRepository,
    greenDayRepository,
    configurationRepository,
    OrigamiTrackerType.SLEEP
) {

    /**
     * A null stored value stays null and only a present value is wrapped in a DateTime, so "not
     * entered yet" stays distinct from any real time.
     */
    private val bedTime: LiveData<DateTime?> = submissionSharedPreferencesRepository.getSleepBedTimeAsLiveData()
        .map { it?.let { DateTime(it) } }

    private val riseTime: LiveData<DateTime?> = submissionSharedPreferencesRepository.getSleepRiseTimeAsLiveData()
        .map { it?.let { DateTime(it) } }

    /**
     * The button is enabled only when both times are set, bed time is strictly before rise time,
     * and both lie in the past.
     */
    private val isButtonEnabled: LiveData<Boolean> = combineLatest<DateTime?, DateTime?>(bedTime, riseTime)
        .map { pair -> isDataValid(pair.first, pair.second) }

    override fun isButtonEnabled(): LiveData<Boolean> {
        return isButtonEnabled
    }

    /**
     * These getters return the cached LiveData value, which is null until a bed or rise time has
     * been stored.
     */
    fun getBedTime(): DateTime? {
        return bedTime.value
    }

    fun getRiseTime(): DateTime? {
        return riseTime.value
    }

    private fun isDataValid(bedTime: DateTime?, riseTime: DateTime?): Boolean {
        return getValidationErrors(bedTime, riseTime).isEmpty()
    }

    /**
     * A tracker is built either when the input is fully valid, or when the no-sleep flag is set
     * and both times are merely present, even if they are out of order. For example, bed at 23:00
     * yesterday and rise at 07:00 today are both past and ordered, so a tracker is built; if the
     * rise time is cleared, the result is null.
     */
    override fun provideTrackerMsOrNull(): Tracker ? {
        val bedTime = bedTime.value
        val riseTime = riseTime.value
        val sleepQuality = submissionSharedPreferencesRepository.getSleepQuality()
        val noSleepFlag = submissionSharedPreferencesRepository.getSleepNoSleepFlagIsSet()
        // Both branches of this condition guarantee non-null times, which is what makes the casts
        // and !! below succeed.
        return if (isDataValid(bedTime, riseTime) || (noSleepFlag && isInitialized(bedTime, riseTime))) {
            if (isEditMode()) {
                // In edit mode the existing external id is reused through provideExtIdOrUUID; the
                // no-sleep report is built without the selected date string.
                if (noSleepFlag) {
                    SleepTracker.createFromSleepReportNoSleep(
                        (bedTime as DateTime).millis,
                        (riseTime as DateTime).millis,
                        sleepQuality,
                        provideExtIdOrUUID()
                    )
                } else {
                    SleepTracker.createFromSleepReport(
                        (bedTime as DateTime).millis,
                        (riseTime as DateTime).millis,
                        sleepQuality,
                        _selectedDate.value!!.toTrackerDateString(),
                        provideExtIdOrUUID()
                    )
                }
            } else {
                // New entries get no external id here and are tied to the selected date, which
                // must already be set.
                SleepTracker.createFromUserInput(
                    bedTime!!.millis,
                    riseTime!!.millis,
                    sleepQuality,
                    _selectedDate.value!!.toTrackerDateString()
                )
            }
        } else {
            null
        }
    }

    /**
     * When the sleep is suspiciously short or long and the no-sleep flag is not set, saving waits
     * for the user to confirm; otherwise it saves at once through the base class.
     */
    public override fun saveTrackerWithConfirmationIfAny() {
        if (isSuspiciousRange(bedTime.value, riseTime.value)
            && !submissionSharedPreferencesRepository.getSleepNoSleepFlagIsSet()
        ) {
            shouldShowConfirmation.requestNavigation()
        } else {
            super.saveTracker()
        }
    }

    /**
     * NOT_INITIALIZED excludes every other error, while the range and future checks can both fail
     * together, e.g. bed at 08:00 tomorrow and rise at 07:00 tomorrow yield
     * RISE_TIME_BEFORE_BED_TIME and DATE_IN_FUTURE.
     */
    private fun getValidationErrors(bedTime: DateTime?, riseTime: DateTime?): List<Error> {
        val errors = mutableListOf<Error>()

        if (!isInitialized(bedTime, riseTime)) {
            errors.add(Error.NOT_INITIALIZED)
        } else {
            if (!isBedBeforeRise(bedTime, riseTime)) {
                errors.add(Error.RISE_TIME_BEFORE_BED_TIME)
            }
            if (!isDateBeforeNow(bedTime, riseTime)) {
                errors.add(Error.DATE_IN_FUTURE)
            }
        }

        return errors
    }


    /**
     * isBefore is strict, so equal bed and rise times count as out of order.
     */
    private fun isBedBeforeRise(bedTime: DateTime?, riseTime: DateTime?): Boolean {
        return isInitialized(bedTime, riseTime) && bedTime!!.isBefore(riseTime)
    }

    /**
     * Both times must be strictly earlier than the current moment at the time of the call.
     */
    private fun isDateBeforeNow(bedTime: DateTime?, riseTime: DateTime?): Boolean {
        return isInitialized(bedTime, riseTime) && bedTime!!.isBeforeNow && riseTime!!.isBeforeNow
    }

    // Sleep shorter than 3 hours or longer than 12 hours needs confirmation.
    private fun isSuspiciousRange(bedTime: DateTime?, riseTime: DateTime?): Boolean {
        // The sleep length is compared with 3-hour and 12-hour durations measured from bed time,
        // and the bounds are strict, so exactly 3 or 12 hours passes. Bed at 01:00 with rise at
        // 03:30 gives 2.5 hours, which is shorter and triggers confirmation.
        return isInitialized(bedTime, riseTime)
                && (Interval(bedTime, riseTime).toDuration().isShorterThan(Interval(bedTime, bedTime?.plusHours(3)).toDuration())
                || Interval(bedTime, riseTime).toDuration().isLongerThan(Interval(bedTime, bedTime?.plusHours(12)).toDuration()))
    }

    private fun isInitialized(bedTime: DateTime?, riseTime: DateTime?): Boolean {
        return bedTime != null && riseTime != null
    }

    /**
     * Each error carries the string resource used to show its message.
     */
    enum class Error(val resourceId: Int) {
        NOT_INITIALIZED(R.string.sleep_dates_required),
        RISE_TIME_BEFORE_BED_TIME(R.string.sleep_dates_range_error),
        DATE_IN_FUTURE(R.string.sleep_dates_future_error)
    }
}
