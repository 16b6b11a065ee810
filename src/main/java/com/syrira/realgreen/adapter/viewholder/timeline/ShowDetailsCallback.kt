/*
 * Callback that wraps the given showDetails function and runs it when invoked.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

internal class ShowDetailsCallback(private val showDetails: () -> Unit) : () -> Unit {
    override fun invoke() {
        showDetails()
    }
}
