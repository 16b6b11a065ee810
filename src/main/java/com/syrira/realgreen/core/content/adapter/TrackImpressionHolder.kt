/*
 * Implementers track impressions by default; override to return false.
 */
package com.syrira.realgreen.core.content.adapter

interface TrackImpressionHolder {

  fun isTrackingImpressions() = true
}
