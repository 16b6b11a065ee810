/*
 * Repository for call feed items. It resolves the contact behind a call record, and that contact's
 * display name, through ContactsUtil using the Context given at construction. It saves a user's
 * call rating by attaching feedback to the record's call data, passing the feedback to the
 * synchronization helper, and updating the local item store when a server id exists.
 */
package com.syrira.realgreen.repository.feed.item.call;

import android.content.Context;

import com.brisavio.models.feedback.CallSummaryItemFeedback;
import com.syrira.realgreen.core.record.ItemRecord;
import com.syrira.realgreen.core.util.ItemRecordSynchronizationUtil;
import com.syrira.realgreen.database.model.feed.CallItemRecordData;
import com.syrira.realgreen.model.Contact;
import com.syrira.realgreen.repository.feed.item.ItemDataRepository;
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteraction;
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteractionKt;
import com.syrira.realgreen.util.ContactsUtil;

public class CallDataRepository extends ItemDataRepository implements CallRepository {

    /**
     * Used by every ContactsUtil lookup in this class.
     */
    private Context context;

    public CallDataRepository(Context context) {
        this.context = context;
    }

    @Override
    public Contact getContact(CallItemRecordData data) {
        return ContactsUtil.getContact(context, data.getContactNumber());
    }

    @Override
    public String getContactName(Contact contact) {
        return ContactsUtil.getContactDisplayName(context, contact);
    }


    @Override
    public void saveCallRating(ItemRecord itemRecord, int rating) {
        // The new feedback carries only the rating and replaces whatever feedback the call data
        // held before.
        CallItemRecordData data = ItemRealmInteractionKt.getData(itemRecord, CallItemRecordData.class);
        CallSummaryItemFeedback feedback = new CallSummaryItemFeedback();
        feedback.setRating(rating);
        data.setFeedback(feedback);

        // Runs even when the server id is null, so the feedback is handed to the synchronization
        // helper regardless of local persistence.
        ItemRecordSynchronizationUtil.updateItemFeedback(itemRecord.getServerId(), itemRecord.getItemType(), feedback);

        // The local update is keyed by server id, so an item without one keeps the new feedback
        // only on the in-memory data object.
        if (itemRecord.getServerId() != null) {
            ItemRealmInteraction.update(itemRecord.getServerId(), data);
        }

    }
}
