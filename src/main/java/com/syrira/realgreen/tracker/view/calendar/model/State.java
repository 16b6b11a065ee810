/*
 * Source-retained marker annotation with no members, discarded at compile time.
 */
package com.syrira.realgreen.tracker.view.calendar.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("WeakerAccess")
@Retention(RetentionPolicy.SOURCE)
public @interface State {
}
