/*
 * Contact list entry holding ids, a display name, a phone number, a photo id and thumbnail, a
 * relationship record, a new-call count and an aggregation flag. getNameGroupId sorts each contact
 * into a section key: "*" for aggregations, "#" for contacts missing a name or number or whose
 * name starts with a non-letter, or otherwise the upper-cased first letter of the name. The key
 * depends only on isAggregation, phoneNumber and displayName, so changing any of these can move
 * the contact to another group.
 */
package com.syrira.realgreen.model;

import android.graphics.Bitmap;

import com.google.common.base.CharMatcher;
import com.google.common.base.Strings;
import com.syrira.realgreen.database.record.RelationshipRecord;

public class Contact {

    /** Group name id ("*") for group where are aggregation contacts.
     * @see Contact#isAggregation()
     */
    public static final String GROUP_AGGREGATION = "*";

    /** Group name id ("#") for group where are contacts without a phone number
     * or without a name starting with a letter.
     */
    public static final String GROUP_UNKNOWN_NUMBER = "#";

    private String id;

    private String lookupId;

    private String displayName;

    private String phoneNumber;

    private String photoId;

    /**
     * An in-memory Bitmap kept as a reference; null until set.
     */
    private Bitmap thumbnail;

    private RelationshipRecord relationshipRecord;

    /**
     * Starts at 0, and the setter accepts any int, including negative values.
     */
    private int newCallsCount;

    /**
     * Set through setAggregation; when true it decides the group before any name or number check.
     */
    private boolean isAggregation;

    public Contact() {
    }

    /**
     * The checks run in order: aggregation first, so an aggregated contact with no phone number
     * still gets "*", then a missing name or number. For example, name "Bob" with a null or empty
     * number gives "#".
     */
    public String getNameGroupId() {
        if(isAggregation) {
            return GROUP_AGGREGATION;
        } else if(Strings.isNullOrEmpty(phoneNumber) || Strings.isNullOrEmpty(displayName)) {
            return GROUP_UNKNOWN_NUMBER;
        } else {
            // Safe because the empty-name case has already returned. Only the first UTF-16 char is
            // tested, so a name starting with a surrogate pair fails the letter test and gives
            // "#". Upper-casing can also yield more than one char, for example "ß" becomes "SS".
            char firstLetter = displayName.charAt(0);
            // javaLetter() accepts any Unicode letter, so "anna" gives "A" and "élan" gives "É",
            // while "3M" or "+Bob" gives "#". toUpperCase uses the default locale.
            if(CharMatcher.javaLetter().matches(firstLetter))
                return Character.toString(firstLetter).toUpperCase();
            else
                return GROUP_UNKNOWN_NUMBER;
        }
    }


    public boolean isAggregation() {
        return isAggregation;
    }

    public void setAggregation(boolean isAggregation) {
        this.isAggregation = isAggregation;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLookupId() {
        return lookupId;
    }

    public void setLookupId(String lookupId) {
        this.lookupId = lookupId;
    }


    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    public RelationshipRecord getRelationshipRecord() {
        return relationshipRecord;
    }

    public void setRelationshipRecord(RelationshipRecord relationshipRecord) {
        this.relationshipRecord = relationshipRecord;
    }

    public int getNewCallsCount() {
        return newCallsCount;
    }

    public void setNewCallsCount(int newCallsCount) {
        this.newCallsCount = newCallsCount;
    }
}
