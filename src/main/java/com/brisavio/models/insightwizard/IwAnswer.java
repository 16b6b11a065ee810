/*
 * Records one user answer to a wizard question, keyed by questionId, with separate slots for a
 * yes/no value, a number and a set of integers.
 */
package com.brisavio.models.insightwizard;

import com.google.common.collect.Sets;

import java.io.Serializable;
import java.util.Set;

public class IwAnswer implements Serializable {
    private String questionId;
    /**
     * Boxed, so null means no yes/no value was given, which is distinct from false.
     */
    private Boolean boolAnswer;
    private Integer value;
    /**
     * A Set, so a value chosen twice is stored only once.
     */
    private Set<Integer> selection;

    public String getQuestionId() {
        return questionId;
    }

    public IwAnswer setQuestionId(String questionId) {
        this.questionId = questionId;
        return this;
    }

    public Boolean getBoolAnswer() {
        return boolAnswer;
    }

    public IwAnswer setBoolAnswer(Boolean boolAnswer) {
        this.boolAnswer = boolAnswer;
        return this;
    }

    public Integer getValue() {
        return value;
    }

    public IwAnswer setValue(Integer value) {
        this.value = value;
        return this;
    }

    public Set<Integer> getSelection() {
        return selection;
    }

    public IwAnswer setSelection(Set<Integer> selection) {
        this.selection = selection;
        return this;
    }

    /**
     * Varargs overload that builds a new HashSet. For example, setSelection(2, 0, 2) stores {0, 2}
     * with the duplicate dropped, and a call with no arguments stores an empty set.
     */
    public IwAnswer setSelection(Integer... integers) {
        this.selection = Sets.newHashSet(integers);
        return this;
    }

}
