/*
 * Two modes, SEARCH and CLEAN, with no fields or behavior of their own.
 */
package com.syrira.realgreen.core.type;

public enum SearchEditType {
    SEARCH, CLEAN
}
