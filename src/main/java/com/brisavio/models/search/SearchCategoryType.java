/*
 * Lists three search categories, each carrying a name string identical to its constant name.
 */
package com.brisavio.models.search;

public enum SearchCategoryType {
    CONTENT("CONTENT"), CONSULTATION("CONSULTATION"), HEALTH_PROVIDER("HEALTH_PROVIDER");

    private String name;

    SearchCategoryType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
