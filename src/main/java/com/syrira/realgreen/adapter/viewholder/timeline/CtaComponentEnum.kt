/*
 * Maps call-to-action style names to enum constants. fromString resolves a name ignoring case, and
 * supportsDynamicFont says which styles accept a dynamic font.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

enum class CtaComponentEnum(val value: String) {

    PRIMARY("primary"),
    PRIMARY_DENSE("primary_dense"),
    PRIMARY_OUTLINED("primary_outlined"),
    PRIMARY_OUTLINED_DENSE("primary_outlined_dense"),
    PRIMARY_TEXT("primary_text"),
    PRIMARY_TEXT_DENSE("primary_text_dense"),
    SECONDARY("secondary"),
    SECONDARY_DENSE("secondary_dense"),
    SECONDARY_OUTLINED("secondary_outlined"),
    SECONDARY_OUTLINED_DENSE("secondary_outlined_dense"),
    SECONDARY_TEXT("secondary_text"),
    SECONDARY_TEXT_DENSE("secondary_text_dense");

    /**
     * Only the four plain and outlined styles without the dense suffix return true; every dense
     * variant and every text variant returns false.
     */
    fun supportsDynamicFont(): Boolean {
        return listOf(PRIMARY,
                PRIMARY_OUTLINED,
                SECONDARY,
                SECONDARY_OUTLINED).contains(this)
    }

    companion object {
        /**
         * Scans all constants and compares ignoring case, so "Primary_Dense" yields PRIMARY_DENSE;
         * an unknown name yields null rather than throwing.
         */
        fun fromString(stringName: String): CtaComponentEnum? {
            for (cce in CtaComponentEnum.values()) {
                if (stringName.equals(cce.value, true)) {
                    return cce
                }
            }
            return null
        }
    }
}
