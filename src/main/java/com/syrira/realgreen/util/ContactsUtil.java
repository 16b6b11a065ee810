/*
 * Resolves phone numbers to Contact objects through the Android phone lookup provider and attaches
 * the matching relationship record from Realm. Results are cached in a static map under the
 * requested number and under every number the provider returned. Column indexes for the projection
 * are read once from a probe query, but only after contacts permission is granted. Every public
 * lookup calls initIndexFieldsIfNeeded first so that the cache exists. The cache is seeded with
 * one shared placeholder contact for empty, null and "anonymous" numbers.
 */
package com.syrira.realgreen.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.collect.Collections2;
import com.syrira.realgreen.App;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.util.permission.PermissionsUtil;
import com.syrira.realgreen.database.record.RelationshipRecord;
import com.syrira.realgreen.model.Contact;
import com.syrira.realgreen.tool.realminteraction.RelationshipRealmInteraction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactsUtil {
    private static final String[] PROJECTION = new String[] {
            ContactsContract.PhoneLookup._ID,
            ContactsContract.PhoneLookup.DISPLAY_NAME,
            ContactsContract.PhoneLookup.NUMBER,
            ContactsContract.PhoneLookup.LOOKUP_KEY,
            ContactsContract.PhoneLookup.PHOTO_ID
    };

    /**
     * Column positions in a PROJECTION cursor; they stay at the int default of 0 until the
     * permission-gated probe query has run.
     */
    private static int INDEX_ID;
    private static int INDEX_NAME;
    private static int INDEX_NUMBER;
    private static int INDEX_LOOKUP;
    private static int INDEX_PHOTO_ID;
    private static boolean areIndexesInited = false;

    /**
     * Keyed by phone number as passed in or as returned by the provider; HashMap accepts the null
     * key that reset stores.
     */
    private static Map<String, Contact> cache;

    /**
     * The probe runs at most once. It also rebuilds the cache, so number-only contacts created
     * while permission was missing are looked up again. Without permission, only a missing cache
     * gets created.
     */
    private static void initIndexFieldsIfNeeded(Context context) {
        if (!areIndexesInited && PermissionsUtil.arePermissionsGranted(context, PermissionsUtil.PermissionValue.CONTACTS)) {
            Cursor cursor = App.get().getContentResolver().query(getContactUri("***"), PROJECTION, null, null, null);
            INDEX_ID = cursor.getColumnIndex(ContactsContract.PhoneLookup._ID);
            INDEX_NAME = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            INDEX_NUMBER = cursor.getColumnIndex(ContactsContract.PhoneLookup.NUMBER);
            INDEX_LOOKUP = cursor.getColumnIndex(ContactsContract.PhoneLookup.LOOKUP_KEY);
            INDEX_PHOTO_ID = cursor.getColumnIndex(ContactsContract.PhoneLookup.PHOTO_ID);
            cursor.close();
            reset();
            areIndexesInited = true;
        }

        if (cache == null) {
            reset();
        }
    }

    /**
     * One placeholder instance with an empty phone number answers "", null and "anonymous", so
     * those keys never reach the provider. getContactDisplayName then falls through to the
     * unknown-number string.
     */
    private static void reset() {
        cache = new HashMap<>();
        Contact aggregationContact = new Contact();
        aggregationContact.setPhoneNumber("");
        cache.put("", aggregationContact);
        cache.put(null, aggregationContact);
        cache.put("anonymous", aggregationContact);
    }

    public static void reset(Context context) {
        initIndexFieldsIfNeeded(context);
        reset();
    }

    /**
     * Builds one Contact per Realm relationship record via its number and keeps those whose record
     * lookup succeeded. The filtered Guava view is copied into a new list. Without permission the
     * result is an empty list.
     */
    public static List<Contact> getContacts(Context context) {
        initIndexFieldsIfNeeded(context);

        if (PermissionsUtil.arePermissionsGranted(context, PermissionsUtil.PermissionValue.CONTACTS)) {
            List<RelationshipRecord> relationshipRecords = RelationshipRealmInteraction.getRelationshipRecords();
            List<Contact> contacts = new ArrayList<>();
            for (RelationshipRecord relationshipRecord : relationshipRecords) {
                contacts.add(getContact(context, relationshipRecord.getPhoneNumber()));
            }
            return new ArrayList<>(Collections2.filter(contacts, new Predicate<Contact>() {
                @Override
                public boolean apply(Contact contact) {
                    return contact.getRelationshipRecord() != null;
                }
            }));
        } else {
            return Collections.emptyList();
        }
    }

    public static String getContactDisplayName(Context context, String phoneNumber) {
        Contact contact = getContact(context, phoneNumber);
        return getContactDisplayName(context, contact);
    }

    /**
     * Falls back from display name to phone number to the localized unknown-number string; contact
     * must be non-null.
     */
    public static String getContactDisplayName(Context context, Contact contact) {
        initIndexFieldsIfNeeded(context);

        if (!Strings.isNullOrEmpty(contact.getDisplayName())) {
            return contact.getDisplayName();

        } else if (!Strings.isNullOrEmpty(contact.getPhoneNumber())) {
            return contact.getPhoneNumber();

        } else {
            return context.getString(R.string.unknown_number);
        }
    }

    public static RelationshipRecord getRelationshipRecord(Contact contact) {
        return contact == null ? null : contact.getRelationshipRecord();
    }

    /**
     * Returns null when Realm has no aggregation relationship; otherwise it returns a new,
     * uncached Contact flagged as aggregation.
     */
    public static Contact getAggregationContact() {
        RelationshipRecord aggregationRelationship = RelationshipRealmInteraction.getAggregationRelationship();
        Contact aggregationContact = null;
        if (aggregationRelationship != null) {
            aggregationContact = new Contact();
            aggregationContact.setAggregation(true);
            aggregationContact.setRelationshipRecord(aggregationRelationship);
        }
        return aggregationContact;
    }

    public static Contact getContact(Context context, RelationshipRecord relationshipRecord) {
        return getContact(context, null, relationshipRecord);
    }

    public static Contact getContact(Context context, String phoneNumber) {
        return getContact(context, phoneNumber, null);
    }

    /**
     * When only a record is given, its phone number becomes the cache key. Cached contacts are
     * shared instances, so setting the relationship record here changes the object every holder
     * sees. Unless a record is passed, it is fetched from Realm again on each call.
     */
    private static Contact getContact(Context context, String phoneNumber, RelationshipRecord relationshipRecord) {
        initIndexFieldsIfNeeded(context);

        if (phoneNumber == null) {
            phoneNumber = relationshipRecord != null ? relationshipRecord.getPhoneNumber() : null;
        }

        Contact contact;
        if (cache.containsKey(phoneNumber)) {
            contact = cache.get(phoneNumber);
        } else {
            contact = createContact(context, phoneNumber);
        }

        RelationshipRecord relationshipRecordFinal = relationshipRecord != null ? relationshipRecord : RelationshipRealmInteraction.getRelationshipRecord(phoneNumber);

        contact.setRelationshipRecord(relationshipRecordFinal);

        return contact;
    }

    /**
     * Provider rows are grouped by lookup key, and only the first row per key becomes a Contact.
     * Each distinct number from those rows is remembered for caching.
     */
    private static Contact createContact(Context context, String phoneNumber) {
        List<String> numbers = new ArrayList<>();
        Contact contact = null;

        if (PermissionsUtil.arePermissionsGranted(context, PermissionsUtil.PermissionValue.CONTACTS)) {
            Map<String, Contact> contacts = new HashMap<>();
            Cursor cursor = context.getContentResolver().query(getContactUri(phoneNumber), PROJECTION, null, null, null);

            if (cursor.moveToFirst()) {
                do {
                    String lookup = cursor.getString(INDEX_LOOKUP);
                    if (!contacts.containsKey(lookup)) {
                        Contact phoneContact = getPhoneContact(cursor);
                        contacts.put(lookup, phoneContact);
                        if (!numbers.contains(phoneContact.getPhoneNumber())) {
                            numbers.add(phoneContact.getPhoneNumber());
                        }
                        // Keeps the first contact unless a later one has a photo id, so the last
                        // contact with a photo wins: rows A without a photo, then B and C with
                        // photos, yield C.
                        if (contact == null || !Strings.isNullOrEmpty(phoneContact.getPhotoId())) {
                            contact = phoneContact;
                        }
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        // With no permission or no rows, a number-only contact is made whose lookup id is the
        // number itself.
        if (contact == null) {
            contact = getNewContact(phoneNumber);
        }

        // Caching under every returned number lets later lookups in those formats skip the query.
        cache.put(phoneNumber, contact);
        for (String number : numbers) {
            cache.put(number, contact);
        }

        return contact;
    }

    private static Contact getPhoneContact(Cursor cursor) {
        Contact contact = new Contact();
        contact.setId(cursor.getString(INDEX_ID));
        contact.setPhoneNumber(cursor.getString(INDEX_NUMBER));
        contact.setDisplayName(cursor.getString(INDEX_NAME));
        contact.setLookupId(cursor.getString(INDEX_LOOKUP));
        contact.setPhotoId(cursor.getString(INDEX_PHOTO_ID));
        return contact;
    }

    private static Contact getNewContact(String phoneNumber) {
        Contact contact = new Contact();
        contact.setPhoneNumber(phoneNumber);
        contact.setLookupId(phoneNumber);
        return contact;
    }

    private static Uri getContactUri(String phoneNumber) {
        return Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(phoneNumber));
    }
}
