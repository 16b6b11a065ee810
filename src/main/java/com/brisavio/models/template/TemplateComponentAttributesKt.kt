@file:JvmName("TemplateComponentAttributesKt")

package com.brisavio.models.template

// Falls back to the first template when none is tagged "details"
val TemplateComponentAttributes.detailViewTemplate: TemplateComponent? get() {
    // A null semanticTag never equals "details". A null templates list returns null.
    return templates?.find { it.semanticTag.equals("details") } ?: templates?.firstOrNull()
}
