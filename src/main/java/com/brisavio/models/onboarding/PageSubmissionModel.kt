/*
 * Collects id-value pairs for one page in insertion order and reads values back by id.
 */
package com.brisavio.models.onboarding

import java.util.ArrayList

class PageSubmissionModel(val id: String) {
    private val values = ArrayList<SubmissionField>()

    fun addField(id: String, value: Any?) {
        values.add(SubmissionField(id, value))
    }

    /**
     * first throws NoSuchElementException when no field has the id; if an id was added twice, the
     * earliest value is returned.
     */
    fun getValue(id: String): Any? = values.first { it.id == id }.value

    private class SubmissionField(val id: String, val value: Any?)
}
