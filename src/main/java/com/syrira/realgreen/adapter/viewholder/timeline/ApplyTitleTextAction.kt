/*
 * Callback that reads the TITLE entry from the template attributes when invoked, and either shows
 * it in the text view, making both the container and the text view visible, or collapses both
 * views.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.internal.LinkedTreeMap
import com.syrira.realgreen.core.util.Strings
import com.brisavio.models.template.TemplateAttributeName

class ApplyTitleTextAction(
    private val attributes: LinkedTreeMap<String, Any>?,
    private val layout: ConstraintLayout,
    private val textView: TextView
) : () -> Unit {
    override fun invoke() {
        val text = attributes?.get(TemplateAttributeName.TITLE.value) as String
        if (!Strings.isNullOrEmpty(text)) {
            layout.visibility = View.VISIBLE
            textView.visibility = View.VISIBLE

            textView.text = text
        } else {
            // GONE rather than INVISIBLE, so a missing or empty title leaves no blank space in the
            // layout.
            layout.visibility = View.GONE
            textView.visibility = View.GONE
        }
    }

}
