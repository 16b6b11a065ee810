/*
 * Wraps a link handler and passes each invoked string to it.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

internal class LinkCallback(
    private val link: (link: String) -> Unit
) : (String) -> Unit {
    override operator fun invoke(it: String) {
        link(it)
    }
}
