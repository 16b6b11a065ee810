/*
 * Holds a yes/no question's header title, question text, PNG image bytes and feedback object. The
 * image and feedback setters return this for chaining, while the two text setters return void.
 */
package com.syrira.realgreen.core.model;

import com.brisavio.models.feedback.YesNoQuestionItemFeedback;

public class YesNoQuestionItemRecordData {
    private String headerTitle;
    private String question;
    /**
     * The array reference is stored and returned as is, so changes made through either reference
     * are seen by both.
     */
    private byte[] imagePng;
    private YesNoQuestionItemFeedback feedback;


    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public byte[] getImagePng() {
        return imagePng;
    }

    public YesNoQuestionItemRecordData setImagePng(byte[] imagePng) {
        this.imagePng = imagePng;
        return this;
    }

    public YesNoQuestionItemFeedback getFeedback() {
        return feedback;
    }

    public YesNoQuestionItemRecordData setFeedback(YesNoQuestionItemFeedback feedback) {
        this.feedback = feedback;
        return this;
    }
}
