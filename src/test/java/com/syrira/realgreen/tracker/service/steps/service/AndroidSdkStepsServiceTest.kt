package com.syrira.realgreen.tracker.service.steps.service

import android.Manifest
import android.app.Application
import android.hardware.Sensor
import com.syrira.realgreen.core.repository.sharedpreferences.StepsPreferenceStore
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import com.syrira.realgreen.tool.realminteraction.RealmConfig
import com.syrira.realgreen.tracker.service.steps.repository.AndroidSdkStepsBucketRecordDataRepository
import io.realm.Realm
import io.realm.RealmMigration
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/**
 * Step counting from the step sensor: each counter reading adds its difference to the previous
 * one into the half-hour bucket of its time, and a day's buckets hold the day's steps.
 */
@RunWith(RobolectricTestRunner::class)
class AndroidSdkStepsServiceTest {
    private lateinit var service: AndroidSdkStepsService
    private val day = DateTime(2024, 5, 14, 0, 0)

    @Before
    fun setUp() {
        val app: Application = RuntimeEnvironment.getApplication()
        Realm.init(app)
        RealmConfig.initConfig(RealmMigration { _, _, _ -> }, "steps-test")
        Realm.setDefaultConfiguration(RealmConfig.configuration!!)
        TrackerPreferenceStore.init(app)
        StepsPreferenceStore.init(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        service = Robolectric.buildService(AndroidSdkStepsService::class.java).create().get()
    }

    @After
    fun tearDown() = DateTimeUtils.setCurrentMillisSystem()

    private fun counterReads(totalSinceReboot: Float, at: DateTime) {
        DateTimeUtils.setCurrentMillisFixed(at.millis)
        service.onSensorChanged(
            SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER))
                .setValues(floatArrayOf(totalSinceReboot))
                .build()
        )
    }

    @Test
    fun readingsAddUpPerHalfHourBucketAndTheBucketsGiveTheDaysSteps() {
        counterReads(5000f, day.withTime(10, 1, 0, 0)) // the first reading only sets the baseline
        counterReads(5120f, day.withTime(10, 5, 0, 0))
        counterReads(5200f, day.withTime(10, 9, 0, 0))
        counterReads(5230f, day.withTime(10, 40, 0, 0))
        counterReads(5231f, day.withTime(10, 41, 0, 0)) // within two minutes of the last: skipped

        val buckets = AndroidSdkStepsBucketRecordDataRepository().getAllForToday().sortedBy { it.startDate }

        assertEquals(listOf(day.withTime(10, 0, 0, 0).millis, day.withTime(10, 30, 0, 0).millis), buckets.map { it.startDate })
        assertEquals(listOf(200, 30), buckets.map { it.value })
        assertEquals(230, buckets.sumOf { it.value })
    }
}
