/*
 * Free-text question that becomes complete whenever the changed answer has a non-empty value.
 */
package com.syrira.realage.models;

import com.google.common.base.Strings;

public class TextQuestion extends Question {
    @Override
    public void updateState(Answer answer) {
        setComplete(!Strings.isNullOrEmpty(answer.getValue()));
    }

    @Override
    boolean isValid() {
        return false;
    }
}
