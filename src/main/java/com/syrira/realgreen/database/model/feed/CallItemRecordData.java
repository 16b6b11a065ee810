/*
 * Holds one call entry for a feed: the number called, its type, start and end times, direction,
 * keywords, stress type, location and feedback. Some setters return the instance so values can be
 * chained, while others return nothing. The contact number type is kept as a plain string and is
 * only read back through isFaceless.
 */
package com.syrira.realgreen.database.model.feed;

import com.brisavio.models.Location;
import com.brisavio.models.feedback.CallSummaryItemFeedback;
import com.brisavio.models.voice.StressType;
import com.syrira.realgreen.tool.realminteraction.ContactNumberType;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if every non-null object it references, such as
 * the keyword list, location and feedback, is serializable too.
 */
public class CallItemRecordData implements Serializable {

    /**
     * Stored as the name of a ContactNumberType constant rather than the enum itself, and has no
     * getter; isFaceless turns it back into the enum.
     */
    private String contactNumberType;

    private String contactNumber;

    private Long callStart;

    private Long callEnd;

    private Boolean incoming;

    /**
     * A primitive that defaults to false; its accessors are named isNew and setIsNew.
     */
    private boolean isNew;

    private List<String> keywords;

    private String emDescription;

    private StressType stressTypeValue;

    private Location location;

    private CallSummaryItemFeedback feedback;

    public CallItemRecordData() {
    }

    /**
     * Returns false when no type has been set. Otherwise Enum.valueOf looks up the constant by
     * exact name, so "INACCESSIBLE" gives true and any other constant name gives false. A string
     * that names no constant makes valueOf throw IllegalArgumentException.
     */
    public boolean isFaceless() {
        if (contactNumberType == null) {
            return false;
        }

        return (ContactNumberType.valueOf(contactNumberType) == ContactNumberType.INACCESSIBLE);
    }

    public void setContactNumberType(String contactNumberType) {
        this.contactNumberType = contactNumberType;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public Long getCallStart() {
        return callStart;
    }

    /**
     * Returns this so calls can be chained, for example setCallStart(a).setCallEnd(b).
     */
    public CallItemRecordData setCallStart(Long callStart) {
        this.callStart = callStart;
        return this;
    }

    public Long getCallEnd() {
        return callEnd;
    }

    public CallItemRecordData setCallEnd(Long callEnd) {
        this.callEnd = callEnd;
        return this;
    }

    public Boolean getIncoming() {
        return incoming;
    }

    public void setIncoming(Boolean incoming) {
        this.incoming = incoming;

    }

    public boolean isNew() {
        return isNew;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public String getEmDescription() {
        return emDescription;
    }

    public void setEmDescription(String emDescription) {
        this.emDescription = emDescription;
    }

    public StressType getStressTypeValue() {
        return stressTypeValue;
    }

    public CallItemRecordData setStressTypeValue(StressType stressTypeValue) {
        this.stressTypeValue = stressTypeValue;
        return this;
    }

    public Location getLocation() {
        return location;
    }

    public CallItemRecordData setLocation(Location location) {
        this.location = location;
        return this;
    }

    public CallSummaryItemFeedback getFeedback() {
        return feedback;
    }

    public CallItemRecordData setFeedback(CallSummaryItemFeedback feedback) {
        this.feedback = feedback;
        return this;
    }
}
