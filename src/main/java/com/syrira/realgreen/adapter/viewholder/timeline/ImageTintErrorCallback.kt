/*
 * Callback that only logs an error, tagged with the TemplateViewHolder class name.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import com.syrira.realgreen.core.tool.L

internal class ImageTintErrorCallback(private val parent: ImageTintCallback) : () -> Unit {
    override fun invoke() {
        L.e(TemplateViewHolder::class.java.toString(), "incorrect image url formatToString")
    }
}
