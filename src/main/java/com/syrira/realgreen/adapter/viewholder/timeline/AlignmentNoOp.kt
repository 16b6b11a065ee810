/*
 * Do-nothing counterpart to AlignmentCallback; invoking it changes no view.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

internal object AlignmentNoOp : () -> Unit {
    override fun invoke() {
        perform()
    }

    private fun perform() {}
}
