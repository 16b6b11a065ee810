package com.syrira.realgreen.origami.presentation.submission.component.text

import android.content.Context
import android.os.Looper
import com.syrira.realgreen.database.record.gdtracker.TrackerMeasurementRecord
import com.syrira.realgreen.origami.arc.sharedpreferencies.LiveSharedPreferences
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.repository.TrackerMeasurementRepository
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * A number field starts from the stored submission value only when the tracker configuration's
 * range accepts it; otherwise the measurement's initial value is shown and stored.
 */
@RunWith(RobolectricTestRunner::class)
class OrigamiTextViewRangeTest {

    private val preferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("text_view_range_test", Context.MODE_PRIVATE)
    private val submission = SubmissionSharedPreferencesRepositoryImpl(preferences, LiveSharedPreferences(preferences))

    private val weightRange = TrackerMeasurement.fromTrackerMeasurementRecord(
        TrackerMeasurementRecord().apply {
            measurementType = TrackerMeasurement.MeasurementType.WEIGHT.name
            initialValue = 70.0
            minimumValue = 20.0
            isMinimumInclusive = true
            maximumValue = 300.0
            isMaximumInclusive = true
        })
    private val measurements = Proxy.newProxyInstance(
        TrackerMeasurementRepository::class.java.classLoader, arrayOf(TrackerMeasurementRepository::class.java)
    ) { _, method, _ -> if (method.name == "getMeasurementByTypeSynchronously") weightRange else null } as TrackerMeasurementRepository

    @Test
    fun storedWeightOutsideTheRangeIsReplacedByTheInitialValue() {
        submission.setWeight(500)
        val viewModel = OrigamiTextViewViewModelImpl(submission, measurements)

        viewModel.initWithType(TrackerMeasurement.SubmissionMeasurementType.WEIGHT)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(70, submission.getWeight())
        assertEquals("70", viewModel.defaultValue.value)
    }
}
