/*
 * Tracker entry for one meal, holding a meal type string plus quantity and quality scores.
 */
package com.brisavio.models.trackerdata;

public class DietTrackerData extends TrackerData{

    private String mealType;
    private Integer mealQuantity;
    private Integer mealQuality;

    public DietTrackerData() {
        super();
    }

    public String getMealType() {
        return mealType;
    }

    public void setMealType(String mealType) {
        this.mealType = mealType;
    }

    /**
     * A null quantity reads as 0, so an unset value and an explicit 0 look the same. For example,
     * new DietTrackerData().getMealQuantity() returns 0.
     */
    public Integer getMealQuantity() {
        return mealQuantity!=null?mealQuantity:0;
    }

    public void setMealQuantity(Integer mealQuantity) {
        this.mealQuantity = mealQuantity;
    }

    /**
     * Uses the same null-to-0 rule as the quantity getter.
     */
    public Integer getMealQuality() {
        return mealQuality!=null?mealQuality:0;
    }

    public void setMealQuality(Integer mealQuality) {
        this.mealQuality = mealQuality;
    }
}
