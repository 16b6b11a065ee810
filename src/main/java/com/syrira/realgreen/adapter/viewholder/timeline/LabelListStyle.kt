/*
 * Maps lowercase style names to label list styles. get compares case-sensitively and returns null
 * for unknown or null names.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

enum class LabelListStyle(val value: String) {
    BLOCK("block"),
    TEXT("text");

    companion object {
        operator fun get(typeName: String?): LabelListStyle? {
            for (labelListStyle in values()) {
                if (typeName.equals(labelListStyle.value)) {
                    return labelListStyle
                }
            }
            return null
        }
    }
}
