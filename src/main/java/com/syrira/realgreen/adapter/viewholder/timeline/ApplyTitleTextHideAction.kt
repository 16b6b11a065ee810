/*
 * Callback that always collapses a title container and its text view to GONE when invoked, so the
 * hidden title takes no layout space.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class ApplyTitleTextHideAction(
    private val layout: ConstraintLayout,
    private val textView: TextView
) : () -> Unit{
    override fun invoke() {
        layout.visibility = View.GONE
        textView.visibility = View.GONE
    }
}
