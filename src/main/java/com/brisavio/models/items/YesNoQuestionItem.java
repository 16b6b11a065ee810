/*
 * An Item for a yes/no question, holding title and description text, a boolean answer and PNG
 * thumbnail bytes, each with a getter and a chaining setter.
 */
package com.brisavio.models.items;

import com.brisavio.models.Item;

public class YesNoQuestionItem extends Item {
    private String title;
    private String description;
    /**
     * This is a primitive, so an unanswered item reads as false and cannot be told apart from an
     * explicit no.
     */
    private boolean answer;
    private byte[] thumbnailPng;

    public String getTitle() {
        return title;
    }

    public YesNoQuestionItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public YesNoQuestionItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public boolean isAnswer() {
        return answer;
    }

    public YesNoQuestionItem setAnswer(boolean answer) {
        this.answer = answer;
        return this;
    }

    public byte[] getThumbnailPng() {
        return thumbnailPng;
    }

    /**
     * The setter stores the caller's array itself, so later changes to that array show through
     * getThumbnailPng.
     */
    public YesNoQuestionItem setThumbnailPng(byte[] thumbnailPng) {
        this.thumbnailPng = thumbnailPng;
        return this;
    }
}
