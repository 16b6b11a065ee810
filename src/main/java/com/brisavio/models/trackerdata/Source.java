package com.brisavio.models.trackerdata;

import java.io.Serializable;

/**
 * Where a tracker entry came from; sourceType holds the name of a SourceType constant.
 */
public class Source implements Serializable {

    public enum SourceType {
        USER,
        SYRIRA,
        FEEDBACK,
        FITBIT,
        GOOGLE_FIT,
        SAMSUNG,
        FT_STEPS,
        FT_SLEEP,
        FT_VOICE;

        /**
         * The constant with this name, or null for null or an unknown name.
         */
        public static SourceType getByName(String name) {
            for (SourceType sourceType : values()) {
                if (sourceType.name().equals(name)) {
                    return sourceType;
                }
            }
            return null;
        }
    }

    private String sourceType;

    public Source() {
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}
