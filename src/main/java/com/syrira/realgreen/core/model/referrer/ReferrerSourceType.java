/*
 * The two referrer sources a ReferrerStatus can record: DIRECT and STORE.
 */
package com.syrira.realgreen.core.model.referrer;

public enum ReferrerSourceType {

    DIRECT,

    STORE
}
