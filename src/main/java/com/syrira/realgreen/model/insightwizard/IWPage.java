/*
 * Common type for the page classes; it adds nothing beyond Serializable.
 */
package com.syrira.realgreen.model.insightwizard;

import java.io.Serializable;

public interface IWPage extends Serializable { }
