/*
 * Pairs a SearchType tag with an untyped source object. Callers must cast the source, and for Java
 * serialization its runtime class must be Serializable.
 */
package com.brisavio.models.search;

import com.brisavio.remote.services.parsing.GsonIgnore;

import java.io.Serializable;

public class SearchExpandedResult implements Serializable {
    private SearchType type;

    @GsonIgnore
    private Object source;

    public Object getSource() {
        return source;
    }

    public void setSource(Object source) {
        this.source = source;
    }

    public SearchType getType() {
        return type;
    }

    public void setType(SearchType type) {
        this.type = type;
    }
}
