/*
 * Callback that applies the P3 text style to a TextView through TextViewCompat, which also handles
 * older API levels.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.widget.TextView

import androidx.core.widget.TextViewCompat
import com.syrira.realgreen.R

internal class SetTextAppearanceCallback(private val textView: TextView) : () -> Unit {
    override fun invoke() {
        TextViewCompat.setTextAppearance(textView, R.style.P3)
    }
}
