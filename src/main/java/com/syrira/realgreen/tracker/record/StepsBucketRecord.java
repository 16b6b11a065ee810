/*
 * Groups the step-bucket record classes under one type; it declares no methods.
 */
package com.syrira.realgreen.tracker.record;

public interface StepsBucketRecord {

}
