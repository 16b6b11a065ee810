/*
 * Defines top-level compile-time switches, delays, a retry count and fractional anchor thresholds
 * as constants for the tooltip package.
 */
package com.syrira.realgreen.core.tool.tooltip

const val TOOLTIPS_ENABLE_LOGS = false
const val TOOLTIPS_LOG_TAG = "TOOLTIP"
const val TOOLTIP_OBSERVE_FEED = false

const val TOOLTIP_RENDERING_DELAY = 100L
const val TOOLTIP_API_RETRY_COUNT = 10

const val TOOLTIP_BINDING_DELAY = 100L
const val TOOLTIP_LAYOUT_DELAY = 2500L

const val TOOLTIP_REPORT_CONFIRMATIONS = true
const val TOOLTIP_ANALYTICS = true

const val TOOLTIP_LOW_ANCHOR = 0.75f
const val TOOLTIP_UP_ANCHOR = 0.25f
