/*
 * Contract for editing sleep items: two local save variants, one taking sleep data plus its record
 * and one taking the whole record, and two remote updates returning Single<Boolean>, one for sleep
 * feedback and one for dismissed, engaged and pinned flags.
 */
package com.syrira.realgreen.repository.feed.item.sleep;

import com.brisavio.models.feedback.SleepSummaryItemFeedback;
import com.syrira.realgreen.core.content.ItemRepository;
import com.syrira.realgreen.core.record.ItemRecord;
import com.syrira.realgreen.tracker.database.model.SleepItemRecordData;

import io.reactivex.Single;

public interface EditSleepRepository extends ItemRepository {
    void saveSleepItemToLocalDB(SleepItemRecordData itemData, ItemRecord itemRecord);

    Single<Boolean> updateItem(String id, SleepSummaryItemFeedback feedback);

    Single<Boolean> updateItemDismissedRemotly(final String id, final Boolean isDimissed, final Boolean isEngaged, final Boolean isPinned);

    void saveSleepItemToLocalDB(ItemRecord itemRecord);

}
