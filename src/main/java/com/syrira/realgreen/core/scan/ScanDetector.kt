/*
 * Adapts the barcode detector's processor callback so subclasses implement only
 * scanReceiveDetections. release does nothing, and each detection batch is passed on unchanged.
 */
package com.syrira.realgreen.core.scan

import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode

abstract class ScanDetector : Detector.Processor<Barcode> {
    override fun release() {
    }

    override fun receiveDetections(detections: Detector.Detections<Barcode>?) {
        scanReceiveDetections(detections)
    }

    abstract fun scanReceiveDetections(detections: Detector.Detections<Barcode>?)
}
