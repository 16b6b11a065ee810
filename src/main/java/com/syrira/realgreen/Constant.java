package com.syrira.realgreen;

/**
 * App-wide constants.
 */
public final class Constant {

    /**
     * Relationships whose last call is older than this epoch time are legacy data and are dropped
     * when the relationships are synchronised. No cut-off date is known here, so none is dropped.
     */
    public static final long LEGACY_LAST_DATE = 0L;

    private Constant() {
    }
}
