/*
 * Serializable handle that names either the aggregate contact or one contact by phone number, so
 * it can travel as an Intent extra and be turned back into a Contact later. Only the flag and the
 * number are stored; the Contact itself is looked up on demand.
 */
package com.syrira.realgreen.relationships.util;

import android.content.Context;

import com.syrira.realgreen.model.Contact;
import com.syrira.realgreen.util.ContactsUtil;

import java.io.Serializable;

public class ContactWrapper implements Serializable {

    private boolean isAggregation;
    private String contactNumber;

    private ContactWrapper(boolean isAggregation, String contactNumber) {
        this.isAggregation = isAggregation;
        this.contactNumber = contactNumber;
    }

    /**
     * The number is null here; getContact does not read it when the aggregation flag is set.
     */
    public static ContactWrapper ofAggregation() {
        return new ContactWrapper(true, null);
    }

    public static ContactWrapper ofContactNumber(String contactNumber) {
        return new ContactWrapper(false, contactNumber);
    }

    /**
     * Looks up the Contact through ContactsUtil on every call rather than caching it.
     */
    public Contact getContact(Context context) {
        return isAggregation ? ContactsUtil.getAggregationContact() : ContactsUtil.getContact(context, contactNumber);
    }
}
