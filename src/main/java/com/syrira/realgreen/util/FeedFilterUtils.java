/*
 * Filters items before they enter a feed list: any item whose type is not IW_REPORT passes.
 * IW_REPORT items pass only when their stored report data holds a report whose layout name ends
 * with "SUMMARY". Both addItem overloads skip rejected items silently, so the list may not grow.
 */
package com.syrira.realgreen.util;

import com.brisavio.models.ItemType;
import com.brisavio.models.items.insightreport.IwCompSummaryReport;
import com.brisavio.models.items.insightreport.IwReportBase;
import com.syrira.realgreen.core.model.IwReportsItemRecordData;
import com.syrira.realgreen.core.record.ItemRecord;
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteractionKt;

import java.util.List;

public class FeedFilterUtils {

    public static void addItem(List<ItemRecord> items, int index, ItemRecord item) {
        if (isValidForFeed(item)) {
            items.add(index, item);
        }
    }

    public static void addItem(List<ItemRecord> items, ItemRecord item) {
        if (isValidForFeed(item)) {
            items.add(item);
        }
    }

    /**
     * Returns the first report whose layout name ends in "SUMMARY", cast to the summary type, or
     * null if none matches.
     */
    public static IwCompSummaryReport getValidItemToBindFeedItem(IwReportsItemRecordData data) {
        for (IwReportBase report : data.getReports()) {
            if (report.getLayout().toString().endsWith("SUMMARY")) {
                return (IwCompSummaryReport) report;
            }
        }
        return null;
    }

    private static boolean isValidForFeed(ItemRecord itemRecord) {
        // Short-circuits, so report data is loaded from Realm only for IW_REPORT items.
        return (itemRecord.getItemType() != ItemType.IW_REPORT.getId() || getValidItemToBindFeedItem(ItemRealmInteractionKt.getData(itemRecord, IwReportsItemRecordData.class)) != null);
    }
}
