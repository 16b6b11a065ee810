/*
 * A Serializable contract for a collection of insight reports identified by a string id.
 */
package com.brisavio.models.items.insightreport;

import java.io.Serializable;
import java.util.List;

public interface IwReports extends Serializable {
    String getId();
    List<IwReportBase> getReports();
}
