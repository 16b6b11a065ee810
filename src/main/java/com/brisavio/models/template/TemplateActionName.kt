/*
 * Holds map keys, and TemplateAction reads actionType, data and analyticsIds through them.
 */
package com.brisavio.models.template

enum class TemplateActionName(val value: String) {
    ACTION_TYPE("actionType"),
    DATA("data"),
    ANALYTICS_IDS("analyticsIds"),
    ENTITY_URL("entity_url"),
    TEMPLATE_REPLACE("template_replace")
}
