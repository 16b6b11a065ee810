/*
 * Keeps tracker configurations in a local DAO in step with the GreenDay remote service. Reads go
 * straight to the DAO, either as LiveData or synchronously. Writes post to the service and then
 * store the configuration locally, while refreshes fetch one day or every day of a range and save
 * the responses. Shared preferences hold the program start day, which the refreshes set only when
 * it is absent and which provideValidDateInterval uses to clamp ranges. Network errors are only
 * logged and reported through the optional callbacks.
 */
package com.syrira.realgreen.origami.repository

import androidx.lifecycle.LiveData
import com.brisavio.models.greenday.Configuration
import com.brisavio.models.tracker.TrackerConfiguration
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.responses.ConfigurationResponse
import com.brisavio.remote.services.GreenDayService
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.date.toTrackerDate
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.data.dao.TrackerConfigurationDao
import com.syrira.realgreen.origami.data.dao.trackerConfigurationModel
import com.syrira.realgreen.origami.model.OrigamiTrackerTypeConditional
import com.syrira.realgreen.origami.presentation.details.chart.model.TimeUnit
import com.syrira.realgreen.origami.presentation.details.chart.util.VegaSpecBuilder
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import okhttp3.ResponseBody
import org.joda.time.DateTime
import org.joda.time.Interval

