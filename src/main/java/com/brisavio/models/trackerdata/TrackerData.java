package com.brisavio.models.trackerdata;

import com.brisavio.models.EpochDate;

import java.io.Serializable;

/**
 * One green day tracker entry. type is a TrackerType type name; dateKey is the day the entry
 * belongs to. Subclasses add the fields of their tracker type.
 */
public class TrackerData implements Serializable {

    private String id;
    private String extId;
    private String type;
    private String dateKey;
    private EpochDate date;
    private double value;
    private Integer rating;
    private Source source;
    private String channelType;

    public TrackerData() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExtId() {
        return extId;
    }

    public void setExtId(String extId) {
        this.extId = extId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDateKey() {
        return dateKey;
    }

    public void setDateKey(String dateKey) {
        this.dateKey = dateKey;
    }

    public EpochDate getDate() {
        return date;
    }

    public void setDate(EpochDate date) {
        this.date = date;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public Source getSource() {
        return source;
    }

    public void setSource(Source source) {
        this.source = source;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    /**
     * True when the entry belongs to the day of the given date key.
     */
    public boolean isValidForDateKey(String dateKey) {
        return dateKey != null && dateKey.equals(this.dateKey);
    }
}
