/*
 * Turns a saved green-day response into the steps entry list for the presenter's selected date.
 * When apply runs, it stores the response and reinitialises the presenter. The rest is the remote
 * call handed to RxWrapperUtil.create: it fetches the steps aggregation from the tracker service
 * and maps each bucket to an EntryItem. It then copies new editable entries into the local manual
 * steps repository and refreshes the presenter's colours.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.edit.presenter

import com.brisavio.models.TrackerType
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.responses.GdtResponse
import com.brisavio.remote.responses.tracker.StepsTrackersAggregationResponce
import com.brisavio.remote.responses.tracker.TrackerAggregationData
import com.brisavio.remote.services.TrackerService
import com.brisavio.utils.RxWrapperUtil
import com.syrira.realgreen.tracker.presentation.trackerms.edit.model.EntryItem
import com.syrira.realgreen.tracker.service.steps.model.ManualStepsBucket
import com.syrira.realgreen.tracker.util.TrackerUtil
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import org.joda.time.DateTime

internal class StepsResponseHandler(private val presenter: EntriesListPresenter) : Function<GdtResponse, SingleSource<out Boolean?>> {
    override fun apply(gdtResponse: GdtResponse): SingleSource<out Boolean?> {
        presenter.greenDayRepository.saveGreenDayLocally(gdtResponse)
        presenter.initWithGreenDay()
        return RxWrapperUtil.create(object : RxWrapperUtil.RemoteVoidTransaction {
            override fun onRemoteCall() {
                // The cast assumes the factory returns a TrackerService for the TRACKER type, and
                // a ClassCastException is thrown otherwise.
                val trackerService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TRACKER) as TrackerService
                val aggregatedEntriesReponse: StepsTrackersAggregationResponce = trackerService.getAggregatedEntriesForStepsTracker(TrackerUtil.dateFormatted(presenter.selectedDate))
                // Buckets with a zero count are dropped. Each kept bucket takes its ids from its
                // first tracker, so a bucket with an empty trackers list would throw at first().
                // key[0] is required, while a missing key[1] becomes null.
                presenter.entries = aggregatedEntriesReponse.aggs.filter { it: TrackerAggregationData -> it.count.toInt() > 0 }
                        .map {
                            EntryItem.createFromSteps(
                                    it.trackers.first().id,
                                    it.trackers.first().extId,
                                    it.sum,
                                    it.key[0],
                                    it.key.getOrNull(1),
                                    DateTime.parse(it.lastUpdateDate),
                                    it.groupName
                            )
                        }
                // Store editable server entries that are not yet kept locally
                presenter.entries.filter {
                    // Entries whose externalId is already stored locally are skipped, so existing
                    // local records are never overwritten by server values.
                    it.isEditable() && !presenter.manualStepsBucketRecordDataRepository
                            .isInLocalRepository(it.externalId)
                }.forEach {
                    presenter.manualStepsBucketRecordDataRepository.createOrUpdateRecord(
                            ManualStepsBucket.fromServerEntryToRecord(it))
                }
                // Requires presenter.greenDay to be non-null and to contain a steps tracker, since
                // the !! throws otherwise.
                presenter.updateColorVariables(presenter.greenDay?.findGreenDayTrackerByType(TrackerType.STEPS)!!)
            }
        })
    }
}
