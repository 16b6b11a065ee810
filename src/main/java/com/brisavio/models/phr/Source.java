package com.brisavio.models.phr;

import java.io.Serializable;

/**
 * Where a health record came from, e.g. name "Health Profile", type "Self Report".
 */
public class Source implements Serializable {
    private String name;
    private String type;
    private String notes;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
