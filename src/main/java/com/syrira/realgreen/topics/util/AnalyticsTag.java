/*
 * Immutable, serializable holder of three analytics strings, set once in a constructor and read
 * through public final fields.
 */
package com.syrira.realgreen.topics.util;

import java.io.Serializable;

public final class AnalyticsTag implements Serializable {
    public final String siteSection;
    public final String contentType;
    public final String pageName;

    public AnalyticsTag(String siteSection, String contentType, String pageName) {
        this.siteSection = siteSection;
        this.contentType = contentType;
        this.pageName = pageName;
    }

    /**
     * The two-argument form leaves pageName null.
     */
    public AnalyticsTag(String siteSection, String contentType) {
        this(siteSection, contentType, null);
    }
}
