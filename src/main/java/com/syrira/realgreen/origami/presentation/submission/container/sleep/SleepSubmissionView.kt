/*
 * Groups the sleep submission components (bed time, rise time, sleep quality and a not-sleeping
 * flag) under one container view. Callers set each component's measurement type through
 * initWithType. They may then seed the two time components with a date, give them a
 * FragmentManager, and register a confirm callback on the not-sleeping component.
 * applyGdtStackSettings hides the not-sleeping component and two divider views. That also removes
 * the component from lifecycle attachment, because attachLifecycleOwner skips hidden children.
 */
package com.syrira.realgreen.origami.presentation.submission.container.sleep

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.syrira.realgreen.origami.databinding.ViewSubmissionContainerSleepBinding
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.submission.component.SubmissionComponent
import com.syrira.realgreen.origami.presentation.submission.container.SubmissionContainer
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import org.joda.time.DateTime

internal class SleepSubmissionView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), SubmissionContainer {

    private val binding = ViewSubmissionContainerSleepBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initWithDate(origamiTrackerType: OrigamiTrackerType, selectedDate: DateTime) {
        super.initWithDate(origamiTrackerType, selectedDate)
    }

    /**
     * The origamiTrackerType argument is unused, and each of the four bound components gets a
     * fixed measurement type.
     */
    override fun initWithType(origamiTrackerType: OrigamiTrackerType) {
        binding.bedTime.initWithType(TrackerMeasurement.SubmissionMeasurementType.SLEEP_BED_TIME)
        binding.riseTime.initWithType(TrackerMeasurement.SubmissionMeasurementType.SLEEP_RISE_TIME)
        binding.sleepQuality.initWithType(TrackerMeasurement.SubmissionMeasurementType.SLEEP_QUALITY)
        binding.notSleeping.initWithType(TrackerMeasurement.SubmissionMeasurementType.SLEEP_NO_SLEEP_FLAG_TO_SHOW)
    }

    /**
     * Only bed time and rise time receive the date; sleep quality and the not-sleeping component
     * are left as they are.
     */
    fun initWithDateTime(dateTime: DateTime) {
        binding.bedTime.initWithDateTime(dateTime)
        binding.riseTime.initWithDateTime(dateTime)
    }

    /**
     * Call this before attachLifecycleOwner if the hidden not-sleeping component is meant to stay
     * detached, since visibility is checked only at attach time.
     */
    fun applyGdtStackSettings() {
        binding.notSleeping.isGone = true
        binding.spliteView5.isGone = true
        binding.spliteView6.isGone = true
    }

    fun setFragmentManager(fragmentManager: FragmentManager) {
        binding.bedTime.setFragmentManager(fragmentManager)
        binding.riseTime.setFragmentManager(fragmentManager)
    }

    /**
     * Only the not-sleeping component receives the callback; the other three components get none.
     */
    fun initConfirmAction(confirmAction: () -> Unit) {
        binding.notSleeping.initConfirmAction(confirmAction)
    }

    override fun attachLifecycleOwner(owner: LifecycleOwner) {
        // Only visible components take part in submission
        binding.submissionComponentContainer.children.filter { it.isVisible }.filterIsInstance<SubmissionComponent>().forEach {
            it.attachLifecycleOwner(owner)
        }
    }
}
