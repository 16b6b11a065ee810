/*
 * Runs one QR scan round for a given query. On first creation it launches the shared QR scanner.
 * When a result comes back, it passes the scanned text and the query, wrapped as the user portion,
 * to the presenter if the network is available. The scanStatus flag is saved across recreation, so
 * only one scan result is processed; any other result, or one without data, closes the screen.
 * Errors appear in a dialog whose dismissal finishes the activity, and a successful send finishes
 * it as well.
 */
package com.syrira.realgreen.realage.scan.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import com.syrira.realgreen.core.mvp2.BaseMvpActivity
import com.syrira.realgreen.core.scan.ui.QrScanActivity
import com.syrira.realgreen.core.tool.DialogTool
import com.syrira.realgreen.core.util.NetworkUtil
import com.syrira.realgreen.core.util.ViewCoreUtilJava
import com.syrira.realgreen.realage.R
import com.syrira.realgreen.realage.repository.RealAgeProgramDataRepository
import com.syrira.realgreen.realage.scan.QrErrorType
import com.syrira.realgreen.realage.scan.UserPortion
import com.syrira.realgreen.realage.scan.presenter.TemperatureScanPresenter

class TemperatureScanActivity : BaseMvpActivity<TemperatureScanPresenter, TemperatureScanView>(), TemperatureScanView {

    /**
     * Set once a scan result has been accepted and kept in saved state, so a recreated activity
     * does not submit a second time.
     */
    private var scanStatus: Boolean = false
    private lateinit var query: String

    companion object {
        private const val QR_CODE_SCAN_REQUEST_CODE = 1200

        private const val QUERY_DATA = "query_data"
        private const val SCAN_STATUS = "scan_status"

        fun start(context: Context, query: String) {
            val intent = Intent(context, TemperatureScanActivity::class.java)
            intent.putExtra(QUERY_DATA, query)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_temperature_scan)
        // The start method always puts this extra; launching the activity without it throws here.
        query = intent.getStringExtra(QUERY_DATA)!!
        scanStatus = savedInstanceState?.getBoolean(SCAN_STATUS) ?: false
        // The scanner opens at once on first creation; this screen only waits for its result.
        if (savedInstanceState == null) {
            startActivityForResult(Intent(this, QrScanActivity::class.java), QR_CODE_SCAN_REQUEST_CODE)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(SCAN_STATUS, scanStatus)
    }

    override fun onActivityResultEnhanced(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultEnhanced(requestCode, resultCode, data)
        // Only the first result with data for the scan request is used; a result without data, any
        // other request code or a repeated result ends the screen.
        if (requestCode == QR_CODE_SCAN_REQUEST_CODE && data != null && !scanStatus) {
            scanStatus = true
            callPresenter(data.getStringExtra("scan_data"))
        } else {
            finish()
        }
    }

    private fun callPresenter(message: String?) {
        if (NetworkUtil.isNetworkAvailable(this))
            presenter.addPostData(message, UserPortion(query)) else {
            showErrorMessage(QrErrorType.CONNECTION_ERROR)
        }

    }

    override fun createPresenter(): TemperatureScanPresenter {
        return TemperatureScanPresenter(RealAgeProgramDataRepository())
    }

    override fun closeScanView() {
        finish()
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            ViewCoreUtilJava.displayDefaultLoader(this)
        } else {
            ViewCoreUtilJava.hideDefaultLoader()
        }
    }

    override fun showErrorMessage(errorType: QrErrorType) {
        // Dismissing the dialog finishes the activity, so every error also ends the scan flow.
        DialogTool.showMessage(this, null, getMessage(errorType),
                DialogInterface.OnDismissListener { finish() })
    }

    private fun getMessage(errorType: QrErrorType): String {
        return getString(errorType.message)
    }
}
