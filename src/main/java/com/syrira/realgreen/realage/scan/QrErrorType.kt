/*
 * Maps each QR scan failure kind to the string resource id of its message.
 */
package com.syrira.realgreen.realage.scan

import com.syrira.realgreen.realage.R

enum class QrErrorType(val message: Int) {
  INVALID(R.string.qr_scan_invalid),
  CONNECTION_ERROR(R.string.qr_scan_unable_to_connect),
  SENDING_FAILED(R.string.qr_scan_unable_to_send_code)
}
