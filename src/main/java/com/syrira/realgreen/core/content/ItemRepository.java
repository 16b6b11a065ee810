/*
 * Item data contract: read or save a local ItemRecord, or load an Item remotely as an RxJava
 * Single.
 */
package com.syrira.realgreen.core.content;

import com.brisavio.models.Item;
import com.syrira.realgreen.core.record.ItemRecord;

import io.reactivex.Single;

public interface ItemRepository {
    ItemRecord getItemRecord(String id);
    ItemRecord saveItemRecord(Item item);
    Single<Item> getItemRemotely(String id);
}
