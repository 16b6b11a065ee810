/*
 * Reads and stores green-day data per date string in the local Realm and fetches it from the
 * GREEN_DAY remote service. When a local read finds no record for a date, it copies the latest
 * stored record, resets the copy to the requested date and saves it, so later reads of that date
 * find a record. The remote methods return the service's Single values, and nothing here
 * subscribes to them.
 */
package com.syrira.realgreen.tracker.presentation.base.repository.greenday

import com.brisavio.models.greenday.GreenDay
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.responses.GdtResponse
import com.brisavio.remote.services.GreenDayService
import com.syrira.realgreen.core.tool.RealmTransaction
import com.syrira.realgreen.database.record.gdtracker.GreenDayRecord
import com.syrira.realgreen.tracker.tool.realminteraction.setGreenDay
import com.syrira.realgreen.tracker.tool.realminteraction.toGreenDay
import com.syrira.realgreen.tracker.util.GdtUtil

import io.reactivex.Single
import io.realm.Realm
import io.realm.Sort

class GreenDayDataRepository: GreenDayRepository {

    override fun getGreenDayLocally(date: String): GreenDay? {
        val greenDayRecord = getGreenDayRecord(date)
        return if (greenDayRecord == null) {//No record for this date: derive one from the latest stored record
            var greenDay = getLastExistingGreenDayRecord()?.toGreenDay()
            // If nothing is stored at all, greenDay stays null. saveGreenDayLocally ignores a
            // null, so the method returns null.
            greenDay?.resetGreenDayWithDate(date)
            saveGreenDayLocally(greenDay)
            greenDay
        } else {
            greenDayRecord.toGreenDay()
        }
    }

    override fun saveGreenDayLocally(greenDay: GreenDay?) {

        if (greenDay != null) {
            val greenDayRecord = GreenDayRecord()
            greenDayRecord.setGreenDay(greenDay)

            // copyToRealmOrUpdate replaces any stored record with the same primary key, so saving
            // a day again overwrites it instead of adding a duplicate.
            RealmTransaction.execute { realm ->
                realm.copyToRealmOrUpdate(greenDayRecord)
            }
        }
    }

    override fun saveGreenDayLocally(gdtResponse: GdtResponse?) {
        // Only the first GreenDay in the response is saved. A null response, a null list or an
        // empty list saves nothing.
        if (gdtResponse?.greenDays?.isNotEmpty() == true) {
            saveGreenDayLocally(gdtResponse.greenDays!![0])
        }
    }

    override fun getGreenDayRemotelySyncroniously(date: String, forceSync: Boolean): Single<GdtResponse> {
        val service = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService
        return service.getGetGreenDayForDate(date, forceSync)
    }

    override fun getGreenDayRemotely(date: String): Single<GdtResponse> {
        // Passes forceSync as false, the same default the interface declares for
        // getGreenDayRemotelySyncroniously.
        return getGreenDayRemotely(date, false)
    }

    override fun getGreenDayRemotely(date: String, forceSync: Boolean): Single<GdtResponse> {
        return getGreenDayRemotelySyncroniously(date, forceSync)
    }

    override fun getGreenDayRangeRemotely(fromDate: String, toDate: String, excludeGreenDayTrackers: Boolean?): Single<GdtResponse> {
        val service = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService
        return service.getGreenDaysForRange(fromDate, toDate, excludeGreenDayTrackers)
    }

    override fun getGreenDayCounter(date: String): Int {
        // The lookup goes through getGreenDayLocally, so asking for the counter of an unstored
        // date can also create and save that day's record.
        val greenDay = getGreenDayLocally(date)
        // Subtracts the remaining trackers from the target and floors the result at zero. For
        // example, with a target of 5 and 2 left the result is 3, and any negative result becomes
        // 0.
        val result = if (greenDay != null) GdtUtil.TRACKERS_TO_ACCOMPLISH_FOR_GREEN_DAY_WITH_MED_TRACKER - greenDay.trackersToGreenDay else 0
        return if (result >= 0) result else 0
    }

    private fun getGreenDayRecord(date: String): GreenDayRecord? {
        // Opens the default Realm directly instead of using RealmTransaction. The match is copied
        // out before close so the returned record stays usable.
        val realm = Realm.getDefaultInstance()
        val record = realm.where(GreenDayRecord::class.java)
                .equalTo("dateKey", date)
                .findFirst()

        val result = if (record != null) realm.copyFromRealm(record) else null

        realm.close()

        return result
    }

    private fun getLastExistingGreenDayRecord(): GreenDayRecord? {
        val realm = Realm.getDefaultInstance()
        // dateKey is sorted as a string, so the first result is the latest day only if the date
        // strings sort in calendar order.
        val result = realm.where(GreenDayRecord::class.java)
                .sort("dateKey", Sort.DESCENDING)
                .findFirst()

        val record = if (result != null) realm.copyFromRealm(result) else null

        realm.close()

        return record
    }
}
