/*
 * Callback that wraps a refresh function and runs it when invoked.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

internal class RefreshCallback(private val refresh: () -> Unit) : () -> Unit {
    override fun invoke() {
        refresh()
    }
}
