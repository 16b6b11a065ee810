package com.brisavio.models.askmd.result;

import java.io.Serializable;
import java.util.List;

public class Section implements Serializable {

    private String title;
    private List<SectionContent> contents;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SectionContent> getContents() {
        return contents;
    }

    public void setContents(List<SectionContent> contents) {
        this.contents = contents;
    }
}
