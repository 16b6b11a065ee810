/*
 * Runs a screen for entering new biometric readings for one primary measurement and for any input
 * dependencies known for it. On attach, the presenter reads the primary measurement from the view,
 * shows its input in the device's measurement system and sets the date to today. It then fetches
 * the latest stored value for each related code together with the category catalog. It builds one
 * draft record per matched measurement, holding metric values, and presets the inputs with
 * converted values. saveRecords needs a finished fetchLastValues first, because it rereads the
 * view, converts back to metric, re-stamps the date and reads the measurements and newRecords that
 * the fetch sets.
 */
package com.syrira.realgreen.presenter.phr.healthprofile

import com.brisavio.utils.DateUtil
import com.syrira.phr.models.CIBiometricsCategory
import com.syrira.phr.models.CIBiometricsMeasurement
import com.syrira.phr.models.CIBiometricsMeasurementProfile
import com.syrira.phr.models.CIBiometricsMeasurementSystem
import com.syrira.phr.models.HPBiometricResult
import com.syrira.phr.models.HPBiometricsDataType
import com.syrira.realgreen.core.auth.Session
import com.syrira.realgreen.core.presenter.phr.PHRSectionPresenter
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.screen.phr.detail.IPHRBiometricsAddView
import com.syrira.realgreen.tool.PHRBiometricsUtils

import io.reactivex.Single

import java.util.Calendar

/**
 * dependentId goes to the section presenter and to every repository read and write made here.
 */
class PHRBiometricsAddPresenter(dependentId: String? = null) : PHRSectionPresenter<IPHRBiometricsAddView>(dependentId) {

    // List of measurements that user can input data to
    private lateinit var measurements: List<CIBiometricsMeasurement>
    // Primary measurement
    private lateinit var primaryMeasurement: CIBiometricsMeasurement
    // List of newly added records
    private lateinit var newRecords: List<HPBiometricResult>
    // Info about current device locale measurementSystem
    val localMeasurementSystem = PHRBiometricsUtils.localMeasurementSystem

    // Controller vars

    private var year: Int = 0
    /**
     * The month is zero-based, as read from Calendar.MONTH. The three date fields feed
     * DateUtil.getCalendar when the records are stamped.
     */
    private var monthOfYear: Int = 0
    private var dayOfMonth: Int = 0

    override fun onViewAttached() {
        super.onViewAttached()

        // This must be set before setupDefaultUI and fetchLastValues, which both read it.
        primaryMeasurement = view.getBundleExtraPhrData<CIBiometricsMeasurement>()

        setupDefaultUI()
        // The date fields are set here, synchronously. prepareRecords reads them later, when the
        // asynchronous fetch completes.
        initDate()
        fetchLastValues()
    }

    private fun setupDefaultUI() {
        if (isViewAttached) {
            view.setMeasurementTitle(primaryMeasurement.code.name)

            val userMeasureSystem = localMeasurementSystem
            // first throws if the measurement has no profile for the local system.
            val profile = primaryMeasurement.measurementProfiles.first {
                it.measurementSystem == userMeasureSystem
            }

            // This shows the input before the last values arrive. It starts at the profile's
            // initial value, or at its minimum limit when there is none.
            view.setupMeasurement(
                primaryMeasurement.code.code, primaryMeasurement.code.codeSystem ?: "", primaryMeasurement.code.name,
                PHRBiometricsUtils.mapUnitName(profile.unit),
                profile.limits.minimum.value, profile.limits.maximum.value,
                profile.initialValue ?: profile.limits.minimum.value, profile.decimalPlaces
            )
        }
    }

    // Records preparations

