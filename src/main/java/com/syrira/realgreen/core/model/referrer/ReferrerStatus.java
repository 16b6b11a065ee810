/*
 * Holds a referrer source type and a promotion name, set either through the two-argument
 * constructor or afterwards through the setters.
 */
package com.syrira.realgreen.core.model.referrer;

public class ReferrerStatus {
    private ReferrerSourceType referrerSourceType;
    private String promotionName;

   /**
    * Leaves both fields null until the setters run.
    */
   public ReferrerStatus(){

   }

    /**
     * Stores both arguments as given and accepts nulls.
     */
    public ReferrerStatus(ReferrerSourceType referrerSourceType, String promotionName) {
        this.referrerSourceType = referrerSourceType;
        this.promotionName = promotionName;
    }

    public ReferrerSourceType getReferrerSourceType() {
        return referrerSourceType;
    }

    public void setReferrerSourceType(ReferrerSourceType referrerSourceType) {
        this.referrerSourceType = referrerSourceType;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }
}
