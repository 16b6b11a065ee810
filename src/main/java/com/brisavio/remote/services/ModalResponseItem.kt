/*
 * Holds a modal's id and its template content, both nullable.
 */
package com.brisavio.remote.services

import com.brisavio.models.template.TemplateComponent

data class ModalResponseItem(val modalId: String?, val modalContent: TemplateComponent?)
