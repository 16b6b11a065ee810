package com.syrira.realgreen.core.base.coordinator;

/**
 * <p>
 * Used by fragments to indicate they are suppressing back press behavior
 */
public interface BackSuppressor {
    /**
     * Return true to consume the back press. Called only when the child back stack had nothing to
     * pop.
     */
    boolean onBackPressed();
}
