/*
 * Finds a component's body and footer children. Each getter walks subcomponents in order and
 * returns the first child whose semanticTag equals "body" or "footer". It returns null when
 * subcomponents is null or nothing matches. A null semanticTag never matches.
 */
@file:JvmName("TemplateComponentKt")

package com.brisavio.models.template

val TemplateComponent.bodyFromSubTemplate: TemplateComponent? get() {
    val subTemplates = this.subcomponents ?: return null

    for (subTemplate in subTemplates) {
        if (subTemplate.semanticTag.equals(TemplateComponent.BODY_COMPONENT)) {
            return subTemplate
        }
    }
    return null
}

val TemplateComponent.footerFromSubTemplate: TemplateComponent? get() {
    val subTemplates = this.subcomponents ?: return null

    for (subTemplate in subTemplates) {
        if (subTemplate.semanticTag.equals(TemplateComponent.FOOTER_COMPONENT)) {
            return subTemplate
        }
    }
    return null
}
