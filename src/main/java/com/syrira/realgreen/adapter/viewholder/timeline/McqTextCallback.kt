/*
 * Callback that shows a TextView with the attribute text stored under the given key, or hides it
 * when that text is empty.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.view.View
import android.widget.TextView

import com.google.gson.internal.LinkedTreeMap
import com.syrira.realgreen.core.util.Strings

internal class McqTextCallback(private val textView: TextView, private val attributes: LinkedTreeMap<String, Any>?, private val type: String) : () -> Unit {
    override fun invoke() {
        val text: String = attributes?.get(type) as String

        // GONE rather than INVISIBLE, so an empty text takes no layout space.
        if (!Strings.isNullOrEmpty(text)) {
            textView.visibility = View.VISIBLE
            textView.text = text
        } else {
            textView.visibility = View.GONE
        }
    }
}