class ConfigurationRepositoryImpl(
        private val greenDayService: GreenDayService,
        private val configurationDao: TrackerConfigurationDao,
        private val sharedPreferencesRepository: OrigamiSharedPreferencesRepository
) : ConfigurationRepository {

    companion object {

        /**
         * Fetch an instance of [ConfigurationRepositoryImpl] to allow external module access.
         */
        @JvmStatic
        @Throws(IllegalAccessException::class)
        fun provideToExternalModule(): ConfigurationRepositoryImpl {
            // Builds the repository by hand from the ServiceFactory singleton's GreenDay service,
            // the Origami database's configuration DAO and the tracker preference store.
            val greenDayService = ServiceFactory
                    .getInstance()
                    .createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService

            val trackerConfigurationDao = Origami.getDatabaseInstance().trackerConfigurationModel()

            val origamiPreferenceStore = TrackerPreferenceStore.getRepo()

            return ConfigurationRepositoryImpl(
                    greenDayService, trackerConfigurationDao, origamiPreferenceStore
            )
        }
    }

    override fun getConfiguration(date: DateTime) = configurationDao.getConfigurationForDate(date)

    override fun getConfigurationSynchronously(date: DateTime): TrackerConfiguration? =
            configurationDao.getConfigurationForDateSynchronously(date)

    override fun getAllConfigurations() = configurationDao.getAllConfigurations()

    /**
     * Uploads the configuration, then saves it locally whether or not the upload succeeded.
     */
    override fun setConfiguration(configuration: TrackerConfiguration, doOnError: (() -> Unit)?) {

        // Fields are passed by position, so this order must match the Configuration constructor's
        // parameter order.
        val greenDayConfiguration = Configuration(
                configuration.nonDrinker,
                configuration.nonSmoker,
                configuration.heightInMeter,
                configuration.diabetic,
                configuration.medicationSettingList,
                configuration.shouldResetMedicationSettings,
                configuration.startDate,
                configuration.date

        )

        // doFinally runs once the request terminates, after the observer's onSuccess or onError,
        // so on failure doOnError fires before the local save.
        greenDayService.saveConfigurationAsync(ConfigurationResponse(greenDayConfiguration))
                .withDefaultSchedulers()
                .doFinally { configurationDao.saveConfiguration(configuration) }
                .subscribe(object : DisposableSingleObserver<ResponseBody>() {
                    override fun onSuccess(t: ResponseBody) {
                        dispose()
                    }

                    override fun onError(e: Throwable) {
                        L.e(e)
                        doOnError?.invoke()
                        dispose()
                    }
                })
    }

    /**
     * Fetches one day's configuration and stores it. doFinally is invoked after both success and
     * failure.
     */
    override fun refreshConfiguration(date: DateTime, doFinally: (() -> Unit)?) {
        greenDayService.getConfiguration(date.toTrackerDateString())
                .withDefaultSchedulers()
                .doFinally { doFinally?.invoke() }
                .subscribe(object : DisposableSingleObserver<ConfigurationResponse>() {
                    override fun onSuccess(configurationResponse: ConfigurationResponse) {
                        configurationDao.saveConfiguration(configurationResponse)
                        // The start day is written only if none is stored yet, so the first
                        // fetched start date is kept by later refreshes.
                        if (!sharedPreferencesRepository.containsGreenDayProgramStartDay()) {
                            sharedPreferencesRepository.setGreenDayProgramStartDay(configurationResponse.configuration?.startDate)
                        }
                        dispose()
                    }

                    override fun onError(e: Throwable) {
                        L.e(e)
                        dispose()
                    }
                })
    }

    override fun refreshConfigurations(
            dateFrom: DateTime,
            dateTo: DateTime,
            doFinally: (() -> Unit)?
    ) {

        // Issues one request per day of the valid interval and zips them together. If any single
        // request fails, the zip errors and none of the responses are saved.
        Single.zip(
                with(VegaSpecBuilder) { provideValidDateInterval(dateFrom, dateTo)
                        .toDateTimes(TimeUnit.DAY) }
                        .map { time: DateTime ->
                            greenDayService.getConfiguration(time.toTrackerDateString())
                        }
                        .toList(),
                { resultArray ->
                    resultArray
                            .filterNotNull()
                            .filterIsInstance<ConfigurationResponse>()
                }
        )
                .withDefaultSchedulers()
                .doFinally { doFinally?.invoke() }
                .subscribe(object : DisposableSingleObserver<List<ConfigurationResponse>>() {
                    override fun onSuccess(configurationResponses: List<ConfigurationResponse>) {
                        configurationDao.saveConfigurations(configurationResponses)
                        // When no start day is stored, the first response in request order, the
                        // earliest day, supplies it. The isNotEmpty check guards first() against
                        // an empty result.
                        if (!sharedPreferencesRepository.containsGreenDayProgramStartDay()
                                && configurationResponses.isNotEmpty()
                        ) {
                            sharedPreferencesRepository.setGreenDayProgramStartDay(configurationResponses.first().configuration?.startDate)
                        }
                        dispose()
                    }

                    override fun onError(e: Throwable) {
                        L.e(e)
                        dispose()
                    }
                })
    }

    /**
     * Fires a range refresh only when the DAO reports that configurations for the clamped range
     * are missing or not set for the conditional.
     */
    override fun refreshConfigurationsForDateRangeIfNotSetOrNotExist(
            dateFrom: DateTime,
            dateTo: DateTime,
            origamiTrackerTypeConditional: OrigamiTrackerTypeConditional
    ) {
        val validDateInterval =
                provideValidDateInterval(dateFrom = dateFrom, dateTo = dateTo)
        if (!configurationDao.isConfigurationExistAndSetForEditableRange(validDateInterval,
                        origamiTrackerTypeConditional)) {
            // The raw dates are passed rather than the interval, and refreshConfigurations clamps
            // them again. No completion callback is given.
            refreshConfigurations(dateFrom, dateTo)
        }
    }

    /**
     * Normalises both dates to start of day and swaps them if reversed. If a program start day is
     * stored and the earlier date lies before it, the start is raised to that day, but never past
     * the end. Example: day 10 to day 1 with start day 5 gives day 5 to day 10, while start day 20
     * gives the zero-length interval day 10 to day 10.
     */
    private fun provideValidDateInterval(dateFrom: DateTime, dateTo: DateTime): Interval {

        val startDay = sharedPreferencesRepository.getGreenDayProgramStartDay()?.toTrackerDate()

        val datePreValidityCheck = if (dateFrom.withTimeAtStartOfDay().isAfter(dateTo.withTimeAtStartOfDay())) {
            dateTo.withTimeAtStartOfDay()
        } else {
            dateFrom.withTimeAtStartOfDay()
        }

        val dateToValidityCheck: DateTime =
                if (dateFrom.withTimeAtStartOfDay().isAfter(dateTo.withTimeAtStartOfDay())) {
                    dateFrom.withTimeAtStartOfDay()
                } else {
                    dateTo.withTimeAtStartOfDay()
                }

        var dateFromValidityCheck = datePreValidityCheck

        //Handle start date validation
        if (startDay != null) {
            // Clamping the start to the end keeps the Interval valid, since a start after its end
            // would make the constructor throw.
            if (datePreValidityCheck.isBefore(startDay)) {
                dateFromValidityCheck =
                        if (startDay.isAfter(dateToValidityCheck)) dateToValidityCheck else startDay
            }
        }
        return Interval(dateFromValidityCheck, dateToValidityCheck)
    }
}
