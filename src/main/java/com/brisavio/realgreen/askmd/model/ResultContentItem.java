package com.brisavio.realgreen.askmd.model;

/**
 * One row of a result overview: the alert, a header (the first one is the references header), or
 * content with a subtitle and text.
 */
public class ResultContentItem {

    private boolean isAlert;
    private boolean isHeader;
    private boolean isFirstHeader;
    private String headerTitle;
    private String subtitle;
    private String text;

    public boolean isAlert() {
        return isAlert;
    }

    public void setAlert(boolean alert) {
        isAlert = alert;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public boolean isFirstHeader() {
        return isFirstHeader;
    }

    public void setFirstHeader(boolean firstHeader) {
        isFirstHeader = firstHeader;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
