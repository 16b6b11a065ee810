package com.brisavio.realgreen.askmd.model;

import com.brisavio.models.askmd.result.Result;

/**
 * One row of the causes list: a header with its text, or a cause with its title and Result.
 */
public class CauseListItem {

    private String text;
    private boolean isHeader;
    private Result item;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public Result getItem() {
        return item;
    }

    public void setItem(Result item) {
        this.item = item;
    }
}
