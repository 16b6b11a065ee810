package com.syrira.realgreen.core.alphabet;

import java.io.Serializable;

/**
 * An entry of an alphabetical list: the wrapped item, the name shown for it and the letter of the
 * section it is listed under. Serializable so lists of them can travel in intents.
 */
public class AlphabeticalAdapterItem<T> implements Serializable {

    private T item;
    private String name;
    private String letter;

    public T getItem() {
        return item;
    }

    public void setItem(T item) {
        this.item = item;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
