/*
 * Scans one QR code with the camera and returns its text to the caller. Each resume checks camera
 * permission: granted starts scanning, askable states request it, and a permanently disabled state
 * offers the settings page. initialiseQrDetector builds a QR-only detector and camera source, ties
 * the camera's start and stop to the surface view, and hands detections to a processor that sets
 * the result and finishes. onPause releases the camera, so each resume builds a fresh one.
 */
package com.syrira.realgreen.core.scan.ui

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.RequestCode
import com.syrira.realgreen.core.base.BaseActivity
import com.syrira.realgreen.core.databinding.ActivityQrScanBinding
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.scan.ScanDetector
import com.syrira.realgreen.core.scan.ScanSurfaceHolder
import com.syrira.realgreen.core.tool.DialogTool
import com.syrira.realgreen.core.util.permission.PermissionsUtil
import com.syrira.realgreen.core.util.permission.PermissionsUtil.PermissionState
import com.syrira.realgreen.core.util.permission.PermissionsUtil.PermissionValue

class QrScanActivity : BaseActivity<BasePresenter<MvpView>, MvpView>() {
    private lateinit var binding: ActivityQrScanBinding
    /**
     * Rebuilt by each initialiseQrDetector call, then released and cleared in onPause. The surface
     * callbacks read it when they run, so after a pause they see null.
     */
    private var cameraSource: CameraSource? = null
    /**
     * Kept so the previous callback can be removed before a new one is added, so repeated resumes
     * do not stack callbacks on the same holder.
     */
    private var surfaceCallback: ScanSurfaceHolder? = null

    companion object {
        /**
         * Passed to setRequestedPreviewSize in this order, as its width then height arguments.
         */
        private const val SCANNED_HEIGHT = 1920
        private const val SCANNED_WIDTH = 1080
        /**
         * The scanned text is the only extra, and this is the only result code the activity sets.
         * Every other exit finishes without setting a result.
         */
        const val SCAN_DATA = "scan_data"
        const val QR_RESULT_CODE = 1200
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qr_scan)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the return from the permission prompt or the settings
        // page, so the check repeats each time the activity comes back.
        when (PermissionsUtil.checkPermissions(this, PermissionValue.CAMERA)) {
            PermissionState.MAY_BE_ASKED -> openCameraPermissionDialog()
            PermissionState.PREVIOUSLY_DENIED -> openCameraPermissionDialog()
            PermissionState.GRANTED -> initialiseQrDetector()
            PermissionState.PERMANENTLY_DISABLED -> {
                showDialog {
                    PermissionsUtil.openPermissionsSettingsPage(this)
                    finish()
                }
            }
        }
    }

    /**
     * Frees the camera whenever the screen leaves the foreground. onResume builds a new source if
     * permission still holds.
     */
    override fun onPause() {
        cameraSource?.release()
        cameraSource = null
        super.onPause()
    }

    private fun openCameraPermissionDialog() {
        // 800 is the camera permission request code
        ActivityCompat.requestPermissions(
            this,
            PermissionValue.CAMERA.permissionNames,
            RequestCode.PERMISSIONS_MAIN_REQUEST_CODE
        )
    }

    /**
     * Reached only from a GRANTED check or a granted request result.
     */
    @SuppressLint("MissingPermission")
    private fun initialiseQrDetector() {
        with(BarcodeDetector.Builder(this).setBarcodeFormats(Barcode.QR_CODE).build()) {
            // Any earlier source is released first. Both the permission result and the following
            // resume can call this method in a row.
            cameraSource?.release()
            cameraSource = CameraSource.Builder(this@QrScanActivity, this)
                .setRequestedPreviewSize(SCANNED_HEIGHT, SCANNED_WIDTH)
                .setAutoFocusEnabled(true)
                .build()
            binding.surfaceView.visibility = View.VISIBLE
            surfaceCallback?.let { binding.surfaceView.holder.removeCallback(it) }
            val callback = object : ScanSurfaceHolder() {
                override fun scanSurfaceCreated(surfaceHolder: SurfaceHolder?) {
                    cameraSource?.let {
                        it.start(binding.surfaceView.holder)
                    }
                }

                override fun scanSurfaceDestroyed(surfaceHolder: SurfaceHolder?) {
                    cameraSource?.stop()
                }
            }
            surfaceCallback = callback
            binding.surfaceView.holder.addCallback(callback)
            // If the surface already exists, surfaceCreated will not fire again, so the camera is
            // started here directly.
            if (binding.surfaceView.holder.surface.isValid) cameraSource?.start(binding.surfaceView.holder)
            this.setProcessor(object : ScanDetector() {
                override fun scanReceiveDetections(detections: Detector.Detections<Barcode>?) {
                    val barCodes: SparseArray<Barcode>? = detections?.detectedItems

                    // Frames with no QR code are ignored, and scanning continues.
                    if (barCodes == null || barCodes.size() == 0)
                        return

                    // Only the first detected code is returned, as its displayValue.
                    Intent().apply { putExtra(SCAN_DATA, barCodes.valueAt(0).displayValue) }.also { result ->
                        setResult(QR_RESULT_CODE, result)
                        // Detaching the processor from the detector stops later batches from
                        // setting the result or finishing again while the activity closes.
                        this@with.setProcessor(null)
                        finish()
                    }
                }
            })
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only the first grant result is checked. A denial, or an empty result from an
            // interrupted prompt, closes the screen.
            RequestCode.PERMISSIONS_MAIN_REQUEST_CODE -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) initialiseQrDetector() else finish()
        }
    }

    /**
     * The confirm button dismisses the dialog and then runs successAction. The cancel button
     * dismisses it and finishes the activity.
     */
    private fun showDialog(successAction: () -> Unit) {
        DialogTool.showConfirmationDialog(
            this,
            null,
            getString(R.string.qr_scan_camera_permission),
            false,
            Gravity.BOTTOM,
            getString(R.string.btn_open_settings),
            getString(R.string.btn_cancel),
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                successAction()
            },
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                finish()
            }
        )
    }
}
