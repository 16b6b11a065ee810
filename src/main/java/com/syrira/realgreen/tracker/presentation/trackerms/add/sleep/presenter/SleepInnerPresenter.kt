/*
 * Holds the state of a sleep entry form and turns it into a SleepTracker for the view to submit.
 * The view reads display text, default times and picker limits from it, writes bed time, rise time
 * and quality through the setters, and then calls save or onUserDidntSleep. One of the
 * initWithData overloads should run first, because it sets the selected day that the defaults, the
 * date limits and the tracker's date all come from, and because it already calls the view. Save
 * then does one of three things: it reports the first validation error, it asks for confirmation,
 * or it builds and submits a tracker.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.sleep.presenter

import android.content.Context
import android.text.format.DateFormat
import com.brisavio.models.tracker.SleepTracker
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.util.localization.DateLocalizer
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil
import com.syrira.realgreen.core.util.localization.TimeStyle
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.presentation.calendar.presenter.setDate
import com.syrira.realgreen.tracker.presentation.trackerms.add.sleep.model.SleepInnerModel
import com.syrira.realgreen.tracker.presentation.trackerms.add.sleep.ui.SleepInnerMvpView
import com.syrira.realgreen.tracker.util.TrackerSleepUtil
import com.syrira.realgreen.tracker.util.TrackerUtil
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.GregorianCalendar

class SleepInnerPresenter : BasePresenter<SleepInnerMvpView>() {

    val analyticsActions: ArrayList<String> = arrayListOf()

    /**
     * This single mutable model is shared by every getter and setter here, and its time fields
     * stay null until set, which is why the text getters fall back to placeholder strings.
     */
    val sleepInnerModel = SleepInnerModel()
    /**
     * Holds the day being logged; it starts as now, and initWithData replaces it.
     */
    var selectedDate: DateTime = DateTime.now()

    fun getTitle(context: Context): String {
        // Prefers the bed/rise pair over duration, so a model holding both shows the
        // interval-based title, and a model with neither shows the generic description.
        return if (sleepInnerModel.sleepDateTime != null && sleepInnerModel.riseDateTime != null) {
            TrackerSleepUtil.getTitleText(context, sleepInnerModel.sleepDateTime, sleepInnerModel.riseDateTime)
        } else if (sleepInnerModel.duration != null) {
            TrackerSleepUtil.getTitleText(context, sleepInnerModel.duration!!)
        } else {
            context.getString(R.string.sleep_tracker_description)
        }
    }

    fun getConfirmationText(context: Context): String {
        return TrackerSleepUtil.getConfirmationText(context, sleepInnerModel.sleepDateTime, sleepInnerModel.riseDateTime)
    }

    fun getBedTimeText(context: Context): String {
        return if (sleepInnerModel.sleepDateTime != null) {
            // Asks the locale for its preferred layout of an abbreviated month and a two-digit
            // day, then appends the short-style time after a space.
            val bestPattern = DateFormat.getBestDateTimePattern(LocaleCoreUtil.getSupportedJavaLocale(), "MMM dd")
            val dateFormat = SimpleDateFormat(bestPattern, LocaleCoreUtil.getSupportedJavaLocale())
            val dateTxt = dateFormat.format(sleepInnerModel.sleepDateTime!!.millis)
            val timeTxt = DateLocalizer.formatTime(sleepInnerModel.sleepDateTime!!.millis, TimeStyle.SHORT)
            "$dateTxt $timeTxt"
        } else {
            context.getString(R.string.select_time)
        }
    }

    /**
     * Uses the same date-plus-time formatting as getBedTimeText, applied to the rise time, with
     * the same placeholder when it is unset.
     */
    fun getRiseTimeText(context: Context): String {
        return if (sleepInnerModel.riseDateTime != null) {
            val bestPattern = DateFormat.getBestDateTimePattern(LocaleCoreUtil.getSupportedJavaLocale(), "MMM dd")
            val dateFormat = SimpleDateFormat(bestPattern, LocaleCoreUtil.getSupportedJavaLocale())
            val dateTxt = dateFormat.format(sleepInnerModel.riseDateTime!!.millis)
            val timeTxt = DateLocalizer.formatTime(sleepInnerModel.riseDateTime!!.millis, TimeStyle.SHORT)
            "$dateTxt $timeTxt"
        } else {
            context.getString(R.string.select_time)
        }
    }

    fun setBedTime(bedTime: DateTime) {
        sleepInnerModel.sleepDateTime = bedTime
    }

    fun setRiseTime(riseTime: DateTime) {
        sleepInnerModel.riseDateTime = riseTime
    }

    fun getBedTime(): DateTime {
        // Returns the stored time if there is one, else 23:00 on the day before selectedDate.
        return sleepInnerModel.sleepDateTime ?: getDefaultBedTime()
    }

    fun getRiseTime(): DateTime {
        return sleepInnerModel.riseDateTime ?: getDefaultRiseTime()
    }

    /**
     * The lower bound is one day before selectedDate, so the night can start the evening before;
     * for example, a selectedDate of the 10th gives the 9th.
     */
    fun getMinDate() : Calendar {
        val cal = GregorianCalendar()
        val dateTime: DateTime = selectedDate.minusDays(1)
        cal.setDate(dateTime )
        return cal
    }

    /**
     * The upper bound is selectedDate itself.
     */
    fun getMaxDate() : Calendar {
        val cal = GregorianCalendar()
        val dateTime: DateTime = selectedDate
        cal.setDate(dateTime)
        return cal
    }

    fun setQuality(quality: Int) {
        sleepInnerModel.quality = quality
    }


    /**
     * Marks the entry as no-sleep and submits at once, skipping save's validation and
     * confirmation, so both times and extId must already be set or the !! asserts throw
     * NullPointerException.
     */
    fun onUserDidntSleep() {
        sleepInnerModel.noSleep = true
        val tracker = SleepTracker.createFromSleepReportNoSleep(
            sleepInnerModel.sleepDateTime!!.millis,
            sleepInnerModel.riseDateTime!!.millis,
            sleepInnerModel.quality,
            sleepInnerModel.extId!!
        )
        mvpView.submitTracker(tracker)
        // Analytics receives noSleep as true here because the line above set it.
        mvpView.submitAnalytics(sleepInnerModel.sleepDateTime!!.millis, sleepInnerModel.riseDateTime!!.millis, sleepInnerModel.noSleep)
    }

    fun save() {
        if (sleepInnerModel.getValidationErrors().isNotEmpty()) {
            mvpView.showInvalidModelError(sleepInnerModel.getValidationErrors().first().resourceId)
        } else if (sleepInnerModel.isSuspiciousRange()) {
            mvpView.showConfirmation()
        } else {
            createAndSubmit()
        }
    }

    fun createAndSubmit() {
        // Existing data goes through createFromSleepReport with the stored extId, which must be
        // non-null; new data goes through createFromUserInput without one. Both are dated with
        // selectedDate formatted by TrackerUtil, and both need the two times set.
        val tracker = if (sleepInnerModel.isExisitingTrackerData()) {
            SleepTracker.createFromSleepReport(sleepInnerModel.sleepDateTime!!.millis, sleepInnerModel.riseDateTime!!.millis,
                sleepInnerModel.quality, TrackerUtil.dateFormatted(selectedDate), sleepInnerModel.extId!!)
        } else {
            SleepTracker.createFromUserInput(sleepInnerModel.sleepDateTime!!.millis, sleepInnerModel.riseDateTime!!.millis,
                sleepInnerModel.quality, TrackerUtil.dateFormatted(selectedDate))
        }
        mvpView.submitTracker(tracker)
        // noSleep is passed as it is currently stored in the model.
        mvpView.submitAnalytics(sleepInnerModel.sleepDateTime!!.millis, sleepInnerModel.riseDateTime!!.millis, sleepInnerModel.noSleep)
    }

    /**
     * This overload is for interval-based entries. Every listed field is overwritten, so any
     * omitted argument clears an earlier value, while duration is left untouched. It needs an
     * attached view because it calls mvpView.
     */
    fun initWithData(selectedDate: DateTime, sleepDateTime: DateTime? = null, riseDateTime: DateTime? = null, quality: Int? = null, extId: String? = null) {
        this.selectedDate = selectedDate
        sleepInnerModel.sleepDateTime = sleepDateTime
        sleepInnerModel.riseDateTime = riseDateTime
        sleepInnerModel.quality = quality
        sleepInnerModel.extId = extId
        mvpView.showEditFields(sleepInnerModel.quality?.toFloat())
    }

    /**
     * This overload is for duration-based entries. It leaves sleepDateTime and riseDateTime as
     * they were, so getTitle still prefers them if an earlier call set both.
     */
    fun initWithData(selectedDate: DateTime, duration: Int? = null, quality: Int? = null, extId: String? = null) {
        this.selectedDate = selectedDate
        sleepInnerModel.duration = duration
        sleepInnerModel.quality = quality
        sleepInnerModel.extId = extId
        mvpView.showEditFields(sleepInnerModel.quality?.toFloat())
    }

    /**
     * The delete button is shown only when the model reports existing tracker data.
     */
    fun applyViewBySource() {
        mvpView.updateTitle()
        if (sleepInnerModel.isExisitingTrackerData()) {
            mvpView.showDeleteButton()
        } else {
            mvpView.hideDeleteButton()
        }
    }

    fun getDefaultBedTime() : DateTime {
        // For example, a selectedDate of the 10th gives 23:00:00.000 on the 9th, which with the
        // 07:00 default rise time makes an eight-hour night.
        return selectedDate.minusDays(1).withTime(23,0,0,0)
    }

    fun getDefaultRiseTime() : DateTime {
        return selectedDate.withTime(7,0,0,0)

    }



}
