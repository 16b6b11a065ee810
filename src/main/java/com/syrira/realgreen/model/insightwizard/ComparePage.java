/*
 * Holds, unchanged, the data for one comparison page: a value with an integer rating and its
 * description, a reference value with its description, a secondary title and a flag for large
 * text. The constructor stores each argument as given, with no null or range checks, and the class
 * is Serializable through IWPage.
 */
package com.syrira.realgreen.model.insightwizard;

public final class ComparePage implements IWPage
{
    public final String secondaryTitle;
    public final String value;
    /**
     * Any int is kept as passed; no scale is enforced here.
     */
    public final int valueRating;
    public final String valueDescription;
    public final String refValue;
    public final String refValueDescription;
    public final boolean needBigText;

    public ComparePage(String secondaryTitle,
                       String value, int valueRating, String valueDescription,
                       String refValue, String refValueDescription,
                       boolean needBigText)
    {
        this.secondaryTitle = secondaryTitle;
        this.value = value;
        this.valueRating = valueRating;
        this.valueDescription = valueDescription;
        this.refValue = refValue;
        this.refValueDescription = refValueDescription;
        this.needBigText = needBigText;
    }
}
