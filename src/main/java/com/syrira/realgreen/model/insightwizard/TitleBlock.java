/*
 * Holds, unchanged, a title, a subtitle, and an icon URL and type string; unlike the page classes
 * it does not implement IWPage, so it is not Serializable.
 */
package com.syrira.realgreen.model.insightwizard;

public final class TitleBlock {
    public final String title;
    public final String subtitle;
    public final String topIconUrl;
    public final String topIconType;


    public TitleBlock(String title, String subtitle, String topIconUrl, String topIconType) {
        this.title = title;
        this.subtitle = subtitle;
        this.topIconUrl = topIconUrl;
        this.topIconType = topIconType;
    }
}
