/*
 * Question type whose answer changes never affect its completeness; isValid is always false.
 */
package com.syrira.realage.models;

public class CustomQuestion extends Question {

    @Override
    boolean isValid() {
        return false;
    }

    @Override
    void updateState(Answer answer) {

    }
}
