/*
 * Realm-stored step count keyed by its createDate timestamp, so each distinct createDate maps to
 * one row and writing another with the same timestamp targets that key; CREATE_DATE_FIELD_NAME
 * names the field for queries.
 */
package com.syrira.realgreen.tracker.record;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class StepsRecord extends RealmObject implements Serializable {

    public static final String CREATE_DATE_FIELD_NAME = "createDate";

    @PrimaryKey
    private long createDate;
    private int value;

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
