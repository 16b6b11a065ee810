@file:JvmName("TemplateComponentKt")

package com.brisavio.models.template

/**
 * Returns the first subcomponent tagged exactly "body". Returns null when there are no
 * subcomponents or none match.
 */
fun TemplateComponent.getBodyFromSubTemplate(): TemplateComponent? {
    val subTemplates = this.subcomponents ?: return null

    for (subTemplate in subTemplates) {
        if (subTemplate.semanticTag.equals(TemplateComponent.BODY_COMPONENT)) {
            return subTemplate
        }
    }
    return null
}

/**
 * Returns the first subcomponent tagged exactly "footer". Returns null when there are no
 * subcomponents or none match.
 */
fun TemplateComponent.getFooterFromSubTemplate(): TemplateComponent? {
    val subTemplates = this.subcomponents ?: return null

    for (subTemplate in subTemplates) {
        if (subTemplate.semanticTag.equals(TemplateComponent.FOOTER_COMPONENT)) {
            return subTemplate
        }
    }
    return null
}
