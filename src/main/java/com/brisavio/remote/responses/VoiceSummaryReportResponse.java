/*
 * Fixes ReportsResponse's data to a single VoiceStatus value and adds no members.
 */
package com.brisavio.remote.responses;

import com.brisavio.models.reports.VoiceStatus;

public class VoiceSummaryReportResponse extends ReportsResponse<VoiceStatus> {
}
