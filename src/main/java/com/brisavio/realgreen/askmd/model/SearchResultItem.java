package com.brisavio.realgreen.askmd.model;

/**
 * One row of a search list: the name shown and, where the row stands for a model, that model.
 */
public class SearchResultItem {

    private String name;
    private Object item;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getItem() {
        return item;
    }

    public void setItem(Object item) {
        this.item = item;
    }
}
