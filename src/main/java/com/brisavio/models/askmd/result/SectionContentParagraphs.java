package com.brisavio.models.askmd.result;

import java.io.Serializable;
import java.util.List;

public class SectionContentParagraphs extends SectionContent implements Serializable {

    private String title;
    private List<TextReference> texts;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TextReference> getTexts() {
        return texts;
    }

    public void setTexts(List<TextReference> texts) {
        this.texts = texts;
    }
}
