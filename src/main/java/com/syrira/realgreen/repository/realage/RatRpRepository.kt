/*
 * Requests the assessment PDF report, passing the device's UTC offset split into hour and minute
 * parts.
 */
package com.syrira.realgreen.repository.realage

import com.brisavio.remote.ServiceFactory
import com.brisavio.utils.DateUtil
import com.syrira.realage.services.RealAgeService
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * RAT get PDF report.
 */
class RatRpRepository : RatReportRepository {

    override fun getPDFReport(): Single<Response<ResponseBody>> {
        // The offsets are read on every call, so a time zone change is picked up on the next
        // request.
        val hourOffset = DateUtil.getHourUTCTimeZone()
        val minuteOffset = DateUtil.getMinuteUTCTimeZone()

        return ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.REALAGE_SYRIRA).let {
            (it as RealAgeService).getRealAgePDFReport(hourOffset, minuteOffset)
        }
    }
}
