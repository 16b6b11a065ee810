package com.syrira.realgreen.origami.presentation.submission.common.tracker

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import com.syrira.realgreen.database.record.gdtracker.TrackerMeasurementRecord
import com.syrira.realgreen.origami.arc.sharedpreferencies.LiveSharedPreferences
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepositoryImpl
import com.syrira.realgreen.origami.repository.TrackerMeasurementRepository
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement.MeasurementType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * A submission can be saved only while its values lie within the ranges of the tracker
 * configuration's measurements (bounds included).
 */
@RunWith(RobolectricTestRunner::class)
class SubmissionRangeTest {

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            when (method.name) {
                "hashCode" -> 0
                "equals" -> false
                "toString" -> T::class.java.simpleName
                else -> answer(method.name, args ?: emptyArray())
            }
        } as T

    private val preferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("submission_range_test", Context.MODE_PRIVATE)
    private val submission = SubmissionSharedPreferencesRepositoryImpl(preferences, LiveSharedPreferences(preferences))

    private fun range(type: MeasurementType, min: Double, max: Double) = type to TrackerMeasurement.fromTrackerMeasurementRecord(
        TrackerMeasurementRecord().apply {
            measurementType = type.name
            minimumValue = min
            isMinimumInclusive = true
            maximumValue = max
            isMaximumInclusive = true
        })

    private val ranges = mapOf(
        range(MeasurementType.ALCOHOL, 0.0, 20.0),
        range(MeasurementType.SYSTOLIC, 70.0, 250.0),
        range(MeasurementType.DIASTOLIC, 40.0, 150.0)
    )
    private val measurements = fake<TrackerMeasurementRepository> { name, args ->
        if (name == "getMeasurementByTypeSynchronously") ranges[args[0]] else null
    }

    private fun <T> LiveData<T>.observed(): LiveData<T> = apply { observeForever { } }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun alcoholCountOutsideTheRangeCannotBeSaved() {
        submission.setAlcoholDrinks(21)
        val viewModel = AlcoholSubmissionViewModelImpl(measurements, submission, fake(), fake(), fake(), fake(), fake())
        val isButtonEnabled = viewModel.isButtonEnabled().observed()
        idle()

        assertFalse(isButtonEnabled.value!!)
        assertNull(viewModel.provideTrackerMsOrNull())

        submission.setAlcoholDrinks(20)
        idle()

        assertTrue(isButtonEnabled.value!!)
        assertNotNull(viewModel.provideTrackerMsOrNull())
    }

    @Test
    fun bloodPressureNeedsBothValuesInTheirRanges() {
        submission.setBloodPressureSystolic(120.0)
        submission.setBloodPressureDiastolic(160.0)
        val viewModel = BloodPressureSubmissionViewModelImpl(measurements, submission, fake(), fake(), fake(), fake(), fake())
        val isButtonEnabled = viewModel.isButtonEnabled().observed()
        idle()

        assertFalse(isButtonEnabled.value!!)

        submission.setBloodPressureDiastolic(80.0)
        idle()

        assertTrue(isButtonEnabled.value!!)
    }
}