    fun fetchLastValues() {
        // The method hands itself over as the retry action. When tryLoadingState returns false,
        // nothing is fetched.
        if (!tryLoadingState { fetchLastValues() }) return

        val singles = mutableListOf<Single<List<HPBiometricResult>>>()

        val measurementCode = primaryMeasurement.code

        // The code system name is forwarded, but getLastValueSingle only sends it when codeSystem
        // is null or blank.
        singles.add(getLastValueSingle(measurementCode.code, measurementCode.codeSystem, measurementCode.codeSystemName))

        // Dependencies are looked up only when the primary code has a code system. Each dependency
        // reuses that code system.
        measurementCode.codeSystem?.let { PHRBiometricsUtils.findKnownMeasurementByCodeAndCodeSystem(measurementCode.code, it) }?.let {
            it.inputDependencies?.forEach { dependency ->
                singles.add(getLastValueSingle(dependency, measurementCode.codeSystem!!))
            }
        }

        // Any earlier subscription is disposed before remoteSubscription is replaced.
        tryDisposeSubscription()

        // Each single yields at most one record. For example, a primary code plus two dependencies
        // gives three lists, collected in completion order and flattened in the zip.
        val recordsSingle = Single.merge(singles).toList(singles.size).withDefaultSchedulers()
        // Categories are requested for the stored birth sex name, or for null when none is stored.
        val categoriesSingle = repository.getCiBiometricsCategories(PreferenceStore.getUserBirthSex()?.name).withDefaultSchedulers()
        val allDataSingles = Single.zip(
            recordsSingle, categoriesSingle
        ) { data, categories -> data.flatten() to categories }.withDefaultSchedulers()

        remoteSubscription = allDataSingles.subscribe({ (data, allCategories) ->
            prepareMeasurements(allCategories)
            // This has to follow prepareMeasurements, because prepareRecords maps over the
            // measurements it just set.
            prepareRecords(data)

            if (isViewAttached) view.onReadyForInput()
            finishLoadingState()
        }, { error ->
            switchToErrorState(error) { fetchLastValues() }
        })
    }

    private fun prepareMeasurements(allCategories: List<CIBiometricsCategory>) {
        val measurementCode = primaryMeasurement.code

        // Matching uses exact (code, codeSystem) pairs. A dependency is only kept if a category
        // lists it under the primary's code system.
        val measurementCodesToFind = mutableListOf(measurementCode.code to measurementCode.codeSystem)

        measurementCode.codeSystem?.let { PHRBiometricsUtils.findKnownMeasurementByCodeAndCodeSystem(measurementCode.code, it) }?.let { knownMeasurement ->
            knownMeasurement.inputDependencies?.let {
                measurementCodesToFind.addAll(it.map { dependencyCode -> dependencyCode to measurementCode.codeSystem } )
            }
        }

        val measurementsToAdd = allCategories.flatMap { it.measurements }.filter { measurement ->
            measurementCodesToFind.contains(measurement.code.code to measurement.code.codeSystem)
        }

        measurements = measurementsToAdd
    }

    /**
     * The metric profile comes first and the local one second. Both are the same profile when the
     * local system is METRIC.
     */
    private fun getMeasurementProfiles(measurement: CIBiometricsMeasurement):
            Pair<CIBiometricsMeasurementProfile, CIBiometricsMeasurementProfile> {

        val metricProfile = measurement.measurementProfiles.first {
            it.measurementSystem == CIBiometricsMeasurementSystem.METRIC
        }

        val userMeasureSystem = localMeasurementSystem

        val profile = measurement.measurementProfiles.first {
            it.measurementSystem == userMeasureSystem
        }

        return metricProfile to profile
    }

    private fun getLastAndInitialValues(latestRecords: List<HPBiometricResult>,
                                        measurement: CIBiometricsMeasurement,
                                        metricProfile: CIBiometricsMeasurementProfile,
                                        profile: CIBiometricsMeasurementProfile): Pair<Double, Double> {

        // The first fetched record whose code is `same` as the measurement's code supplies the
        // stored value, which is treated as metric.
        val lastValueForMeasurement = latestRecords.firstOrNull { measurement.code same it }?.value

        return if (lastValueForMeasurement == null) {
            // With no stored record and a metric profile with no initial value, the fallback is
            // the minimum limit. A minimum of 0, for example, yields 0 for that side.
            val initialValueMetric = metricProfile.initialValue ?: metricProfile.limits.minimum.value
            val initialValueProfile = profile.initialValue ?: profile.limits.minimum.value

            initialValueMetric to initialValueProfile
        } else if (metricProfile.unit != profile.unit) {
            // The stored metric value stays first, for the record. The converted value goes
            // second, for display in the local unit.
            lastValueForMeasurement to
                    PHRBiometricsUtils.mapUnitVal(lastValueForMeasurement, metricProfile.unit!!, profile.unit!!)
        } else {
            lastValueForMeasurement to lastValueForMeasurement
        }
    }

