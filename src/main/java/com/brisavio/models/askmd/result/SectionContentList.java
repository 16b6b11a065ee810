package com.brisavio.models.askmd.result;

import java.io.Serializable;
import java.util.List;

public class SectionContentList extends SectionContent implements Serializable {

    private String title;
    private List<TextReference> items;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TextReference> getItems() {
        return items;
    }

    public void setItems(List<TextReference> items) {
        this.items = items;
    }
}
