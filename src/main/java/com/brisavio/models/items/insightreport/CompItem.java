/*
 * A Serializable pair of a value and a reference value, each with a description string, plus an
 * integer rating of the value. The setters return this for chaining.
 */
package com.brisavio.models.items.insightreport;

import java.io.Serializable;

public class CompItem implements Serializable {
    private String value;
    private String valueDesc;
    private String refValue;
    private String refValueDesc;
    /**
     * Neither constructor sets this field, so it stays 0 until setValueRating is called.
     */
    private int valueRating = 0;

    /**
     * Leaves all four strings null and the rating at 0.
     */
    public CompItem() {
    }

    /**
     * Fills the four strings in the argument order value, valueDesc, refValue, refValueDesc.
     * Swapping two string arguments still compiles, so the order must be checked by eye.
     */
    public CompItem(String value, String valueDesc, String refValue, String refValueDesc) {
        this.value = value;
        this.valueDesc = valueDesc;
        this.refValue = refValue;
        this.refValueDesc = refValueDesc;
    }

    public int getValueRating() {
        return valueRating;
    }

    public CompItem setValueRating(int valueRating) {
        this.valueRating = valueRating;
        return this;
    }

    public String getValue() {
        return value;
    }

    public CompItem setValue(String value) {
        this.value = value;
        return this;
    }

    public String getValueDesc() {
        return valueDesc;
    }

    public CompItem setValueDesc(String valueDesc) {
        this.valueDesc = valueDesc;
        return this;
    }

    public String getRefValue() {
        return refValue;
    }

    public CompItem setRefValue(String refValue) {
        this.refValue = refValue;
        return this;
    }

    public String getRefValueDesc() {
        return refValueDesc;
    }

    public CompItem setRefValueDesc(String refValueDesc) {
        this.refValueDesc = refValueDesc;
        return this;
    }
}
