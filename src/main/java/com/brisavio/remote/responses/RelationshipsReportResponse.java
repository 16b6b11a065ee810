/*
 * Fixes ReportsResponse's data to a list of Relationship values and adds nothing else.
 */
package com.brisavio.remote.responses;

import com.brisavio.models.reports.Relationship;

import java.util.List;

public class RelationshipsReportResponse extends ReportsResponse<List<Relationship>> {
}
