/*
 * Parses scanned QR text as JSON into scan data, puts the user portion on its first request and
 * sends the requests to the repository under the offering code. The result drives the view:
 * progress shows while the call runs, and a first response with status 200 closes the scanner. An
 * empty response list, any other status, a parse failure or a send error each lead to an error
 * message instead. Every view call is guarded by isViewAttached, since the send completes
 * asynchronously and the view may be gone by then.
 */
package com.syrira.realgreen.realage.scan.presenter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syrira.realgreen.core.mvp2.MvpPresenter
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.realage.repository.RealAgeProgramRepository
import com.syrira.realgreen.realage.scan.QrCodeScanData
import com.syrira.realgreen.realage.scan.QrErrorType
import com.syrira.realgreen.realage.scan.TemperatureData
import com.syrira.realgreen.realage.scan.UserPortion
import com.syrira.realgreen.realage.scan.ui.TemperatureScanView

class TemperatureScanPresenter(private val repository: RealAgeProgramRepository) : MvpPresenter<TemperatureScanView>() {

    companion object {
        private const val SUCCESS_RESPONSE = 200
    }

    override fun onViewAttached() {
    }

    private fun sendQrData(offeringCode: String, data: List<TemperatureData>) {
        if (isViewAttached) {
            view.showProgress(true)
        }
        addDisposable(
                repository.sendQrData(offeringCode, data)
                        .withDefaultSchedulers()
                        .doFinally {
                            if (isViewAttached) {
                                view.showProgress(false)
                            }
                        }
                        .doOnError {
                            if (isViewAttached) {
                                view.showErrorMessage(QrErrorType.SENDING_FAILED)
                            }
                        }.subscribe({
                            if (isViewAttached) {
                                // Only the first response's status is checked, so a response list
                                // like [200, 500] still counts as success.
                                if (it.isNotEmpty() && it[0].statusCode == SUCCESS_RESPONSE) {
                                    view.closeScanView()
                                } else {
                                    view.showErrorMessage(QrErrorType.INVALID)
                                }
                            }
                        }, {
                            L.e(it)
                        }
                        )
        )
    }

    fun addPostData(qrData: String?, userData: UserPortion) {
        try {
            val type = object: TypeToken<QrCodeScanData>(){}.type
            // Gson returns null for null or empty input, which is handled just below; malformed
            // JSON throws and lands in the catch, which shows INVALID.
            val data = Gson().fromJson<QrCodeScanData>(qrData, type)
            if (null==data) {
                if (isViewAttached) {
                    view.showErrorMessage(QrErrorType.INVALID)
                }
            } else {
                // This relies on requests being non-empty; an empty list throws here, and the
                // catch reports it as INVALID.
                data.requests[0].user = userData
                sendQrData(data.offeringCode,data.requests)
            }
        } catch (e: Exception) {
            L.e(e)
            if (isViewAttached) {
                view.showErrorMessage(QrErrorType.INVALID)
            }
        }
    }
}
