package com.brisavio.models.askmd.result;

import java.io.Serializable;

public class TextReference implements Serializable {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
