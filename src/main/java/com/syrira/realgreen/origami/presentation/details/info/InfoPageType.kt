package com.syrira.realgreen.origami.presentation.details.info

/**
 * Tells the info block view which kind of page it is shown on.
 */
enum class InfoPageType {
    /**
     * Order matters: getByIndex maps ordinal 0 to SUBMISSION and 1 to DETAILS.
     */
    SUBMISSION, DETAILS;

    companion object {
        /**
         * Returns the info page type that matches the index, or null if none does
         */
        fun getByIndex(index: Int): InfoPageType? = values().firstOrNull { it.ordinal == index }
    }
}
