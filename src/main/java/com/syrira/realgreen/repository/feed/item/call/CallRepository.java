/*
 * Contract for call feed items: resolving a call record's contact, getting that contact's display
 * name, and saving a numeric call rating.
 */
package com.syrira.realgreen.repository.feed.item.call;

import com.syrira.realgreen.core.content.ItemRepository;
import com.syrira.realgreen.core.record.ItemRecord;
import com.syrira.realgreen.database.model.feed.CallItemRecordData;
import com.syrira.realgreen.model.Contact;

public interface CallRepository extends ItemRepository {
    String getContactName(Contact contact);

    Contact getContact(CallItemRecordData data);

    void saveCallRating(ItemRecord item, int rating);
}
