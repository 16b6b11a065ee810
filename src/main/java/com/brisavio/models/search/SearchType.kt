/*
 * Maps search category names to enum constants, falling back to NONE when nothing matches.
 */
package com.brisavio.models.search

enum class SearchType private constructor(public val titleName: String) {

    VIDEO("VIDEO"),
    TOPIC("TOPIC"),
    ARTICLE("ARTICLE"),
    MEDICATION("MEDICATION"),
    SLIDESHOW("SLIDESHOW"),
    /**
     * DOCTOR is looked up by the name PROVIDER, not by its own name.
     */
    DOCTOR("PROVIDER"),
    PLACE("PLACE"),
    SHORTCUT("SHORTCUT"),
    PHYSICIAN_SPECIALTY("PHYSICIAN_SPECIALTY"),
    CONSULTATION("CONSULTATION"),
    SEARCH("SEARCH"),
    NONE("NONE");


    companion object {

        /**
         * Compares ignoring case, so "video" finds VIDEO, while a null name matches nothing and
         * yields NONE.
         */
        fun getSearchType(name: String?): SearchType {
            for (c in values()) {
                if (c.titleName.equals(name, ignoreCase = true)) {
                    return c
                }
            }
            return NONE
        }
    }
}