    private fun prepareRecords(latestRecords: List<HPBiometricResult>) {
        val accountId = Session.accountId()
        val zonedTimestamp = DateUtil.getCalendar(year, monthOfYear, dayOfMonth).timeInMillis

        // Each record holds the metric value and the metric unit. The view, by contrast, gets the
        // local-unit value and limits.
        newRecords = measurements.map { measurement ->
            val (metricProfile, profile) = getMeasurementProfiles(measurement)
            val (originalValue, profileValue) = getLastAndInitialValues(latestRecords, measurement, metricProfile, profile)

            if (isViewAttached) {
                view.setupMeasurement(measurement.code.code, measurement.code.codeSystem ?: "", measurement.code.name,
                        PHRBiometricsUtils.mapUnitName(profile.unit),
                        profile.limits.minimum.value, profile.limits.maximum.value,
                        profileValue, profile.decimalPlaces)
            }

            // The status is "Active". Creation, update and observation all share the chosen date's
            // timestamp.
            HPBiometricResult(null, accountId, measurement.code.name,
                    measurement.code.code, measurement.code.codeSystem, measurement.code.codeSystemName,
                    "Active", listOf(measurement.code),
                    null, addSource, zonedTimestamp, zonedTimestamp, zonedTimestamp,
                    HPBiometricsDataType.DOUBLE, originalValue, metricProfile.unit)
        }
    }

    private fun getLastValueSingle(code: String, codeSystem: String?, codeSystemName: String? = null): Single<List<HPBiometricResult>> {
        // The query asks for page 1 with size 1, sorted by "-updateDate". The code system name is
        // passed only when codeSystem is null or blank.
        return repository.getHpBiometrics(
                code, codeSystem, codeSystemName.takeIf { codeSystem.isNullOrBlank() }, 1, 1,
                "-updateDate", null, dependentId
        ).withDefaultSchedulers()
    }

    // Date logic

    private fun initDate() {
        val today = Calendar.getInstance()

        year = today.get(Calendar.YEAR)
        monthOfYear = today.get(Calendar.MONTH)
        dayOfMonth = today.get(Calendar.DAY_OF_MONTH)

        if (isViewAttached) {
            view.updateDate(year, monthOfYear, dayOfMonth)
        }
    }

    fun onDateClick() {
        if (isViewAttached) {
            view.showDatePicker(year, monthOfYear, dayOfMonth)
        }
    }

    /**
     * Only the fields and the view change here. The records are re-stamped with this date in
     * invalidateRecords at save time.
     */
    fun onDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        this.year = year
        this.monthOfYear = monthOfYear
        this.dayOfMonth = dayOfMonth

        if (isViewAttached) {
            view.updateDate(year, monthOfYear, dayOfMonth)
        }
    }

    // Add data and complete section

    fun saveRecords() {
        // The method passes itself as the retry action. A false result skips the save.
        if (!tryLoadingState { saveRecords() }) return

        tryDisposeSubscription()

        // This runs before the upload, so the records carry the current inputs and the currently
        // selected date.
        invalidateRecords()
        remoteSubscription = repository.addHpBiometrics(newRecords, dependentId).withDefaultSchedulers().subscribe({
            finishLoadingState()

            if (isViewAttached) {
                view.showItemWasAddedMessage()
                view.popBackImmediate()
            }
        }, { error ->
            switchToErrorState(error) { saveRecords() }
        })
    }

    private fun getProfileForMeasurement(code: String,
                                         codeSystem: String?,
                                         measurementSystem: CIBiometricsMeasurementSystem): CIBiometricsMeasurementProfile {

        // Unlike prepareMeasurements, the match here ignores case. first throws when no
        // measurement matches.
        val measurement = measurements.first {
            it.code.code.equals(code, true) && it.code.codeSystem.equals(codeSystem, true)
        }

        return measurement.measurementProfiles.first {
            it.measurementSystem == measurementSystem
        }
    }

    /**
     * Mutates the drafts in newRecords in place instead of building new ones.
     */
    private fun invalidateRecords() {
        val zonedTimestamp = DateUtil.getCalendar(year, monthOfYear, dayOfMonth).timeInMillis

        newRecords.forEach { record ->
            record.apply {
                createDate = zonedTimestamp
                updateDate = zonedTimestamp
                observationDate = zonedTimestamp
            }

            val profileForMeasurement = getProfileForMeasurement(
                    record.code!!, record.codeSystem, localMeasurementSystem
            )

            val metricProfileForMeasurement = getProfileForMeasurement(
                    record.code!!, record.codeSystem, CIBiometricsMeasurementSystem.METRIC
            )

            // When the view is detached, the record keeps the metric value set in prepareRecords.
            if (isViewAttached) {
                var finalValue = view.getMeasurementValue(record.code!!, record.codeSystem ?: "")

                // This reverses the display conversion, turning the entered local-unit value back
                // into the metric unit stored on the record.
                if (profileForMeasurement.unit != metricProfileForMeasurement.unit) {
                    finalValue = PHRBiometricsUtils.mapUnitVal(finalValue, profileForMeasurement.unit!!, metricProfileForMeasurement.unit!!)
                }

                record.value = finalValue
            }
        }
    }
}
