/*
 * Callback that hides a TextView, removing it from layout with GONE.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.view.View
import android.widget.TextView

internal class McqTextHideCallback(private val textView: TextView) : () -> Unit {
    override fun invoke() {
        textView.visibility = View.GONE
    }
}
