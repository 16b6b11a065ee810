/*
 * Question asking for a whole number, bounded by optional minValue and maxValue and moving in
 * steps. Its setters return NumericIwQuestion, so a chain keeps access to these methods.
 */
package com.brisavio.models.insightwizard.questions;

import java.io.Serializable;

public class NumericIwQuestion extends IwQuestion implements Serializable {

    protected Integer minValue;
    protected Integer maxValue;
    /**
     * Starts at 1, so a question that never calls setStep still has a step. minValue and maxValue
     * have no default and stay null.
     */
    protected Integer step = 1;

    public NumericIwQuestion setMinValue(Integer minValue) {
        this.minValue = minValue;
        return this;
    }

    public NumericIwQuestion setMaxValue(Integer maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public NumericIwQuestion setStep(Integer step) {
        this.step = step;
        return this;
    }

    public Integer getMinValue() {
        return minValue;
    }

    public Integer getMaxValue() {
        return maxValue;
    }

    public Integer getStep() {
        return step;
    }
}
